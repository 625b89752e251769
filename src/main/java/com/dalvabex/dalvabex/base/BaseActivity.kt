package com.dalvabex.dalvabex.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    protected fun isInternetConnection(context: Context): Boolean = isConnectedByWifiOrMobile(context)
}

/**
 * The connection test of the activities and fragments: only Wi-Fi or mobile counts as connected.
 * Other network types and no network return false.
 */
internal fun isConnectedByWifiOrMobile(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo

    return activeNetwork?.type == ConnectivityManager.TYPE_WIFI ||
            activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
}

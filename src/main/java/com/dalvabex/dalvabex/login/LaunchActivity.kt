/*
 * Splash screen that shows the app version, waits three seconds, then opens MainActivity when
 * storage reports a signed-in user and LoginActivity otherwise. The delay is one Runnable posted
 * to a main-looper Handler, and onDestroy removes it so the jump does not fire after the activity
 * is destroyed.
 */
package com.dalvabex.dalvabex.login

import com.dalvabex.dalvabex.BuildConfig
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseActivity
import com.dalvabex.dalvabex.databinding.LaunchActivityBinding
import org.koin.android.ext.android.inject

class LaunchActivity : BaseActivity() {

    private lateinit var binding: LaunchActivityBinding

    private val storage: StorageUtils by inject()

    private val handler = Handler(Looper.getMainLooper())

    /**
     * One shared instance, so removeCallbacks in onDestroy matches the exact object that was
     * posted.
     */
    private val startNextRunnable = Runnable { startNextActivity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = LaunchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingPause()
        setVersionApp()
    }

    override fun onDestroy() {
        handler.removeCallbacks(startNextRunnable)
        super.onDestroy()
    }

    private fun setLoadingPause(): Boolean {
        return handler.postDelayed(startNextRunnable, 3000)
    }

    private fun startNextActivity() {
        intent = if (storage.isSignedIn()) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        // CLEAR_TASK together with NEW_TASK empties the task, so pressing back on the next screen
        // cannot return to this splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun setVersionApp() {
        binding.tvVersionApp.text = getString(R.string.label_version) + " " + BuildConfig.VERSION_NAME
    }
}

/*
 * Hosts the main screen: a bottom navigation bar over four navigation graphs and an express-test
 * button that opens the diagnosis flow. On creation it takes the AppComponent from the application
 * and compares the device language with the stored locale. When they differ, it saves the new
 * locale, flags the UI for an update and clears all database tables. The navigation bar is built
 * once, either in onCreate on a fresh start or in onRestoreInstanceState after recreation, and the
 * controller it returns drives up-navigation.
 */
package com.dalvabex.dalvabex

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.dalvabex.comm.DependencyProvider
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.base.BaseActivity
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.databinding.ActivityMainBinding
import com.dalvabex.dalvabex.di.AppComponent
import com.dalvabex.dalvabex.extensions.setupWithNavController
import com.dalvabex.dalvabex.internetConnection.InternetConnectionActivity
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale

class MainActivity : BaseActivity(), DependencyProvider {
    private val firebaseAnalytics by lazy { Firebase.analytics }

    private val storage : StorageUtils by inject()
    private val dataBase : DalvabexDatabase by inject()

    lateinit var binding: ActivityMainBinding
    private lateinit var component : AppComponent

    private var currentNavController: LiveData<NavController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before getHomeDependencies is called, because component is lateinit.
        component = application.provider()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the language code is compared, e.g. "en". A change of region alone, such as en-US
        // to en-GB, does not trigger the reset.
        val locale = Locale.getDefault().language
        if (storage.locale != locale){
            storage.saveLocale(locale)
            storage.saveIsNeedToUpdateUI(true)
            // The clear runs on Dispatchers.Default off the main thread and is not awaited, so the
            // UI setup below continues while it runs.
            clearDatabase()
        }

        // After recreation the bar is built in onRestoreInstanceState instead, so it is set up
        // exactly once per activity instance.
        if (savedInstanceState == null) setupBottomNavigationBar()
        storage.removeDotExpressTestsModel()

        binding.ivExpressTest.setOnClickListener {
            // Any stored patient id is dropped first, so the diagnosis flow starts without a
            // previously chosen patient. The analytics event is sent only when a user id is
            // stored.
            storage.removePatientId()

            storage.userId?.let { uid ->
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics, uid, "start_check_from_navigation_menu"
                )
            }

            startActivity(Intent(this, DiagnosisFlowActivity::class.java))
        }
    }

    private fun clearDatabase() {
        CoroutineScope(Dispatchers.Default).launch {
            dataBase.clearAllTables()
        }
    }

    override fun onStart() {
        super.onStart()

        // finish() only schedules the close, so the next line still starts the connection screen
        // from this activity.
        if (!isInternetConnection(this)) {
            finish()
            startActivity(Intent(this, InternetConnectionActivity::class.java))
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.atlas,
            R.navigation.search,
            R.navigation.profile
        )

        val bottomNavigationView = binding.bottomNav
        currentNavController = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the bar is not set up yet or its LiveData holds no controller.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun getHomeDependencies() = component.getHomeDependencies()
}

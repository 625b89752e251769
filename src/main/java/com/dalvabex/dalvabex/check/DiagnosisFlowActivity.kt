/*
 * Hosts the diagnosis flow in a navigation host fragment, gives screens that ask for them the
 * camera dependencies held by the application's component, and moves from image analysis to the
 * pre-result screen when asked. onCreate must set component before getCameraDependencies or
 * getCameraAiDependencies run, or the lateinit access throws. On every start it opens a separate
 * connection screen when isInternetConnection returns false, leaving this activity underneath.
 */
package com.dalvabex.dalvabex.check

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.dalvabex.comm.DependencyProviderForDiagnosisFlow
import com.dalvabex.comm.NavigationProvider
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseActivity
import com.dalvabex.dalvabex.di.AppComponent
import com.dalvabex.dalvabex.internetConnection.InternetConnectionActivity
import com.dalvabex.dalvabex.provider
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import android.content.Intent
import org.koin.android.ext.android.inject

class DiagnosisFlowActivity : BaseActivity(), DependencyProviderForDiagnosisFlow,
    NavigationProvider {
    private lateinit var component: AppComponent
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val storage: StorageUtils by inject()

    /**
     * The lookup runs on first use, so it has to come after setContentView has added the fragment
     * with this id.
     */
    private val navHostFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.fragmentFlowDiagnosis) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = application.provider()
        setContentView(R.layout.diagnosis_flow_activity)
        // This has to run before the event below, which reads firebaseAnalytics.
        initFirebaseAnalytics()
        // With no stored user id, no event is sent.
        storage.userId?.let { userId ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                userId,
                "start_check_from_navigation_menu"
            )
        }
    }

    private fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    override fun onStart() {
        super.onStart()
        // The check runs on every onStart, so coming back to this activity checks the connection
        // again.
        if (!isInternetConnection(this)) {
            startActivity(Intent(this, InternetConnectionActivity::class.java))
        }
    }

    override fun getCameraDependencies(): Any = component.getCameraDependencies()
    override fun getCameraAiDependencies(): Any = component.getCameraAiDependencies()

    override fun navigateToPreResult(args: Bundle?) {
        navHostFragment.findNavController().navigate(
            R.id.action_imageAnalysisFragment_to_preResultFragment,
            args,
            navOptions {
                // If the pre-result screen is already on top, another navigate reuses it instead
                // of stacking a second copy.
                launchSingleTop = true
            })
    }
}

/*
 * Checks the app's resources without starting its screens. Each ViewBinding class in the list is
 * inflated by reflection with an AppCompat activity's inflater under AppTheme, and each navigation
 * graph is inflated through a hand-built NavigatorProvider. Binding failures are collected per
 * class and reduced to their root cause, so one run reports every broken layout rather than
 * stopping at the first. The graph test requires an existing start destination and a match for
 * each listed deep link.
 */
package com.dalvabex.dalvabex

import android.app.Application
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout of a ViewBinding class inflates through that class under the app's theme, and each
 * navigation graph inflates with its start destination and the deep links the code navigates to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    // the binding classes, shipped and added, by the name before "Binding" in each package
    private val bindings = listOf(
        "ActionWithCheckAlertDialogLayout", "ActivityMain", "ChangePasswordFragment",
        "ConfirmEmailFragment", "CreatePatientFragment", "DermArticlesFragment",
        "DermAtlasFragment", "DermShowArticleFragment", "DiagnosisFlowActivity",
        "DialogProgressbar", "DoctorProfileFragment", "EnterCodeFragment",
        "EnterNewPasswordFragment", "EnterpriseTabFragment", "ErrorSubscriptionFragment",
        "ExpressTestsFragment", "ExpressTestsShimmerLayout", "FragmentTest", "GuideActivity",
        "InternetConnectionActivity", "ItemCheck", "ItemDermArticles", "ItemDermCategories",
        "ItemDermGallery", "ItemDiagnosisImage", "ItemPatientHistory",
        "ItemPatientHistoryRedesign", "LaunchActivity", "LoginActivity", "ModelViewerFragment",
        "NosologiesCategoryItem", "NosologiesDiseasesItem", "NosologiesFragment",
        "PatientProfileFragment", "PatientProfileShimmer", "PatientsShimmerLayout",
        "PersonalTabFragment", "PhotoFragment", "PreResultFragment", "PreResultItem",
        "ResetPasswordFragment", "ResultFragment", "SearchFragment", "SendCheckToEmailFragment",
        "SignInFragment", "StartOnboardingFragment", "SubscribeExpiredFragment",
        "SubscriptionsFragment", "SuccessChangedPasswordFragment", "SuccessCreatePatientFragment",
        "SuccessRegistrationFragment", "SupportFragment", "TermsFragment", "UserManualFragment",
        "ViewDot"
    ).map { "com.dalvabex.dalvabex.databinding.${it}Binding" } + listOf(
        "HomeFragment", "RemovePatientAlertDialogLayout"
    ).map { "com.dalvabex.features.home.databinding.${it}Binding" }

    // An AppCompat activity: its inflater maps views as the app's does and creates the fragments
    // that layouts name (FragmentContainerView with android:name). The app's own screens need its
    // services to start, so a plain Fragment stands in for them: only the resources are tested.
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).create().get().apply {
            // The theme is set before any layout is inflated, so theme attributes resolve against
            // AppTheme.
            setTheme(R.style.AppTheme)
            // The factory is installed before any inflation, since layouts that name a fragment
            // create it through this factory.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                // Any class under com.dalvabex. becomes a bare Fragment; any other class is
                // instantiated normally.
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.startsWith("com.dalvabex.")) Fragment()
                    else super.instantiate(classLoader, className)
            }
        }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = activity()
        // Only failures are kept: a successful inflation yields null and is dropped.
        val failures = bindings.mapNotNull { name ->
            runCatching {
                // Each generated binding has a static inflate(LayoutInflater), so it is invoked
                // with a null receiver.
                val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, activity.layoutInflater)
                assertNotNull(binding.javaClass.getMethod("getRoot").invoke(binding))
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing with an empty list puts every failure into the assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun everyNavigationGraphInflatesWithItsStartDestination() {
        val activity = activity()
        // One navigator for each kind a graph may contain: nested graphs, activities and
        // fragments. The container id is only needed for the fragment navigator to be built.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(
                FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
            )
        }
        // Each graph maps to the deep links the code navigates to. The sample arguments, such as
        // patientId=7, only have to match the link patterns.
        val graphs = mapOf(
            R.navigation.home to
                listOf("app://profileFragment?patientId=7", "app://createPatient", "app://expressTest"),
            R.navigation.atlas to emptyList(),
            R.navigation.search to emptyList(),
            R.navigation.profile to emptyList(),
            R.navigation.check to listOf(
                "app://cropFragment?uri=/tmp/a.jpg&cropPath=/tmp/b.jpg&aiCamera=true",
                "app://imageAnalysisFragment?uri=/tmp/a.jpg",
                "app://incorrectImageFragment",
                "app://subscribeExpiredFragment",
                "app://modelViewerFragment"
            ),
            R.navigation.login_nav_graph to emptyList(),
            R.navigation.sub_graph to emptyList()
        )
        for ((id, links) in graphs) {
            val graph = NavInflater(activity, provider).inflate(id)
            assertNotNull(graph.findNode(graph.startDestinationId))
            // The link itself is the assertion message, so a failure names the link that did not
            // match.
            links.forEach { assertTrue(it, graph.hasDeepLink(Uri.parse(it))) }
        }
    }
}

/*
 * Runs the first onboarding screen. Both sign-in buttons are blocked until the terms checkbox is
 * ticked; the email button goes to a sign-in screen, and the Google button asks the Credential
 * Manager for a credential on the IO dispatcher. The credential is then handled on the main
 * thread, where its ID token goes to the view model's register call. The observed register result
 * either falls through to the login call (error code 10) or stores the session and navigates,
 * while login success does the same storing and then finishes the activity.
 */
package com.dalvabex.dalvabex.onboarding

import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.Companion.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.StartOnboardingFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.GoogleSignInProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class StartOnboardingFragment :
    BaseFragment<StartOnboardingFragmentBinding>(StartOnboardingFragmentBinding::inflate) {

    private val storage: StorageUtils by inject()
    private val viewModel: StartOnboardingViewModel by viewModels()

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached, rather
     * than at construction.
     */
    private val googleSignInProvider by lazy {
        GoogleSignInProvider(requireContext())
    }

    private val signInClient: SignInClient by lazy {
        googleSignInProvider.getOneTapClient()
    }

    override fun initUi() {
        setListeners()
    }

    /**
     * The checkbox is read at click time, so ticking it later is enough. The terms-of-use link is
     * reachable whether or not the box is ticked.
     */
    fun setListeners() {
        binding.btnSignInGoogle.setOnClickListener {
            if (binding.chxTerms.isChecked) {
                initGoogle()
            } else {
                showSnackBar(R.string.label_check_terms)
            }
        }
        binding.btnSignInEmail.setOnClickListener {
            if (binding.chxTerms.isChecked) {
                findNavController().navigate(R.id.action_startOnboardingFragment_to_signInFragment)
            } else {
                showSnackBar(R.string.label_check_terms)
            }
        }
        binding.tvLabelTermOfUse.setOnClickListener { findNavController().navigate(R.id.action_startOnboardingFragment_to_termsFragment) }
    }


    private fun initGoogle() = signIn()

    /**
     * lifecycleScope cancels this request when the fragment's lifecycle ends. The try also wraps
     * handleSignIn, so failures in credential parsing or in the register call setup are caught
     * too. Every exception is only logged to Crashlytics, using an empty string when it has no
     * message, and the user sees nothing.
     */
    private fun signIn() = lifecycleScope.launch(Dispatchers.IO) {
        try {
            val result = googleSignInProvider.getCredentialManager().getCredential(
                requireContext(),
                googleSignInProvider.getRequest()
            )
            handleSignIn(result.credential)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().log(ex.message ?: "")
        }
    }


    /**
     * Runs on Main because it touches views and registers LiveData observers, and LiveData only
     * allows observe on the main thread.
     */
    private suspend fun handleSignIn(credential: Credential) = withContext(Dispatchers.Main) {
        // Check if credential is of type Google ID
        if (credential is CustomCredential && credential.type == TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            // Create Google ID Token
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            // The credential id is sent as "email"; for a Google ID token credential that id is
            // the account's email address.
            handleSignInResult(
                mapOf(
                    "token" to googleIdTokenCredential.idToken,
                    "email" to googleIdTokenCredential.id
                )
            )
        } else {
            Snackbar.make(requireView(), getString(R.string.smth_went_wrong), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun handleSignInResult(credentials: Map<String, String>) {
        try {
            // A missing token becomes an empty string and is still sent to the server.
            val token = credentials["token"] ?: ""
            googleRegister(mapOf("token" to token), credentials["email"])
        } catch (e: ApiException) {
            println(e)
        }
    }

    /**
     * Each call adds a new observer bound to viewLifecycleOwner, so it is dropped when the
     * fragment's view is destroyed. Repeated clicks can stack several observers while the view
     * lives.
     */
    private fun googleRegister(body: Map<String, String>, email: String?) {
        viewModel
            .googleRegister(body)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    // The spinner shows only while loading with no data yet.
                    Status.LOADING -> displayProgressbar(it.data == null)
                    Status.ERROR -> displayProgressbar(false)
                    Status.SUCCESS -> {
                        // Error code 10 means the account already exists, so log in instead
                        if (it.data?.errorCode != null && it.data.errorCode == 10) {
                            googleLogin(body, email)
                        } else if (it.data?.errorCode == null || it.data?.errorCode == -1) {
                            val userId = it.data?.userId ?: ""
                            val token = it.data?.token
                            // The token is saved only when the server returned one, but the user
                            // id is always saved, as an empty string if absent.
                            token?.let { token -> storage.saveGoogleToken(token) }
                            storage.saveUserId(userId)
                            email?.let { email -> storage.saveEmail(email) }
                            storage.setSignedIn(true)
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_up"
                            )
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_up_google"
                            )
                            // The spinner is hidden after navigating, once the success path has
                            // finished.
                            findNavController().navigate(R.id.action_startOnboardingFragment_to_successRegistration)
                            displayProgressbar(false)
                        } else {
                            displayProgressbar(false)
                            showSnackBar(R.string.smth_went_wrong)
                        }
                    }
                }
            }

    }

    private fun googleLogin(body: Map<String, String>, email: String?) {
        viewModel
            .googleLogin(body)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    // Same spinner rule as registration.
                    Status.LOADING -> displayProgressbar(it.data == null)
                    Status.ERROR -> {
                        displayProgressbar(false)
                        it.message?.let { message -> showSnackBar(message) }
                    }
                    Status.SUCCESS -> {
                        // Only -1 counts as success here. Unlike registration, a null errorCode or
                        // null data falls to the else branch.
                        if (it.data?.errorCode == -1) {
                            val userId = it.data.userId ?: ""
                            val token = it.data.token
                            token?.let { token -> storage.saveGoogleToken(token) }
                            storage.saveUserId(userId)
                            email?.let { email -> storage.saveEmail(email) }
                            storage.setSignedIn(true)
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_in"
                            )
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                userId,
                                "sign_in_google"
                            )
                            // Finishing the activity after opening the main activity removes
                            // onboarding from the back stack.
                            findNavController().navigate(R.id.action_startOnboardingFragment_to_mainActivity)
                            requireActivity().finish()
                        } else {
                            // When the server sent no error text, the user gets no message.
                            it.data?.error?.let { message -> showSnackBar(message) }
                        }
                        // Runs for both outcomes, so the spinner is always hidden once a success
                        // response arrives.
                        displayProgressbar(false)
                    }
                }
            }
    }
}

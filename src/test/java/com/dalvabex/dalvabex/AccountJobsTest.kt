/*
 * Robolectric tests that drive the sign-in side of the app from the launcher, as a user would,
 * against the stub server that AppTest starts. Each test reaches the login activity, types into
 * fields and taps views or labels. It then waits on navigation or server state and checks
 * StorageUtils and the server's records. The private helpers build on each other: openSignIn ticks
 * the terms box before opening e-mail sign-in, enter fills both fields and submits, and
 * signInFromStart chains these and follows the activity that opens. DeviceCredentialService
 * answers CredentialManager requests in the Google tests and counts its answers, so a test can
 * wait for one.
 */
package com.dalvabex.dalvabex

import android.app.Activity
import android.content.Context
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.login.LoginActivity
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Base64
import java.util.concurrent.Executor

/** The account jobs, from the app's start: onboarding, e-mail sign-in, registration, reset, Google. */
class AccountJobsTest : AppTest() {

    /**
     * Resolves a string resource of the app, so assertions compare against exactly what the
     * screens show.
     */
    private fun s(id: Int) = app.getString(id)

    /** Launches the app signed out and follows the launcher to the login screen. */
    private fun login(): Activity {
        val login = startApp()
        assertTrue(login is LoginActivity)
        return login
    }

    /**
     * Reads the current destination of the nav graph hosted in loginContainer. The !! fails the
     * test at once if the activity has no such host or no destination yet.
     */
    private fun destination(activity: Activity) =
        NavHostFragment.findNavController((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.loginContainer)!!)
            .currentDestination!!.id

    private fun type(activity: Activity, id: Int, text: String) {
        // setText only fills the field; nothing is submitted until a later tap.
        activity.findViewById<EditText>(id)!!.setText(text)
    }

    /** Taps the view [id]: the terms box, the back arrow, or a button whose label also stands in the screen's title. */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        // Idling the main looper runs the work the click posted, such as a navigation, before the
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An empty string stands for "no error shown", so a test can compare the result directly with
     * the expected message.
     */
    private fun error(activity: Activity, id: Int) = activity.findViewById<TextInputLayout>(id)!!.error?.toString().orEmpty()

    /** Ticks the terms box and opens the e-mail sign-in screen. */
    private fun openSignIn(activity: Activity) {
        tap(activity, R.id.chxTerms)
        // The box must be ticked first: without it, the same tap stays on onboarding and shows the
        // terms hint, as the first test checks.
        click(activity, s(R.string.label_continue_with_email))
        assertEquals(R.id.signInFragment, destination(activity))
    }

    private fun enter(activity: Activity, email: String, password: String) {
        type(activity, R.id.edtEmail, email)
        type(activity, R.id.edtPassword, password)
        // click taps the first shown view whose text contains this label, searching views before
        // Compose nodes.
        click(activity, s(R.string.sign_in_fragment_title))
    }

    /** Signs in from the launcher and returns the MainActivity that opens. */
    private fun signInFromStart(email: String, password: String): Activity {
        val activity = login()
        openSignIn(activity)
        enter(activity, email, password)
        // The login activity finishes once a sign-in succeeds, so its finishing is what the test
        // waits for.
        waitUntil { activity.isFinishing }
        assertTrue(StorageUtils(app).isSignedIn())
        // follow builds the activity that the login activity started last, and it must be
        // MainActivity.
        return follow(activity).also { assertTrue(it is MainActivity) }
    }

    @Test
    fun onboardingAsksForTheTermsAndOpensThem() {
        val activity = login()
        // Without the terms ticked, continuing with e-mail keeps the user on onboarding and shows
        // the hint to check the terms.
        click(activity, s(R.string.label_continue_with_email))
        assertTrue(texts(activity).contains(s(R.string.label_check_terms)))
        assertEquals(R.id.startOnboardingFragment, destination(activity))

        click(activity, s(R.string.profile_fragment_term_of_use_label))
        assertEquals(R.id.termsFragment, destination(activity))
        // Robolectric's WebView shadow records the last URL loaded, so the terms page is checked
        // without loading it.
        val page = shadowOf(activity.findViewById<WebView>(R.id.wvTerms)!!).lastLoadedUrl
        assertEquals("https://legal.example/support/terms-mobile/", page)

        // Back from the terms returns to onboarding, where the normal sign-in path must still
        // work.
        tap(activity, R.id.ivBack)
        openSignIn(activity)
    }

    @Test
    fun signInWithEmailChecksTheFieldsAndTheServer() {
        // newAccount registers this e-mail with the password secret123, which the last step of
        // this test signs in with.
        val email = newAccount()
        val activity = login()
        openSignIn(activity)
        // The field checks run in a fixed order, each putting its message on its own field: empty
        // e-mail, malformed e-mail, empty password, then a password that is too short.
        enter(activity, "", "")
        assertEquals(s(R.string.reset_password_fragment_alert_email_address_label), error(activity, R.id.tilEmail))
        enter(activity, "doctor@clinic", "")
        assertEquals(s(R.string.reset_password_fragment_alert_valid_email_address_label), error(activity, R.id.tilEmail))
        enter(activity, email, "")
        assertEquals(s(R.string.sign_up_fragment_error_password_message), error(activity, R.id.tilPassword))
        enter(activity, email, "abcd")
        assertEquals(s(R.string.sign_up_fragment_error_password_length_message), error(activity, R.id.tilPassword))

        // A well-formed but wrong password reaches the server. The rejection shows on the e-mail
        // field, and nothing is stored as signed in.
        enter(activity, email, "wrong-password")
        // The server's answer comes back asynchronously, so the test polls for the message instead
        // of asserting at once.
        waitUntil { error(activity, R.id.tilEmail) == s(R.string.sign_in_fragment_error_data_message) }
        assertTrue(!StorageUtils(app).isSignedIn())

        enter(activity, email, "secret123")
        waitUntil { activity.isFinishing }
        val storage = StorageUtils(app)
        assertTrue(storage.isSignedIn())
        // The stored user id must equal the id the server gave this account.
        assertEquals(server.user(email).id, storage.userId)
        assertTrue(follow(activity) is MainActivity)
    }

    @Test
    fun registerWithEmailByTheMailedCode() {
        // nanoTime keeps the address unique among the tests that share one server.
        val email = "new${System.nanoTime()}@clinic.example"
        val activity = login()
        openSignIn(activity)
        enter(activity, email, "secret123")
        // An unknown e-mail with a valid password leads to e-mail confirmation rather than an
        // error. The server mails a code and creates no user until that code is confirmed.
        waitUntil { destination(activity) == R.id.confirmEmailFragment }
        val code = server.lastConfirmationCode(email)!!
        assertTrue(server.mails().any { it.to == email && it.body.contains(code) })
        assertNull(server.user(email))

        // A three-character code is refused on the screen with the empty-code message.
        type(activity, R.id.edtCode, "123")
        tap(activity, R.id.btnConfirmCode)
        assertTrue(texts(activity).contains(s(R.string.confirm_email_fragment_message_empty_confirm_code)))

        type(activity, R.id.edtCode, code)
        tap(activity, R.id.btnConfirmCode)
        waitUntil { destination(activity) == R.id.successRegistration }
        assertTrue(texts(activity).contains(s(R.string.success_registration_fragment_description)))
        // After confirmation the server holds the user, and that user's id is stored on the
        // device.
        assertEquals(server.user(email).id, StorageUtils(app).userId)
        click(activity, s(R.string.label_continue))
        assertTrue(activity.isFinishing)
        assertTrue(follow(activity) is MainActivity)

        // Clearing the signed-in flag lets the launcher lead back to login, so the new account's
        // password can be tried from the start.
        StorageUtils(app).setSignedIn(false)
        signInFromStart(email, "secret123")
    }

    @Test
    fun resetPasswordByTheMailedCode() {
        val email = newAccount()
        val activity = login()
        openSignIn(activity)
        click(activity, s(R.string.sign_in_fragment_forgot_password_label))
        assertEquals(R.id.resetPasswordFragment, destination(activity))
        type(activity, R.id.edtEmail, email)
        click(activity, s(R.string.label_continue))
        waitUntil { destination(activity) == R.id.enterCodeFragment }
        // The reset code is read from the stub server and must appear in the mail it sent to this
        // address.
        val code = server.lastResetCode(email)!!
        assertTrue(server.mails().any { it.to == email && it.body.contains(code) })

        type(activity, R.id.edtCode, code)
        tap(activity, R.id.btnConfirmCode)
        waitUntil { destination(activity) == R.id.enterNewPasswordFragment }

        // Four characters fail the length rule before the two fields are compared.
        type(activity, R.id.edtNewPassword, "abcd")
        type(activity, R.id.edtConfirmNewPassword, "abcd")
        click(activity, s(R.string.label_save))
        assertEquals(s(R.string.sign_up_fragment_error_password_length_message), error(activity, R.id.tilNewPassword))
        type(activity, R.id.edtNewPassword, "newsecret")
        // The confirmation differs only in the case of its last letter, so the match is
        // case-sensitive.
        type(activity, R.id.edtConfirmNewPassword, "newsecreT")
        click(activity, s(R.string.label_save))
        assertEquals(s(R.string.change_password_fragment_password_mismatch_label), error(activity, R.id.tilConfirmNewPassword))

        type(activity, R.id.edtConfirmNewPassword, "newsecret")
        click(activity, s(R.string.label_save))
        waitUntil { destination(activity) == R.id.successChangedPassword }
        assertTrue(texts(activity).contains(s(R.string.success_changed_password_fragment_description)))
        click(activity, s(R.string.label_continue))
        // After a password change, continuing leads back to the login activity rather than to
        // MainActivity.
        assertTrue(follow(activity) is LoginActivity)

        // The new password must sign in from the app's start.
        signInFromStart(email, "newsecret")
    }

    /** Ticks the terms box and taps "Continue with Google". */
    private fun continueWithGoogle(activity: Activity) {
        // Google sign-in needs the terms box ticked first, as e-mail sign-in does.
        tap(activity, R.id.chxTerms)
        click(activity, s(R.string.label_continue_with_google))
    }

    @Test
    @Config(shadows = [DeviceCredentialService::class])
    fun googleSignInRegistersTheDevicesAccountThenLogsIn() {
        // Both values are unique per run. The subject is what the server must store as the user's
        // googleSub.
        val email = "google${System.nanoTime()}@gmail.example"
        val subject = System.nanoTime().toString()
        // The shadow's account is static, so each test sets it before the app makes its request.
        DeviceCredentialService.account = email to subject
        val activity = login()
        continueWithGoogle(activity)
        waitUntil { destination(activity) == R.id.successRegistration }
        // The first Google sign-in creates the server user with the token's subject and shows the
        // registration success screen.
        val user = server.user(email)
        assertEquals(subject, user.googleSub)
        assertEquals(user.id, StorageUtils(app).userId)
        click(activity, s(R.string.label_continue))
        val main = follow(activity) as MainActivity

        // Signed out from the profile, the same account is refused as existing and logs in.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.profile
        // Exit on the profile clears the signed-in flag and starts the login activity, which
        // follow picks up.
        click(main, s(R.string.profile_fragment_exit_label))
        assertTrue(!StorageUtils(app).isSignedIn())
        val again = follow(main) as LoginActivity
        // The user count taken here shows that the second Google sign-in adds no user.
        val users = server.users().size
        continueWithGoogle(again)
        waitUntil { again.isFinishing }
        assertTrue(follow(again) is MainActivity)
        assertEquals(users, server.users().size)
        assertTrue(StorageUtils(app).isSignedIn())
        assertEquals(user.id, StorageUtils(app).userId)
    }

    @Test
    @Config(shadows = [DeviceCredentialService::class])
    fun googleSignInWithoutAnAccountStaysOnOnboarding() {
        // With no account, the shadow answers with TYPE_NO_CREDENTIAL.
        DeviceCredentialService.account = null
        val users = server.users().size
        val activity = login()
        // The count is read before the tap, so the wait below ends on this test's answer and not
        // on an earlier one.
        val answered = DeviceCredentialService.answered
        continueWithGoogle(activity)
        // The answer goes through the executor the app passed in. Once the count moves, idling the
        // main looper runs whatever the callback posted.
        waitUntil { DeviceCredentialService.answered > answered }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.startOnboardingFragment, destination(activity))
        // No activity was started, so the app neither signed in nor left the login activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!StorageUtils(app).isSignedIn())
        assertEquals(users, server.users().size)
    }
}

/**
 * The device's credential service, the host's part: it holds the Google account that a test puts
 * in [account] and answers a request with that account's Google ID token (unsigned, its e-mail and
 * subject in the payload), or with "no credential" when it holds none, as a device without one does.
 */
@Implements(android.credentials.CredentialManager::class, minSdk = 34)
class DeviceCredentialService {
    /**
     * Robolectric creates shadow instances itself, so tests reach the account and the counter
     * through this companion.
     */
    companion object {
        /** The device's Google account: its e-mail and subject. */
        var account: Pair<String, String>? = null

        /** Requests answered so far. */
        @Volatile
        var answered = 0
    }

    /**
     * Replaces CredentialManager.getCredential from API 34 on. The request and the cancellation
     * signal are not read.
     */
    @Implementation
    fun getCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) {
        // With no account, the error is delivered through the app's executor and the method
        // returns before any token is built.
        val (email, subject) = account ?: return executor.execute {
            answered++
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account on this device"))
        }
        // URL-safe Base64 without padding, the encoding that JWT segments use.
        val base64 = Base64.getUrlEncoder().withoutPadding()
        val payload = JSONObject().put("email", email).put("sub", subject).toString()
        // The token is header, payload and an empty signature joined by dots; alg none in the
        // header marks it as unsigned.
        val token = base64.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + base64.encodeToString(payload.toByteArray()) + "."
        // The Google credential carries the e-mail as its id along with the token. Its type and
        // data bundle are rewrapped as a platform Credential for the response.
        val google = GoogleIdTokenCredential.Builder().setId(email).setIdToken(token).build()
        executor.execute {
            // The count is raised on the executor's thread, which may differ from the test's,
            // hence the @Volatile on answered.
            answered++
            callback.onResult(GetCredentialResponse(Credential(google.type, google.data)))
        }
    }
}

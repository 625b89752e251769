/*
 * Drives the app's platform-facing behaviour under Robolectric: the offline gate, the Firebase
 * messaging service, the stored device language and the event log the server keeps. Connectivity
 * is faked by swapping the shadowed ConnectivityManager's active network between the one captured
 * on first use and null, so that captured value has to be read while the device is still online.
 * The push tests build FCMService directly, feed it a RemoteMessage bundle and read back the
 * notification the shadowed NotificationManager holds. Each test starts from the launcher with
 * startApp and walks from screen to screen with follow, asserting on the activity each step lands
 * on.
 */
package com.dalvabex.dalvabex

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.internetConnection.InternetConnectionActivity
import com.dalvabex.dalvabex.login.LoginActivity
import com.dalvabex.dalvabex.notification.FCMService
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.utils.StorageUtils
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Offline gate, push notifications, locale change and event logging. */
class PlatformJobsTest : AppTest() {

    /**
     * A getter, so every access builds a new StorageUtils over app.
     */
    private val storage get() = StorageUtils(app)

    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Lazy, so it keeps the network the device reports the first time it is read; setOnline(true)
     * later puts that same object back.
     */
    private val network by lazy { connectivity.activeNetworkInfo }

    /** The host's part: the device's connection goes down or comes back. */
    private fun setOnline(online: Boolean) {
        // Forces the lazy read before anything takes the network away. Without it, a first
        // setOnline(false) would skip the read, and a later setOnline(true) would capture null and
        // leave the device offline.
        network
        shadowOf(connectivity).setActiveNetworkInfo(if (online) network else null)
    }

    @Test
    fun offlineOpensTheConnectionScreenWhoseRetryOpensTheHome() {
        signIn()
        setOnline(false)
        // With no active network, the launcher's MainActivity finishes at once and hands over to
        // InternetConnectionActivity.
        val main = startApp()
        assertTrue(main is MainActivity && main.isFinishing)
        val gate = follow(main)
        assertTrue(gate is InternetConnectionActivity)
        show(gate, "offline")
        assertTrue(gate.findViewById<View>(R.id.ivNoInternetConnection)!!.isShown)

        // Once the network is back, Retry finishes the gate and a live MainActivity follows it.
        setOnline(true)
        gate.findViewById<View>(R.id.btnRepeatCheck)!!.performClick()
        assertTrue(gate.isFinishing)
        val home = follow(gate)
        assertTrue(home is MainActivity && !home.isFinishing)

        // The check flow stays open underneath the connection screen.
        setOnline(false)
        // The express-test tap happens while offline, so the check activity itself has to open the
        // gate.
        home.findViewById<View>(R.id.ivExpressTest)!!.performClick()
        val check = follow(home)
        assertTrue(check is DiagnosisFlowActivity && !check.isFinishing)
        assertTrue(follow(check) is InternetConnectionActivity)
    }

    /** A notification message as Firebase hands it to the service. */
    private fun deliverPush(): Notification {
        // Each call creates a new service instance. The single() below fails if more than one
        // notification is posted, so this helper is called at most once per test.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // RemoteMessage reads the notification's title and body from the gcm.notification.*
            // keys; gcm.n.e marks the bundle as a notification message.
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Check ready")
            putString("gcm.notification.body", "The result of your check is ready")
        }))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.single()
        assertEquals(FCMService.FOREGROUND_CHANNEL_ID, posted.channelId)
        assertEquals("Check ready", posted.extras.getString(Notification.EXTRA_TITLE))
        return posted
    }

    @Test
    fun pushNotificationOpensTheHomeForTheStoredAccount() {
        signIn()
        assertTrue(startApp() is MainActivity)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // This channel id must already be registered once MainActivity has started.
        assertTrue(notifications.getNotificationChannel("fcm_fallback_notification_channel") != null)
        // Firebase hands over no token with the placeholder configuration, so none is kept yet.
        assertTrue(storage.getFcmToken().isNullOrEmpty())

        // onNewToken is called directly, as on a token refresh, and the token must then be
        // readable from storage.
        Robolectric.buildService(FCMService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", storage.getFcmToken())

        val posted = deliverPush()
        // Because credentials are stored, the notification's content intent targets MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun pushNotificationWithoutAStoredAccountOpensTheLoginScreen() {
        val posted = deliverPush()
        // With no signIn, the same push targets LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aNewDeviceLanguageIsStoredAndWipesTheCachedTablesOnce() {
        signIn()
        val db = DalvabexDatabase.getDatabase(app)
        val cached = listOf(NosologiesCategory("Tumours", null, "2024-01-01"))
        // Sets up the state a previous run under "ru" would leave: the refresh flag cleared and
        // one nosology row cached. The start below then sees a different language.
        storage.saveLocale("ru")
        storage.saveIsNeedToUpdateUI(false)
        runBlocking { db.nosologyDao().insertAll(cached) }

        startApp()
        // After the start, the stored language is "en" and the refresh flag is raised. The cache's
        // emptying is awaited with waitUntil rather than checked at once.
        assertEquals("en", storage.getLocale())
        assertTrue(storage.isNeedToUpdateUI())
        waitUntil { runBlocking { db.nosologyDao().getAll() }.isEmpty() }

        // The same language on the next start keeps the cache and the flags.
        storage.saveIsNeedToUpdateUI(false)
        runBlocking { db.nosologyDao().insertAll(cached) }
        // This start finds "en" already stored, so it counts as no change.
        startApp()
        assertFalse(storage.isNeedToUpdateUI())
        assertEquals(1, runBlocking { db.nosologyDao().getAll() }.size)
    }

    @Test
    fun signInAndRegistrationPostTheirEventsToTheServer() {
        // A new address on every run, so sign-in finds no account and the flow goes on to
        // registration.
        val email = "new${System.nanoTime()}@clinic.example"
        // Events logged before this point are skipped, so only this test's three events are
        // examined.
        val before = server.events().size
        val login = startApp()
        click(login, "I accept")
        click(login, "Continue with email")
        waitUntil { login.findViewById<EditText>(R.id.edtEmail) != null }
        login.findViewById<EditText>(R.id.edtEmail)!!.setText(email)
        login.findViewById<EditText>(R.id.edtPassword)!!.setText("secret123")
        login.findViewById<View>(R.id.btnEnter)!!.performClick()
        waitUntil { login.findViewById<EditText>(R.id.edtCode) != null }
        // Types the confirmation code the server last issued for this address, which completes
        // registration.
        login.findViewById<EditText>(R.id.edtCode)!!.setText(server.lastConfirmationCode(email))
        login.findViewById<View>(R.id.btnConfirmCode)!!.performClick()
        waitUntil { login.findViewById<View>(R.id.btnContinue) != null }

        val userId = server.user(email).id
        // Sign-in's answer (unknown account), the code request's and the registration's.
        waitUntil { server.events().size == before + 3 }
        val events = server.events().drop(before)
        assertEquals(listOf("android"), events.map { it.platform }.distinct())
        // One event carries the sign-in refusal (errorCode 6) and another carries the new user's
        // id.
        assertTrue(events.any { it.body.contains("\"errorCode\":6") })
        assertTrue(events.any { it.body.contains("\"user_id\":\"$userId\"") })
    }
}

/*
 * Starts the app from its launcher entry, checks the launch screen and lets three seconds of
 * main-looper time pass. It then follows to the next activity, which is the login screen when
 * nobody is signed in, or MainActivity on its home tab after signIn.
 */
package com.dalvabex.dalvabex

import android.os.Looper
import com.dalvabex.dalvabex.login.LaunchActivity
import com.dalvabex.dalvabex.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launch job, from the manifest's launcher. */
class LaunchTest : AppTest() {

    private fun launch(): android.app.Activity {
        val activity = openLauncher()
        assertEquals(LaunchActivity::class.java.name, activity.intent.component!!.className)
        assertTrue(texts(activity).any { it.endsWith("1.0.41") })
        show(activity, "1-launch")
        // Robolectric runs posted main-thread work only when the looper is idled, so anything the
        // launch screen schedules within three seconds runs here, before follow reads the activity
        // it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val nextActivity = follow(activity)
        // The next screen fills its texts in later, so they are polled before the screenshot.
        waitUntil { texts(nextActivity).isNotEmpty() }
        show(nextActivity, "2-" + nextActivity.javaClass.simpleName)
        return nextActivity
    }

    @Test
    fun notSignedInEndsOnTheLoginScreen() {
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun signedInEndsOnTheHomeTab() {
        signIn()
        val main = launch()
        assertTrue(main is MainActivity)
        assertEquals(R.id.home, main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId)
    }
}

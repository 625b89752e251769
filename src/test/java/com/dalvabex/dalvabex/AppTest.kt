package com.dalvabex.dalvabex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.dalvabex.dalvabex.login.LaunchActivity
import com.dalvabex.data.utils.SERVER_URL_PROPERTY
import com.dalvabex.data.utils.StorageUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration
import java.util.TimeZone

/**
 * The host's part in the app's tests: the server replacement runs on this machine, the setting
 * points the app at it, and Koin, which the app starts in every Application.onCreate, is stopped
 * between tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
        private var accounts = 0
    }

    val app: DalvabexApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun pointAppAtServer() {
        System.setProperty(SERVER_URL_PROPERTY, server.baseUrl().removeSuffix("/"))
    }

    @After
    fun stopApp() {
        stopKoin()
        TimeZone.setDefault(null)
        // Compose's main-thread dispatcher outlives the test, and the host drops the frame it may
        // still wait for: unmark it, or no later test gets a Compose frame (effects, paging).
        val compose = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
        compose.javaClass.declaredFields.filter { it.name.startsWith("scheduled") }.forEach { it.isAccessible = true; it.setBoolean(compose, false) }
    }

    /** Registers an account on the server, as the e-mail registration does. */
    fun newAccount(password: String = "secret123"): String {
        val email = "doctor${System.nanoTime()}${accounts++}@clinic.example"
        get("send_confirmation_code", "email" to email)
        get("register_email", "email" to email, "confirmation_code" to server.lastConfirmationCode(email)!!, "password" to password)
        return email
    }

    /** Stores the account as signed in, as the sign-in screen does after the server accepts it. */
    fun signIn(email: String = newAccount(), password: String = "secret123"): String {
        StorageUtils(app).apply {
            saveEmail(email)
            savePassword(password)
            saveUserId(server.user(email).id)
            setSignedIn(true)
        }
        return email
    }

    private fun get(path: String, vararg query: Pair<String, String>) {
        val url = (server.baseUrl() + path).toHttpUrl().newBuilder().apply { query.forEach { addQueryParameter(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
    }

    /** Runs the main looper until [done] holds, while the app's background work goes on. */
    fun waitUntil(seconds: Long = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the activity of the manifest's launcher intent, as the system does. */
    fun openLauncher(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup().get()
    }

    /** Opens the app from its launcher and, after the launch screen's pause, the screen it moves on to. */
    fun startApp(): Activity {
        val launch = openLauncher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return follow(launch)
    }

    /** Starts the activity that [activity] started last, as the system does. */
    fun follow(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Turns the device: the activity that [follow] started is built anew, as after a rotation. */
    fun rotate(activity: Activity): Activity = controllers.getValue(activity).recreate().get()

    /** Taps the view or Compose node that shows [text], as a user does. */
    fun click(activity: Activity, text: String) {
        waitUntil { texts(activity).any { it.contains(text) } }
        if (!clickView(activity.window.decorView, text)) {
            val node = composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
                .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickView(view: View, text: String): Boolean = when {
        !view.isShown -> false
        view is TextView && view.text.contains(text) -> {
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
            true
        }
        view is ViewGroup -> (0 until view.childCount).any { clickView(view.getChildAt(it), text) }
        else -> false
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the activity's window shows. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Compose lays out (and so composes lazy list items) only when it draws, which the host
        // doesn't do by itself: lay out first, as Compose's own test rule does.
        view is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints what the screen shows and writes a PNG of it to target/screens. */
    fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("[$name] ${activity.javaClass.simpleName}: ${texts(root)}")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

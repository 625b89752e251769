/*
 * Exercises the signed-in user's screens reached from MainActivity's bottom navigation: profile
 * editing and sign-out, password change, subscriptions and enterprise codes, support messages, the
 * user manual, the atlas and the video guide. start selects a tab and drains the main looper. The
 * view helpers then take the current screen as the primary navigation fragment of the
 * NavHostFragment's child manager and search only that screen's root view, so they see just the
 * screen on top. Waits go through waitUntil on the NavController's current destination, and
 * Snackbar text is read by walking the window's view tree. Outcomes are checked against the stub
 * server's records and StorageUtils.
 */
package com.dalvabex.dalvabex

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.check.guide.GuideActivity
import com.dalvabex.dalvabex.login.LoginActivity
import com.dalvabex.dalvabex.profile.subscriptions.enterprise.EnterpriseTabFragment
import com.dalvabex.dalvabex.profile.subscriptions.personal.PersonalTabFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The profile, subscription, support, manual, atlas and guide jobs, from the launcher for a signed-in user. */
class ProfileJobsTest : AppTest() {

    private fun s(id: Int) = app.getString(id)

    /** Opens the app from its launcher (signed in) and taps the bottom-nav tab [tab]. */
    private fun start(tab: Int): MainActivity {
        // A signed-in start must land on MainActivity; otherwise the cast throws.
        val main = startApp() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = tab
        // Draining the looper runs the posted tab navigation, so the tab's first destination is
        // attached before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun nav(main: MainActivity): NavController = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
    /**
     * The shown screen is the primary fragment of the nav host's child manager. It is null until
     * the host has committed a destination, hence the !!.
     */
    private fun screen(main: MainActivity): Fragment =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    private fun waitFor(main: MainActivity, destination: Int) = waitUntil { nav(main).currentDestination?.id == destination }
    /**
     * Searches only the current screen's view, so an id used on several screens resolves to the
     * one on top. It throws if that screen lacks the id.
     */
    private fun <T : View> view(main: MainActivity, id: Int): T = screen(main).requireView().findViewById(id)!!
    /**
     * Drains the main looper after the click, so listeners and navigation posted by it have run
     * before the test goes on.
     */
    private fun tap(main: MainActivity, id: Int) {
        view<View>(main, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns an empty string when the field shows no error, so a comparison with an expected
     * message fails with a readable difference.
     */
    private fun error(main: MainActivity, id: Int) = view<TextInputLayout>(main, id).error?.toString().orEmpty()

    private fun snackbar(main: MainActivity): String? {
        // The clock moves on a little, so that a bar queued behind another one gets its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val bars = ArrayList<View>()
        // Collects every SnackbarLayout, depth-first, from the whole decor view. The text of the
        // last one found is returned, or null when no bar is attached.
        fun walk(v: View) { if (v is Snackbar.SnackbarLayout) bars += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(main.window.decorView)
        return bars.lastOrNull()?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /**
     * Opens the profile tab and waits until its first screen is doctorProfileFragment.
     */
    private fun profile(): MainActivity = start(R.id.profile).also { waitFor(it, R.id.doctorProfileFragment) }

    private fun openSubscriptions(main: MainActivity) {
        tap(main, R.id.clSubscription)
        waitFor(main, R.id.subscriptionsFragment)
    }

    @Test
    fun profileShowsThePlanSavesTheEmailSharesAndSignsOut() {
        val email = signIn()
        val main = profile()
        // The expected plan text is the label, a newline, then the description formatted with this
        // user's checksLeft from the server.
        val plan = s(R.string.label_basic_functions) + "\n" + app.getString(R.string.label_basic_functions_desc, server.user(email).checksLeft)
        waitUntil { view<TextView>(main, R.id.tvDescriptionTariffPlan).text.toString() == plan }
        show(main, "profile")
        assertEquals(email, view<EditText>(main, R.id.etEmail).text.toString())
        assertEquals(s(R.string.label_free), view<TextView>(main, R.id.tvTariffPlan).text.toString())

        // A refused address shows the server's error and keeps the stored one, which still signs in.
        view<EditText>(main, R.id.etEmail).setText("doctor-at-clinic")
        tap(main, R.id.btnSave)
        waitUntil { snackbar(main) == "Invalid e-mail address" }
        assertEquals(email, StorageUtils(app).email)
        assertTrue(StorageUtils(app).isSignedIn())

        val renamed = "renamed${System.nanoTime()}@clinic.example"
        view<EditText>(main, R.id.etEmail).setText(renamed)
        tap(main, R.id.btnSave)
        // The change is complete once the server knows the new address and storage holds it. The
        // old address must then be gone from the server.
        waitUntil { server.user(renamed) != null && StorageUtils(app).email == renamed }
        assertNull(server.user(email))

        tap(main, R.id.btnShareApp)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent, whose text is the store link.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvabex.DalvabexApplication", shared.getStringExtra(Intent.EXTRA_TEXT))

        val db = DalvabexDatabase.getDatabase(app)
        // A subscription status row exists before sign-out; the wait below shows that sign-out
        // removes it.
        assertTrue(runBlocking { db.subStatusDao().get() } != null)
        tap(main, R.id.btnExit)
        // Exit finishes the activity and clears the credentials at once, while the database row
        // disappears later, hence the wait.
        assertTrue(main.isFinishing)
        assertFalse(StorageUtils(app).isSignedIn())
        waitUntil { runBlocking { db.subStatusDao().get() } == null }
        assertTrue(follow(main) is LoginActivity)
    }

    @Test
    fun changePasswordChecksTheFieldsThenTheNewOneSignsIn() {
        val email = signIn()
        val main = profile()
        tap(main, R.id.clChangePassword)
        waitFor(main, R.id.changePasswordFragment)
        // Fills all three fields and taps change, so each case starts from a complete form.
        fun enter(old: String, new: String, confirm: String) {
            view<EditText>(main, R.id.edtOldPassword).setText(old)
            view<EditText>(main, R.id.edtNewPassword).setText(new)
            view<EditText>(main, R.id.edtConfirmNewPassword).setText(confirm)
            tap(main, R.id.btnChangePassword)
        }
        // Each bad case sets its error on a different layout: a wrong old password, a
        // four-character new one, and a confirmation that differs only in the case of one letter.
        enter("wrong-one", "newsecret", "newsecret")
        assertEquals(s(R.string.change_password_fragment_old_password_error), error(main, R.id.tilOldPassword))
        enter("secret123", "abcd", "abcd")
        assertEquals(s(R.string.sign_up_fragment_error_password_length_message), error(main, R.id.tilNewPassword))
        enter("secret123", "newsecret", "newsecreT")
        assertEquals(s(R.string.change_password_fragment_password_mismatch_label), error(main, R.id.tilConfirmNewPassword))

        enter("secret123", "newsecret", "newsecret")
        // Only valid input reaches the success destination, and the new password replaces the
        // stored one.
        waitFor(main, R.id.successChangedPassword)
        assertTrue(texts(main).contains(s(R.string.success_changed_password_fragment_description)))
        assertEquals("newsecret", StorageUtils(app).password)
        click(main, s(R.string.label_continue))
        val login = follow(main) as LoginActivity

        // The terms box is ticked directly rather than through its label.
        login.findViewById<CheckBox>(R.id.chxTerms)!!.isChecked = true
        click(login, s(R.string.label_continue_with_email))
        login.findViewById<EditText>(R.id.edtEmail)!!.setText(email)
        login.findViewById<EditText>(R.id.edtPassword)!!.setText("newsecret")
        click(login, s(R.string.sign_in_fragment_title))
        // The login screen finishing means the new password was accepted.
        waitUntil { login.isFinishing }
        assertTrue(follow(login) is MainActivity)
    }

    @Test
    fun subscriptionsShowTheUnpaidStateAndAPurchaseFindsNoStore() {
        signIn()
        val main = profile()
        openSubscriptions(main)
        // The personal tab is the one shown first.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.tab_container) is PersonalTabFragment }
        val subscribe = main.findViewById<View>(R.id.btnSubscribe)!!
        // The unpaid state shows Subscribe and hides Unsubscribe.
        waitUntil { subscribe.isShown && !main.findViewById<View>(R.id.btnUnsubscribe)!!.isShown }
        show(main, "subscriptions")
        assertEquals(listOf(s(R.string.label_premium), s(R.string.label_enterprise)),
            main.findViewById<TabLayout>(R.id.tlSubscriptions)!!.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } })

        subscribe.performClick()
        // A real-time pause lets work off the main thread answer before the looper is drained. The
        // tap then has to leave the same screen, start no activity and store no purchase token.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.subscriptionsFragment, nav(main).currentDestination!!.id)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(subscribe.isShown)
        assertTrue(StorageUtils(app).purchaseToken.isEmpty())
    }

    @Test
    fun enterpriseCodeChecksItsLengthAndShowsTheServersRefusal() {
        signIn()
        val main = profile()
        openSubscriptions(main)
        // The second tab is the enterprise one.
        main.findViewById<TabLayout>(R.id.tlSubscriptions)!!.getTabAt(1)!!.view.performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.tab_container) is EnterpriseTabFragment }
        waitUntil { main.findViewById<TextView>(R.id.tvManageSubscribeTariffPlan)!!.text == s(R.string.subscriptions_screen_active_status_label) }
        assertEquals(s(R.string.label_free), main.findViewById<TextView>(R.id.tvTariffPlan)!!.text.toString())
        val code = main.findViewById<EditText>(R.id.edtCode)!!
        val activate = main.findViewById<View>(R.id.btnActivate)!!

        // Four characters are refused at once, with no wait, using the empty-code message.
        code.setText("ab12")
        activate.performClick()
        assertEquals(s(R.string.confirm_email_fragment_message_empty_confirm_code), snackbar(main))

        code.setText("abc123")
        // The field upper-cases what is typed.
        assertEquals("ABC123", code.text.toString())
        activate.performClick()
        // The server refuses the code, the default error text is shown and the Activate button
        // stays visible.
        waitUntil { snackbar(main) == s(R.string.errors_default_text_error) }
        assertTrue(activate.isShown)
    }

    @Test
    fun supportAsksForAMessageThenSendsItWithTheDevice() {
        val email = signIn()
        val main = profile()
        tap(main, R.id.btnTechSupport)
        waitFor(main, R.id.supportFragmentProfileFlow)
        // An empty message is refused with an alert.
        tap(main, R.id.btnSendMessage)
        assertEquals(s(R.string.profile_fragment_enter_message_alert), snackbar(main))

        view<EditText>(main, R.id.edtComment).setText("The camera does not open")
        tap(main, R.id.btnSendMessage)
        waitUntil { snackbar(main) == s(R.string.support_fragment_alert_send_message_successfully) }
        val message = server.supportMessages().last()
        assertEquals(listOf(email, "The camera does not open", server.user(email).id), listOf(message.senderEmail, message.text, message.userId))
        // The device info is the model and the device name, each followed by a newline.
        assertEquals("${android.os.Build.MODEL}\n${android.os.Build.DEVICE}\n", message.info)
        // The comment field is cleared once the message has been sent.
        assertEquals("", view<EditText>(main, R.id.edtComment).text.toString())
    }

    @Test
    fun userManualLoadsTheManual() {
        signIn()
        val main = profile()
        tap(main, R.id.btnUserManual)
        waitFor(main, R.id.userManualFragmentProfileFlow)
        assertEquals("https://manual.example/support/user-manual-pro/", shadowOf(view<WebView>(main, R.id.wvUserManual)).lastLoadedUrl)
    }

    /** Taps the picture card of the list's first row. */
    private fun tapCard(list: RecyclerView) {
        // Uses the first row only; its holder must already be laid out, otherwise the !! throws.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvArticle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun atlasShowsTheServersGalleryAndCategoriesAndOpensAnArticle() {
        signIn()
        // The expected counts, titles and labels are read from stubserver/content.json on the test
        // classpath.
        val content = JSONObject(javaClass.classLoader!!.getResource("stubserver/content.json")!!.readText())
        val categories = content.getJSONArray("categories")
        val first = categories.getJSONObject(0)
        val main = start(R.id.atlas)
        waitFor(main, R.id.dermAtlasFragment)
        val grid = view<RecyclerView>(main, R.id.rvCategory)
        // Waits until both the category grid and the gallery pager have one item per entry in the
        // JSON.
        waitUntil { grid.adapter!!.itemCount == categories.length() && view<ViewPager2>(main, R.id.vpGallery).adapter!!.itemCount == content.getJSONArray("gallery").length() }
        show(main, "atlas")
        assertTrue(texts(main).contains(first.getString("title_name")))
        // The categories are also cached in the database, one row per category.
        assertEquals(categories.length(), runBlocking { DalvabexDatabase.getDatabase(app).dermCategoryDao().getAll() }.size)

        // Turned, the screen is built anew and shows them again.
        val turned = rotate(main) as MainActivity
        val again = view<RecyclerView>(turned, R.id.rvCategory)
        waitUntil { again.adapter?.itemCount == categories.length() }
        tapCard(again)
        waitFor(turned, R.id.dermArticlesFragment)
        val articles = view<RecyclerView>(turned, R.id.rvArticles)
        val disease = first.getJSONArray("diseases").getJSONObject(0)
        waitUntil { texts(turned).contains(disease.getString("name")) }
        assertEquals(first.getJSONArray("diseases").length(), articles.adapter!!.itemCount)
        tapCard(articles)
        waitFor(turned, R.id.dermShowArticleFragment)
        val label = disease.getString("label")
        // The article page's URL is the server's base URL plus "atlas/" and the disease's label.
        assertEquals(server.baseUrl() + "atlas/" + label, shadowOf(view<WebView>(turned, R.id.wvArticle)).lastLoadedUrl)
    }

    /** The player is the WebView inside the guide's YouTubePlayerView. */
    private fun player(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { player(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun guideOpensFromSearchAndTheCameraLinkWithItsVideo() {
        signIn()
        val main = start(R.id.search)
        waitFor(main, R.id.searchFragment)
        tap(main, R.id.btnGuide)
        val guide = follow(main) as GuideActivity

        // The host reports a network, which starts the player; the page would then call the bridge
        // once YouTube's player is ready, which it can't load here.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Only the player library's callbacks are fired; other registered callbacks are left
        // alone.
        shadowOf(connectivity).networkCallbacks.filter { it.javaClass.name.startsWith("com.pierfrancescosoffritti") }
            .forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val webView = player(guide.findViewById(R.id.vvGuide)!!)!!
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Makes the calls the page would make through its JavaScript bridge, in the order the page
        // makes them, so the player goes on to load the video.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // The last URL loaded is the script call that loads the guide's video.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("loadVideo('gwXA7asDOS4'"))
        click(guide, s(R.string.guide_activity_understand_everything))
        assertTrue(guide.isFinishing)

        // The camera's "instructions" link, as CameraScreen sends it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://guide/open")).setPackage(app.packageName)
        // The app's manifest has to route this link to GuideActivity.
        assertEquals(GuideActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertTrue(Robolectric.buildActivity(GuideActivity::class.java, link).setup().get().findViewById<View>(R.id.vvGuide) != null)
    }
}

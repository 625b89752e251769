/*
 * Drives the signed-in app through its home, patient-profile, create-patient, search and
 * express-check screens under Robolectric, seeding patients and checks through the test server's
 * HTTP API. Each test calls signIn first and keeps the email, which api needs for its Basic
 * credentials; it then starts MainActivity and steps the main looper with until, waitFor and tap
 * before reading views. Screens are reached through the NavHostFragment's primary navigation
 * fragment, and list sizes through the first adapter of each ConcatAdapter. Swipe-to-delete goes
 * through ItemTouchHelper's callback and then a removal dialog found by tag. Results are checked
 * both on screen and in the server's patient and check records.
 */
package com.dalvabex.dalvabex

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applandeo.materialcalendarview.CalendarView
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.Credentials
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.TimeZone

/** The home, patient, search and express-check jobs, from the launcher for a signed-in user. */
class PatientJobsTest : AppTest() {

    /**
     * Set from signIn at the start of each test; api reads it with the fixed password, so seeding
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var email: String

    // ---- seeding through the server's own API (test setup, not the jobs under test) -------------

    private fun api(method: String, path: String, vararg query: Pair<String, Any?>, body: RequestBody? = null): JSONObject {
        // Null query values are skipped, so addCheck(null) sends no patient_id at all; others go
        // through toString, e.g. "gender" to 2 becomes gender=2.
        val url = (server.baseUrl() + path).toHttpUrl().newBuilder()
            .apply { query.forEach { (k, v) -> if (v != null) addQueryParameter(k, v.toString()) } }.build()
        // GET and DELETE get no body; other methods called without one get an empty body, since
        // OkHttp rejects a null body for POST and PUT.
        val request = Request.Builder().url(url).header("Authorization", Credentials.basic(email, "secret123"))
            .method(method, body ?: if (method == "GET" || method == "DELETE") null else ByteArray(0).toRequestBody()).build()
        // Runs the call on the test thread and parses the response as one JSON object; use closes
        // the response even if parsing throws.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /**
     * Defaults give a birth date of 1990-05-03 and phototype 4; returns the server's patient_id
     * string, which the screens are expected to show unchanged.
     */
    private fun addPatient(photoType: Int = 4, birth: String = "1990-05-03") =
        api("PUT", "add_patient", "gender" to 2, "birth_date" to birth, "skin_type" to 1, "skin_photo_type" to photoType).getString("patient_id")

    /** A check as /predict makes it, from a plain picture of a dark spot on skin; daysAgo moves its date back. */
    private fun addCheck(patientId: String?, daysAgo: Long = 0): Int {
        // A 128x128 skin-coloured picture with a dark circle, encoded as PNG and uploaded in the
        // multipart field img.
        val bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.rgb(220, 170, 140)); drawCircle(60f, 64f, 30f, Paint().apply { color = Color.rgb(80, 40, 30) }) }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("img", "spot.png", png.toRequestBody("image/png".toMediaType())).build()
        val id = api("POST", "predict", "patient_id" to patientId, body = body).getInt("check_id")
        // The server dates the check at creation; for daysAgo above 0 the stored record is
        // rewritten in place to UTC now minus that many days, in the pattern with an offset such
        // as +0000, so date filters see an older check.
        if (daysAgo > 0) server.checks().first { it.id == id }.datetime =
            OffsetDateTime.now(ZoneOffset.UTC).minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx"))
        return id
    }

    // ---- driving the app ---------------------------------------------------------------------

    /** Opens the app from its launcher, as the signed-in user; it ends on MainActivity's home tab. */
    private fun start(): MainActivity = startApp() as MainActivity

    /**
     * The activity's primary navigation fragment is taken to be its NavHostFragment; the cast
     * throws if another fragment holds that role.
     */
    private fun host(main: MainActivity) = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    private fun nav(main: MainActivity): NavController = host(main).navController
    /**
     * The current screen is the host's own primary navigation fragment, i.e. the destination
     * fragment now shown.
     */
    private fun screen(main: MainActivity): Fragment = host(main).childFragmentManager.primaryNavigationFragment!!

    /** waitUntil that also lets the clock move, so frames (layout, lazy list items) come. */
    private fun until(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * Ready only when the destination matches and its fragment is resumed, so view() can then find
     * its views.
     */
    private fun waitFor(main: MainActivity, destination: Int) = until { nav(main).currentDestination?.id == destination && screen(main).isResumed }

    private fun tap(main: MainActivity, text: String) {
        // Screens and lists fill in as the looper runs, so the text is awaited before click looks
        // for it.
        until { texts(main).any { it.contains(text) } }
        click(main, text)
    }

    /**
     * Arguments of the open destination; throws if the entry has none.
     */
    private fun args(main: MainActivity) = nav(main).currentBackStackEntry!!.arguments!!

    private fun back(main: MainActivity) {
        // Drains the looper after the back press, so the navigation pop has finished when this
        // returns.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches only the current screen's view, not the whole activity, so ids reused on other
     * screens do not match.
     */
    private fun <T : View> view(main: MainActivity, id: Int): T = screen(main).requireView().findViewById(id)!!

    /**
     * Counts items of the first adapter inside the list's ConcatAdapter only; any adapters joined
     * after it are left out.
     */
    private fun rows(list: RecyclerView) = (list.adapter as ConcatAdapter).adapters.first().itemCount

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition gives null until the row is laid out, so it is polled.
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps "Remove" in the removal dialog that is shown. */
    private fun confirm(main: MainActivity, dialogTag: String) {
        // DialogFragment.show commits a fragment transaction, so the looper is drained before the
        // tag lookup and again after the click, so the removal work it posts runs.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(dialogTag) as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btnRemove)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Swipes row [position] to the left as ItemTouchHelper reports it. */
    private fun swipe(list: RecyclerView, position: Int) {
        // single() throws unless exactly one ItemTouchHelper is among the list's decorations.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper keeps its callback in the private mCallback field, read here by reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        row(list, position)
        // onSwiped is called directly with LEFT rather than faking touch events, so only the app's
        // swipe handling runs.
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
    }

    /** Swipes row [position], then confirms the dialog that asks. */
    private fun swipeAndConfirm(main: MainActivity, list: RecyclerView, position: Int, dialogTag: String) {
        swipe(list, position)
        confirm(main, dialogTag)
    }

    /** Waits for a snackbar that shows [message]. */
    private fun assertSnackbar(main: MainActivity, message: String) = try { until { texts(main).contains(message) } } finally { show(main, "snackbar") }

    /**
     * Today in the default time zone moved back daysAgo days, time of day kept; day(1) is
     * yesterday.
     */
    private fun day(daysAgo: Long): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo.toInt()) }

    /**
     * The text just after a label in screen order, e.g. the count after "Patients"; if the label
     * is absent, indexOf gives -1 and this returns the first text.
     */
    private fun after(texts: List<String>, label: String) = texts[texts.indexOf(label) + 1]

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    fun homeShowsCountsAndPatientsAndOpensTheirScreens() {
        email = signIn()
        val first = addPatient()
        val second = addPatient()
        addCheck(first)
        addCheck(null)
        // West of UTC, a birth date kept as midnight UTC still shows as that day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        val main = start()
        // Waits for the second patient and a patient count of 2, so both seeds are loaded before
        // the snapshot.
        until { texts(main).contains(second) && after(texts(main), "Patients") == "2" }
        show(main, "home")
        val shown = texts(main)
        // Two patients, two checks (one for the first patient, one express) and no edits; Express
        // tests counts only the check without a patient.
        assertEquals(listOf("2", "2", "0"), listOf("Patients", "Checks", "Edits").map { after(shown, it) })
        assertEquals("1", after(shown, "Express tests"))
        assertTrue(shown.containsAll(listOf(first, second, "1990-05-03")))

        // Each entry point opens its own screen, and back returns to home before the next tap.
        tap(main, first)
        waitFor(main, R.id.showPatientProfileFragment)
        // The profile fills in its id after it resumes, so the id is polled.
        until { view<TextView>(main, R.id.tvPatientId).text == first }
        back(main)
        tap(main, "New patient")
        waitFor(main, R.id.createPatientFragment)
        back(main)
        tap(main, "Express tests")
        waitFor(main, R.id.expressTestFragment)
    }

    @Test
    fun createPatientChecksTheFormThenCreatesThePatientAndStartsACheck() {
        email = signIn()
        val main = start()
        tap(main, "New patient")
        waitFor(main, R.id.createPatientFragment)
        val next = view<View>(main, R.id.btnNext)
        // With nothing chosen, Next stops at the first missing field; each click below fills one
        // more and the message moves on: sex, skin type, phototype, then birth date.
        next.performClick()
        assertSnackbar(main, "Choose the sex")
        view<View>(main, R.id.btnGenderMale).performClick()
        next.performClick()
        assertSnackbar(main, "Choose the skin type")
        view<View>(main, R.id.btnOilySkinType).performClick()
        next.performClick()
        assertSnackbar(main, "Choose the skin phototype")
        view<View>(main, R.id.btnThirdSkinPhotoType).performClick()
        val picker = view<DatePicker>(main, R.id.datePicker)
        // The picker stops at today, so a later day gets in only with its limit lifted.
        val tomorrow = LocalDate.now().plusDays(1)
        // Three days past now is enough room for tomorrow.
        picker.maxDate = System.currentTimeMillis() + 3 * 86_400_000L
        // DatePicker months count from 0, hence monthValue minus 1.
        picker.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        next.performClick()
        assertSnackbar(main, "The date of birth is not valid")
        // The rejected form created no patient for this user.
        assertTrue(server.patients().none { it.userId == server.user(email).id })

        // Month 4 is May, giving 1990-05-03.
        picker.updateDate(1990, 4, 3)
        next.performClick()
        waitFor(main, R.id.successCreatePatientFragment)
        val patient = server.patients().single { it.userId == server.user(email).id }
        // Male, oily and the third phototype arrive as 1, 2 and 3, and the birth date is stored as
        // midnight UTC.
        assertEquals(listOf(1, 2, 3, "1990-05-03T00:00:00+0000"), listOf(patient.gender, patient.skinType, patient.skinPhotoType, patient.birthDate))
        assertEquals("ID: ${patient.id}", view<TextView>(main, R.id.tvPatientId).text.toString())

        view<View>(main, R.id.btnNewPatient).performClick()
        // The button on the success screen starts DiagnosisFlowActivity and stores the new
        // patient's id for it.
        assertEquals(DiagnosisFlowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(patient.id, StorageUtils(app).patientId)
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's height: the header leaves the list no room on the host's default 470dp
    fun patientProfileShowsTheChecksFiltersThemAndDeletes() {
        email = signIn()
        val patient = addPatient(photoType = 5, birth = "1990-05-03")
        // Three checks, dated 20, 10 and 0 days back; the oldest is later deleted on the server
        // and the others are filtered by date.
        val gone = addCheck(patient, daysAgo = 20)
        val old = addCheck(patient, daysAgo = 10)
        val recent = addCheck(patient)
        // Another patient's profile was opened before (from the search), so its id is stored.
        StorageUtils(app).savePatientId(addPatient())
        val main = start()
        tap(main, patient)
        waitFor(main, R.id.showPatientProfileFragment)
        val list = view<RecyclerView>(main, R.id.checksRecyclerView)
        // Ready once the id, three rows and a count of 3 are all shown.
        until { view<TextView>(main, R.id.tvPatientId).text == patient && rows(list) == 3 && view<TextView>(main, R.id.tvNumberCkecks).text == "3" }
        show(main, "patient-profile")
        // Deleted on the server (from another device), a check leaves the list at a pull to refresh.
        api("DELETE", "delete_check", "check_id" to gone)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(view<SwipeRefreshLayout>(main, R.id.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener read from the private mListener field is called as a pull would call it;
        // the deleted check drops out, leaving two rows.
        until { rows(list) == 2 }
        // Whole years by the calendar, so the day before a birthday counts one less than the plain
        // year difference.
        val age = java.time.Period.between(LocalDate.of(1990, 5, 3), LocalDate.now()).years
        assertEquals("$age years old", view<TextView>(main, R.id.tvAge).text.toString())
        assertEquals("5", view<TextView>(main, R.id.tvNumberSkinPhototype).text.toString())

        // The date filter: only the last two days.
        view<View>(main, R.id.btnCalendar).performClick()
        // Yesterday and today take in only the check dated now; the 10-day-old check is filtered
        // out.
        view<CalendarView>(main, R.id.calendar).selectedDates = listOf(day(1), day(0))
        view<View>(main, R.id.buttonApply).performClick()
        until { rows(list) == 1 }
        view<View>(main, R.id.btnCalendar).performClick()

        // The one row left is the recent check; it opens its result, and back returns to the
        // filtered profile.
        row(list, 0).performClick()
        waitFor(main, R.id.resultFragment)
        back(main)
        waitFor(main, R.id.showPatientProfileFragment)

        // Row 0 under the filter is the recent check; after its removal the count is 1 and the old
        // check stays on the server.
        swipeAndConfirm(main, list, 0, "RemoveCheckAlertDialog")
        until { server.checks().none { it.id == recent } && view<TextView>(main, R.id.tvNumberCkecks).text == "1" }
        assertTrue(server.checks().any { it.id == old })

        // A new check from this profile, opened from the home list, is filed under this patient.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        view<View>(main, R.id.btnNewCheck).performClick()
        // follow returns the activity that the New check button started.
        val flow = follow(main) as DiagnosisFlowActivity
        markAndNext(flow)
        pickFromGallery(flow, photo("spot.png"))
        at(flow, R.id.preResultFragment)
        // The newest check of this user is filed under this profile's patient, not the other
        // patient whose id was stored beforehand.
        assertEquals(patient, server.checks().last { it.userId == server.user(email).id }.patientId)

        // Removing the patient returns to home, and its remaining check is gone from the server
        // too.
        view<View>(main, R.id.ivRemovePatient).performClick()
        confirm(main, "RemovePatientAlertDialog")
        waitFor(main, R.id.homeFragment)
        assertTrue(server.patients().none { it.id == patient })
        assertTrue(server.checks().none { it.id == old })
    }

    @Test
    fun searchFindsPatientsByIdAndDateOpensAndDeletesThem() {
        email = signIn()
        val patients = (1..3).map { addPatient() }
        val main = start()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.search
        waitFor(main, R.id.searchFragment)
        val list = view<RecyclerView>(main, R.id.historyRecyclerView)

        val wanted = patients[1]
        // The id minus its first character is typed, so the search has to match part of an id.
        view<EditText>(main, R.id.edtPatientId).setText(wanted.drop(1))
        // 600 ms of looper time pass after typing before the result is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        until { rows(list) == 1 && texts(main).contains(wanted) }
        show(main, "search")

        view<View>(main, R.id.btnCalendar).performClick()
        // Patients created today fall outside two and three days back, so the list empties;
        // yesterday to today brings the match back.
        view<CalendarView>(main, R.id.calendar).selectedDates = listOf(day(3), day(2))
        view<View>(main, R.id.buttonApply).performClick()
        until { rows(list) == 0 }
        view<CalendarView>(main, R.id.calendar).selectedDates = listOf(day(1), day(0))
        view<View>(main, R.id.buttonApply).performClick()
        until { rows(list) == 1 }
        view<View>(main, R.id.btnCalendar).performClick()

        row(list, 0).performClick()
        waitFor(main, R.id.showPatientProfileFragment)
        // The profile is opened with the patient's id in its KEY_PATIENT_ID argument.
        assertEquals(wanted, args(main).getString("KEY_PATIENT_ID"))
        back(main)
        waitFor(main, R.id.searchFragment)

        // Swiping the only row deletes the wanted patient; the other two remain.
        swipeAndConfirm(main, list, 0, "RemovePatientAlertDialog")
        until { server.patients().none { it.id == wanted } }
        assertTrue(server.patients().map { it.id }.containsAll(listOf(patients[0], patients[2])))
    }

    @Test
    fun expressChecksListOpensAndDeletesChecksWithoutAPatient() {
        email = signIn()
        val patient = addPatient()
        addCheck(patient)
        // Two express checks without a patient; the patient's own check must not be in this list.
        val express = listOf(addCheck(null), addCheck(null))
        val main = start()
        tap(main, "Express tests")
        waitFor(main, R.id.expressTestFragment)
        val list = view<RecyclerView>(main, R.id.rvExpressTests)
        until { rows(list) == 2 }
        show(main, "express-tests")
        // The row shows the whole percent that the result screen shows for the same check.
        val prob = server.checks().first { it.id == express[1] }.prob.toBigDecimal() * 100.toBigDecimal()
        assertEquals("${prob.toInt()}%", row(list, 0).findViewById<TextView>(R.id.tvTypeDiseasePercent)!!.text.toString())

        row(list, 0).performClick()
        waitFor(main, R.id.resultFragment)
        // The result screen is opened with the check's id in its KEY_CHECK_ID argument.
        assertEquals(express[1], args(main).getInt("KEY_CHECK_ID"))
        back(main)
        waitFor(main, R.id.expressTestFragment)

        // Turned while the removal dialog asks, the list comes back, and the dialog, whose screen
        // is gone, closes.
        swipe(list, 0)
        // Drains the looper so the dialog from the swipe is showing before the turn.
        shadowOf(Looper.getMainLooper()).idle()
        // rotate returns the recreated activity; the old main and list are not used after this.
        val turned = rotate(main) as MainActivity
        waitFor(turned, R.id.expressTestFragment)
        val again = view<RecyclerView>(turned, R.id.rvExpressTests)
        until { rows(again) == 2 }
        assertNull(turned.supportFragmentManager.findFragmentByTag("RemoveCheckAlertDialog"))

        // On the recreated screen the same removal deletes express[1], still in row 0, and keeps
        // express[0].
        swipeAndConfirm(turned, again, 0, "RemoveCheckAlertDialog")
        until { server.checks().none { it.id == express[1] } }
        assertTrue(server.checks().any { it.id == express[0] })
    }
}

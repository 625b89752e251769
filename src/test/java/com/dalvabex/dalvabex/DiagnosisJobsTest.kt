/*
 * Robolectric tests of the diagnosis flow against AppTest's stub server. Each test signs in
 * through storage, starts the app and walks DiagnosisFlowActivity's nav graph. It taps the body
 * model, answers the gallery and cropper intents, and reads fragments, lists and the server's
 * check records. The top-level helpers at the end hold the flow's steps and are shared with
 * PatientJobsTest: at waits for a destination, screen and view reach into the current fragment,
 * and advanceUntil moves the looper clock in 100 ms steps so delays and animations finish.
 * markAndNext must come before pickFromGallery, because the photo step opens only after a point is
 * marked and the plan status is in.
 */
package com.dalvabex.dalvabex

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.check.modelViewer.ModelObjectFragment
import com.dalvabex.dalvabex.check.modelViewer.view.ModelSurfaceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import com.dalvabex.features.camera.R as CameraR
import com.dalvabex.features.image.analysys.R as AnalysisR

/**
 * The diagnosis flow, from the launcher for a signed-in user on the free plan, through the centre
 * button.
 */
class DiagnosisJobsTest : AppTest() {

    /**
     * Set by startCheck; lastCheck and the quota assertions use it to look up the server user.
     */
    private lateinit var email: String
    /**
     * A getter, so every read goes through a fresh StorageUtils for the app.
     */
    private val storage get() = StorageUtils(app)

    /** Lets the snackbars that a test leaves showing run out, so none of them runs in the next test. */
    @After
    fun settle() {
        // runCatching keeps an exception from the app's delayed work from failing the teardown;
        // the run still clears those snackbars.
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) }
    }

    // ---- driving the app ---------------------------------------------------------------------

    /** Signs in, opens the app from its launcher and taps the centre button. */
    private fun startCheck(): DiagnosisFlowActivity {
        // signIn writes the account straight to storage, so startApp goes past login to
        // MainActivity.
        email = signIn()
        val main = startApp() as MainActivity
        // The centre button starts the flow activity, which follow then builds.
        main.findViewById<View>(R.id.ivExpressTest)!!.performClick()
        return follow(main) as DiagnosisFlowActivity
    }

    private fun back(flow: Activity) {
        (flow as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the app's start to the pre-result screen of a new express check. */
    private fun toPreResult(): DiagnosisFlowActivity {
        // Granted before the flow starts, unlike in cameraGoesAsFarAsThisHostHasACamera, where the
        // photo step asks for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val flow = startCheck()
        markAndNext(flow)
        val visited = mutableListOf<Int>()
        // A NavController calls a new listener at once with the current destination, which is why
        // photoFragment leads the expected list. The analysis screen must come between the photo
        // step and the pre-result.
        nav(flow).addOnDestinationChangedListener { _, destination, _ -> visited.add(destination.id) }
        pickFromGallery(flow, photo("spot.png"))
        at(flow, R.id.preResultFragment)
        assertEquals(listOf(R.id.photoFragment, R.id.imageAnalysisFragment, R.id.preResultFragment), visited)
        return flow
    }

    private fun preResultRow(flow: FragmentActivity, position: Int): View {
        val list = view<RecyclerView>(flow, R.id.rcvPreResult)
        // RecyclerView creates rows only after layout, so the clock advances until the row at this
        // position has a view holder.
        advanceUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The user's newest check on the server, the one the analysis just created.
     */
    private fun lastCheck() = server.checks().last { it.userId == server.user(email).id }

    // ---- the jobs ------------------------------------------------------------------------------

    @Test
    fun markTheLesionOnTheBodyModel() {
        val flow = startCheck()
        at(flow, R.id.modelViewerFragment)
        // find walks the view tree for the GL surface. Its width is 0 until laid out, and a tap
        // before that could not land on the body.
        val body = find(flow.window.decorView, ModelSurfaceView::class.java)!!
        advanceUntil { body.width > 0 }
        show(flow, "body-model")
        val next = view<View>(flow, R.id.btnNext)
        assertFalse(next.isEnabled)
        // A tap beside the body marks nothing.
        tap(body, 2f, 2f)
        assertFalse(next.isEnabled)
        // Half the width and 40% down the height lands on the body; next becoming enabled shows
        // that a point was set.
        tap(body, body.width / 2f, body.height * 0.4f)
        assertTrue(next.isEnabled)
        // The marked point is kept on the scene of the one ModelObjectFragment inside the current
        // screen.
        assertNotNull((screen(flow).childFragmentManager.fragments.filterIsInstance<ModelObjectFragment>().single()).scene!!.point)
        // The point is also written to storage; galleryPhotoIsAnalysedIntoThePreResult checks that
        // the check's cx and cy match these stored values.
        assertTrue(storage.getCoordinateY() != 0f)
        // The plan status fills in asynchronously. Waiting for it keeps next from taking the
        // expired-plan path.
        waitUntil { storage.isActiveStatusSubscription() }
        next.performClick()
        at(flow, R.id.photoFragment)
    }

    @Test
    fun cameraGoesAsFarAsThisHostHasACamera() {
        val flow = startCheck()
        markAndNext(flow)
        at(flow, R.id.photoFragment)
        // The camera permission is asked first; granted, the camera screen sets up its preview.
        advanceUntil { shadowOf(flow).lastRequestedPermission != null }
        // The permission answer is delivered by hand: first granted in the shadow, then sent to
        // the activity with result 0, PERMISSION_GRANTED.
        val request = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        // The camera screen composes and asks CameraX for the back camera; this host has none, so
        // the bind throws there, unguarded as in the code: the path stops at that point.
        val stop = runCatching { clickInDialog(app.getString(CameraR.string.camera)); advanceUntil(15) { false } }.exceptionOrNull()!!
        assertTrue(stop.message!!, stop is IllegalArgumentException && stop.message!!.startsWith("No available camera"))
        // The AI camera label and the PreviewView show that the screen composed before the bind
        // failed.
        assertTrue(texts(flow).contains(app.getString(CameraR.string.ai_camera)))
        assertNotNull(find(flow.window.decorView, androidx.camera.view.PreviewView::class.java))
        show(flow, "camera")
    }

    @Test
    fun galleryPhotoIsAnalysedIntoThePreResult() {
        val flow = toPreResult()
        val check = lastCheck()
        // The photo went with the point marked on the body and no patient (an express check).
        assertEquals(storage.getCoordinateX(), check.cx)
        assertEquals(storage.getCoordinateY(), check.cy)
        assertNull(check.patientId)
        // The analysis spends one check of the free quota.
        assertEquals(stubserver.StubServer.FREE_QUOTA - 1, server.user(email).checksLeft)
        show(flow, "pre-result")
        val list = view<RecyclerView>(flow, R.id.rcvPreResult)
        // One row for each entry of the check's topn list.
        assertEquals(check.topn.size, list.adapter!!.itemCount)
        val gauge = view<com.github.anastr.speedviewlib.ImageSpeedometer>(flow, R.id.svRiskLevel)
        // The gauge's expected speed depends on the check's risk level: 94 for high, 50 for
        // medium, 3 for low.
        assertEquals(mapOf("high" to 94f, "medium" to 50f, "low" to 3f)[check.riskLevel], gauge.speed)
        assertFalse(texts(flow).contains(app.getString(R.string.pre_result_fragment_back_alert_message)))
        // The first back press on the pre-result screen stays on it and shows the leave warning.
        back(flow)
        assertEquals(R.id.preResultFragment, nav(flow).currentDestination!!.id)
        waitUntil { texts(flow).contains(app.getString(R.string.pre_result_fragment_back_alert_message)) }
    }

    @Test
    fun refusedImageLeadsToIncorrectImageAndBackToTheBody() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val flow = startCheck()
        markAndNext(flow)
        // A plain skin-coloured picture with no spot is refused, and the server stores no check
        // for the user.
        pickFromGallery(flow, photo("plain.png", plain = true))
        at(flow, R.id.incorrectImageFragment)
        show(flow, "incorrect-image")
        assertEquals(0, server.checks().count { it.userId == server.user(email).id })
        // Try again returns to the body model to start over.
        click(flow, app.getString(AnalysisR.string.try_again))
        at(flow, R.id.modelViewerFragment)
    }

    @Test
    fun resultIsShownConfirmedAndLocatedOnTheBody() {
        val flow = toPreResult()
        val check = lastCheck()
        val row = preResultRow(flow, 0)
        // The class title is read before selecting it, so the result screen can be checked for it
        // followed by a colon.
        val type = row.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString()
        row.findViewById<View>(R.id.btnSelect)!!.performClick()
        at(flow, R.id.resultFragment)
        show(flow, "result")
        val shown = texts(flow)
        assertTrue(shown.contains(app.getString(R.string.result_fragment_example_id) + check.id))
        assertTrue(shown.contains("$type:"))
        // The probability is shown as a whole percent, truncated by toInt: 0.876 gives 87%.
        assertTrue(shown.contains((check.prob.toDouble() * 100).toInt().toString() + "%"))
        assertTrue(shown.contains(com.dalvabex.dalvabex.utils.TimeUtil.getDateTime(check.datetime)))
        val pages = view<androidx.viewpager2.widget.ViewPager2>(flow, R.id.vpResultImages).adapter!!
        assertEquals(3, pages.itemCount)
        // Location on body: the model in view mode at the stored point, without "next".
        view<View>(flow, R.id.clLocationOnBody).performClick()
        at(flow, R.id.modelViewerFragment)
        assertEquals(View.GONE, view<View>(flow, R.id.btnNext).visibility)
        val scene = screen(flow).childFragmentManager.fragments.filterIsInstance<ModelObjectFragment>().single().scene!!
        // Index 1 of the scene point must equal the cy sent with the check.
        assertEquals(check.cy, scene.point!![1])
        back(flow)
        at(flow, R.id.resultFragment)
        // Confirm: the server records it and MainActivity opens again.
        view<View>(flow, R.id.btnApproveResult).performClick()
        waitUntil { flow.isFinishing }
        // Confirming sets the check's updated flag on the server, finishes the flow and starts
        // MainActivity.
        assertTrue(server.checks().first { it.id == check.id }.updated)
        assertEquals(MainActivity::class.java.name, shadowOf(flow).nextStartedActivity.component!!.className)
    }

    @Test
    fun classIsCorrectedFromTheDiseaseListAndCommented() {
        val flow = toPreResult()
        val check = lastCheck()
        click(flow, app.getString(R.string.pre_result_fragment_select_from_list_button))
        at(flow, R.id.nosologiesFragment)
        val categories = view<RecyclerView>(flow, R.id.rcvCategory)
        // The categories must load before the filter is typed, or the disease list would not
        // reflect the filter yet.
        advanceUntil { categories.adapter!!.itemCount > 0 }
        // The filter "kerat" leaves exactly two diseases, and the second is picked.
        view<EditText>(flow, R.id.edtNosology).setText("kerat")
        val diseases = view<RecyclerView>(flow, R.id.rcvNosologies)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, diseases.adapter!!.itemCount)
        show(flow, "nosologies")
        advanceUntil { diseases.findViewHolderForAdapterPosition(1) != null }
        diseases.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        view<View>(flow, R.id.btnSaveResult).performClick()
        at(flow, R.id.resultFragment)
        // Saving changes the check's label on the server and returns to the result screen, which
        // shows the chosen class.
        assertEquals("sk", server.checks().first { it.id == check.id }.label)
        assertTrue(texts(flow).contains("Seborrheic keratosis:"))
        // A comment is saved on the server.
        view<EditText>(flow, R.id.edtComment).setText("Seen at the clinic")
        view<View>(flow, R.id.btnSaveComment).performClick()
        // The comment reaches the server asynchronously, so the test polls the record.
        waitUntil { server.checks().first { it.id == check.id }.comment == "Seen at the clinic" }
        show(flow, "corrected-result")
    }

    @Test
    fun spentPlanOpensTheExpiredScreenAndTheSubscriptions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A var because backing out of the expired screen replaces the flow activity.
        var flow = startCheck()
        // The plan runs out between "next" and the analysis: the server answers error code 1.
        markAndNext(flow)
        // The quota is zeroed after the plan status was read, so the app treats the plan as active
        // until the server refuses the analysis.
        server.user(email).checksLeft = 0
        pickFromGallery(flow, photo("spot.png"))
        at(flow, R.id.subscribeExpiredFragment)
        show(flow, "expired")
        // With the plan spent, "next" on the body model goes there too.
        back(flow)
        // Back on the expired screen finishes this flow and starts a new one, which follow builds.
        flow = follow(flow) as DiagnosisFlowActivity
        at(flow, R.id.modelViewerFragment)
        val body = find(flow.window.decorView, ModelSurfaceView::class.java)!!
        advanceUntil { body.width > 0 }
        tap(body, body.width / 2f, body.height * 0.4f)
        // This time the status read at start says inactive, so next leads to the expired screen
        // instead of the photo step.
        waitUntil { !storage.isActiveStatusSubscription() }
        view<View>(flow, R.id.btnNext).performClick()
        at(flow, R.id.subscribeExpiredFragment)
        view<View>(flow, R.id.btnSubscribe).performClick()
        at(flow, R.id.subscriptionsFragment)
        // Opening the subscriptions leaves the quota unchanged.
        assertEquals(0, server.user(email).checksLeft)
    }

    @Test
    fun sharingSitsBehindThePaidPlan() {
        val flow = toPreResult()
        val check = lastCheck()
        preResultRow(flow, 0).findViewById<View>(R.id.btnSelect)!!.performClick()
        at(flow, R.id.resultFragment)
        // Free plan: the premium badge, which opens the subscriptions.
        assertEquals(View.GONE, view<View>(flow, R.id.ivActionWithCheck).visibility)
        assertEquals(View.VISIBLE, view<View>(flow, R.id.ivPremium).visibility)
        view<View>(flow, R.id.ivPremium).performClick()
        at(flow, R.id.subscriptionsFragment)
        // Paid (set by the test alone): the share dialog.
        storage.saveIsFreeSubscription(false)
        back(flow)
        at(flow, R.id.resultFragment)
        view<View>(flow, R.id.ivActionWithCheck).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share dialog is found by its fragment tag.
        val dialog = flow.supportFragmentManager.findFragmentByTag("RemoveCheckAlertDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btnDownloadPDFCheckFile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's DownloadManager shadow records the PDF request instead of running it.
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // Download ids are not fixed, so the first of ids 0 to 9 that holds a request is taken.
        val request = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals(server.baseUrl() + "get_check_pdf?check_id=" + check.id, request.uri.toString())
        // The download carries the user's Basic credentials and a Platform header.
        assertTrue(request.requestHeaders.contains(android.util.Pair("Authorization", okhttp3.Credentials.basic(email, "secret123"))))
        assertTrue(request.requestHeaders.contains(android.util.Pair("Platform", "android")))
        // A second tap reopens the dialog, this time to send the check by mail.
        view<View>(flow, R.id.ivActionWithCheck).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (flow.supportFragmentManager.findFragmentByTag("RemoveCheckAlertDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.btnSendCheckToEmail)!!.performClick()
        at(flow, R.id.sendCheckToEmailFragment)
        view<EditText>(flow, R.id.edtEmail).setText("colleague@clinic.example")
        view<View>(flow, R.id.btnSendCheckToEmail).performClick()
        // The stub server records the mail sent to the colleague's address.
        waitUntil { server.mails().any { it.to == "colleague@clinic.example" } }
    }
}

// ---- the flow's steps, also taken from a patient's profile (PatientJobsTest) ----------------

private fun nav(flow: FragmentActivity): NavController =
    (flow.supportFragmentManager.findFragmentById(R.id.fragmentFlowDiagnosis) as NavHostFragment).navController

/**
 * The primaryNavigationFragment of the host's child manager is the current destination's fragment;
 * the !! fails while there is none.
 */
private fun screen(flow: FragmentActivity) =
    (flow.supportFragmentManager.findFragmentById(R.id.fragmentFlowDiagnosis) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/**
 * Internal so PatientJobsTest can wait on destinations too; advanceUntil's 30-second limit
 * applies.
 */
internal fun at(flow: FragmentActivity, destination: Int) = advanceUntil { nav(flow).currentDestination?.id == destination }

/**
 * Searches only the current screen's view, so the same id in another layout of the activity is
 * never matched.
 */
private fun <T : View> view(flow: FragmentActivity, id: Int): T = screen(flow).requireView().findViewById(id)!!

/** Runs the main looper with its clock moving (animations, delays) until [done] holds. */
private fun advanceUntil(seconds: Long = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // idleFor moves the looper clock 100 ms and runs the posts that fall due; the short sleep
        // lets background threads deliver results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
    // A last idle runs whatever was posted as the condition came to hold.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Depth-first over the view tree; the first match wins.
 */
private fun find(view: View, type: Class<out View>): View? = when {
    type.isInstance(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
    else -> null
}

/** Taps the Compose button that shows [text] in the dialog on top (a window of its own). */
private fun clickInDialog(text: String) {
    // Only Compose roots inside the dialog's window are searched, and the text must match exactly,
    // unlike AppTest.click, which matches by contains.
    fun node(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { node(view.getChildAt(it)) }
        else -> null
    }
    // The dialog is a window of its own, outside the activity's decor view, so the latest dialog
    // is polled until it shows and holds the button.
    advanceUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && node(it.window!!.decorView) != null } == true }
    node(ShadowDialog.getLatestDialog().window!!.decorView)!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun tap(view: View, x: Float, y: Float) {
    val t = SystemClock.uptimeMillis()
    // A down and an up at one point, 50 ms apart on the uptime clock, make a single tap.
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A picture of skin, with a dark irregular spot on it unless [plain]. */
internal fun AppTest.photo(name: String, plain: Boolean = false): File {
    // 256 by 256, the same size the crop result reports in pickFromGallery.
    val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawColor(Color.rgb(224, 172, 140))
        if (!plain) {
            // Two overlapping circles of different shades give the spot an irregular outline.
            drawCircle(120f, 128f, 50f, Paint().apply { color = Color.rgb(70, 40, 30) })
            drawCircle(160f, 110f, 25f, Paint().apply { color = Color.rgb(120, 60, 50) })
        }
    }
    // The file is written under filesDir, so Uri.fromFile points at a file the app can read.
    return File(app.filesDir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}

/** On the body model: taps the body and, once the plan's status is in, "next". */
internal fun AppTest.markAndNext(flow: DiagnosisFlowActivity) {
    at(flow, R.id.modelViewerFragment)
    val body = find(flow.window.decorView, ModelSurfaceView::class.java)!!
    advanceUntil { body.width > 0 }
    tap(body, body.width / 2f, body.height * 0.4f)
    val next = view<View>(flow, R.id.btnNext)
    // Both conditions must hold: a point is marked, and the plan status is in and active.
    waitUntil { next.isEnabled && StorageUtils(app).isActiveStatusSubscription() }
    next.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** On the photo step: "Gallery", the picker answers [image], the cropper answers a crop of it. */
internal fun AppTest.pickFromGallery(flow: DiagnosisFlowActivity, image: File) {
    at(flow, R.id.photoFragment)
    clickInDialog(app.getString(CameraR.string.gallery))
    // The gallery tap starts ACTION_GET_CONTENT for a result, and the shadow hands back the file's
    // Uri as the picked item.
    val pick = shadowOf(flow).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
    shadowOf(flow).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    shadowOf(Looper.getMainLooper()).idle()
    // The pick's result makes the flow start the cropper activity next.
    val crop = shadowOf(flow).nextStartedActivityForResult
    assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
    // The cropped file is a copy of the whole picture under cacheDir.
    val cropped = File(app.cacheDir, "crop_${image.name}").also { image.copyTo(it, true) }
    // The crop result holds the original and cropped Uris, no error and eight zero crop points. It
    // also gives the full 256 by 256 rectangle as both crop and whole-image bounds, rotation 0 and
    // sample size 1.
    val result = CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(cropped), null, FloatArray(8), android.graphics.Rect(0, 0, 256, 256), 0, android.graphics.Rect(0, 0, 256, 256), 1)
    // The result goes back under CROP_IMAGE_EXTRA_RESULT, the extra the cropper library reads its
    // result from.
    shadowOf(flow).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
    shadowOf(Looper.getMainLooper()).idle()
}

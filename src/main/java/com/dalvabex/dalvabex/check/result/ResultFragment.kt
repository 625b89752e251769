/*
 * Shows the result of one skin check from values passed in the fragment arguments, and lets the
 * user confirm it, correct it, comment on it, share it, or open the related article and 3D model
 * screens. initUi sets everything up in a fixed order: it copies the arguments into fields, builds
 * the image pager, attaches listeners, sets button visibility, and fills the views. While filling
 * the views it also copies the shown values into updateCheck, which some entry routes then write
 * to the local database. Six route flags, read once from the arguments, decide which buttons
 * appear, how Back behaves and which analytics event names are sent. Server calls go through
 * ResultViewViewModel as LiveData observed on viewLifecycleOwner, and their LOADING, ERROR and
 * SUCCESS states drive the progress bar and snackbars.
 */
package com.dalvabex.dalvabex.check.result

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.DownloadManager
import android.content.Context.DOWNLOAD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dalvabex.data.models.Image
import com.dalvabex.data.models.PreResult
import com.dalvabex.data.models.UpdateCheck
import com.dalvabex.data.utils.PDFClientUtils
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.check.adapters.DiagnosisImagesAdapter
import com.dalvabex.dalvabex.databinding.ResultFragmentBinding
import com.dalvabex.dalvabex.dialogs.ActionWithCheckAlertDialog
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.login.LoginActivity
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.TimeUtil
import com.dalvabex.dalvabex.utils.createDots
import com.dalvabex.dalvabex.utils.updateDots
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ResultFragment : BaseFragment<ResultFragmentBinding>(ResultFragmentBinding::inflate),
    ActionWithCheckAlertDialog.ActionWithCheckClickListener {

    /**
     * Route flags that record which screen opened this one. getStateData sets them once.
     * setStateButtons, the Back handlers, routeToNosologies and the analytics branches then all
     * read them; nothing else changes them.
     */
    private var wayFromExpressTests = false
    private var wayFromPreResult = false
    private var wayFromPreResultNosologies = false
    private var wayFromExpressTestsNosologies = false
    private var wayFromShowPatientNosologies = false
    private var wayFromShowPatient = false
    /**
     * Collects the values showResultData shows (check id, risk, type, prob, description) plus any
     * saved comment. updateCheckInDB writes this whole object, so it has to be filled before the
     * first write.
     */
    private var updateCheck = UpdateCheck()
    private var description: String? = null
    private var type: String? = null
    private var prob: String? = null
    private var maskImage: String? = null
    private var colorImage: String? = null
    private var desease: String? = null
    private var sourceImage: String? = null
    private var riskLevel: String? = null
    private var risk: String? = null
    private var checkDate: String? = null
    private var comment: String? = null
    private var checkId: Int? = null
    private var uid: String? = null
    private var index: Int? = null
    private var atlasArticleUrl: String? = null
    private var classRaw: String? = null
    /**
     * Optional parcelable from the arguments. When present, its risk and riskLevel take priority
     * over the plain argument strings, and it is passed on to the server when the check is
     * confirmed.
     */
    private var preResult: PreResult? = null
    /**
     * Created at the end of initUi with this fragment as its click listener. The dialog calls back
     * into onSendCheckToEmail, onDownloadPDFCheckFile and onClose.
     */
    private var actionWithCheckAlertDialog: ActionWithCheckAlertDialog? = null

    override var isVisibleBottomNav = false

    private val storage: StorageUtils by inject()
    private val resultViewViewModel: ResultViewViewModel by viewModels()
    private val pdfClientUtils: PDFClientUtils by inject()

    // Read after the storage delegate is set up
    private var patientId: String = storage.patientId ?: ""

    /**
     * Assigned in initImageDiagnosisAdapter. initUi runs that before showResultData, which calls
     * setItems and itemCount on it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagesDiagnosisAdapter: DiagnosisImagesAdapter

    /**
     * Registered in a property initializer so it exists while the fragment is being constructed,
     * as the Activity Result API requires. If the permission is granted, the PDF download is
     * simply tried again; if it is refused, only a toast is shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                onDownloadPDFCheckFile()
            } else {
                Toast.makeText(
                    context,
                    R.string.result_fragment_download_pdf_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Order matters. Every later step reads the route flags and values set by getStateData. The
     * adapter has to exist before showResultData fills it. updateCheck runs after showResultData
     * because that is what fills the updateCheck object it writes.
     */
    override fun initUi() {
        getStateData()
        initImageDiagnosisAdapter()
        setListeners()
        setStateButtons()
        showResultData()
        updateCheck()
        actionWithCheckAlertDialog = ActionWithCheckAlertDialog(this)
    }

    /**
     * Connects the images pager to its adapter and keeps the dot indicator in step with whichever
     * page is shown.
     */
    private fun initImageDiagnosisAdapter() {
        imagesDiagnosisAdapter = DiagnosisImagesAdapter()
        val vpResultImages: ViewPager2 = binding.vpResultImages
        vpResultImages.adapter = imagesDiagnosisAdapter
        // On each page change the dot row is redrawn. currentItem already equals the selected
        // position at this point.
        vpResultImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDotsImages(vpResultImages.currentItem)
            }
        })
    }

    /**
     * Opens the share dialog on the host activity's fragment manager, then records a tap event if
     * a user id is stored.
     */
    private fun showActionWithCheckAlertDialog() {
        activity?.supportFragmentManager?.let {
            actionWithCheckAlertDialog?.show(it, "RemoveCheckAlertDialog")
        }
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                it,
                "action_share_check_result"
            )
        }
    }

    /**
     * Share-dialog callback. It goes to the email screen and then logs the tap.
     */
    override fun onSendCheckToEmail() {
        routeToSendCheckToEmailFragment()
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                it,
                "action_share_check_result_email"
            )
        }
    }

    /**
     * Share-dialog callback. It builds a download request for the check's PDF and hands it to the
     * system DownloadManager. The toast and the analytics event run only if enqueue does not
     * throw.
     */
    override fun onDownloadPDFCheckFile() {
        try {
            val checkPDF = checkId?.let { pdfClientUtils.getCheckPDF(it) }
            val downloadManager =
                requireContext().getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(checkPDF)
            Toast.makeText(
                context,
                R.string.result_fragment_downloading_pdf_file,
                Toast.LENGTH_SHORT
            ).show()
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics,
                    it,
                    "action_share_check_result_pdf_file"
                )
            }
        } catch (exception: SecurityException) {
            // A SecurityException is taken to mean storage permission is missing. The launcher's
            // callback runs this method again once the permission is granted.
            requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun onClose() {
        actionWithCheckAlertDialog?.dismiss()
    }

    /**
     * Goes to the send-by-email screen. The check id is put in the bundle only when it is
     * non-null.
     */
    private fun routeToSendCheckToEmailFragment() {
        val bundle = Bundle()
        checkId?.let {
            bundle.putInt("check_id_send_check_to_email", it)
        }
        findNavController().navigate(
            R.id.action_resultFragment_to_sendCheckToEmailFragment,
            bundle
        )
    }

    /**
     * Requires arguments to be set: if they are null, the Boolean casts fail. For a missing key,
     * getBoolean returns false, so a route flag that is absent simply reads as off.
     */
    private fun getStateData() {
        wayFromExpressTests = arguments?.getBoolean("ROUTE_FROM_EXPRESS_TESTS") as Boolean
        wayFromShowPatient = arguments?.getBoolean("ROUTE_FROM_SHOW_PATIENT") as Boolean
        wayFromPreResult = arguments?.getBoolean("ROUTE_FROM_PRE_RESULT") as Boolean
        wayFromPreResultNosologies =
            arguments?.getBoolean("ROUTE_FROM_PRE_RESULT_NOSOLOGIES") as Boolean
        wayFromExpressTestsNosologies =
            arguments?.getBoolean("ROUTE_FROM_EXPRESS_TESTS_NOSOLOGIES") as Boolean
        wayFromShowPatientNosologies =
            arguments?.getBoolean("ROUTE_FROM_SHOW_PATIENT_NOSOLOGIES") as Boolean
        type = arguments?.getString("KEY_TYPE_DIAGNOSIS")
        description = arguments?.getString("KEY_DESCRIPTION_DIAGNOSIS")
        desease = arguments?.getString("KEY_DESEASE_DIAGNOSIS")
        prob = arguments?.getString("KEY_PROB_DIAGNOSIS")
        uid = arguments?.getString("KEY_UID_DIAGNOSIS")
        colorImage = arguments?.getString("KEY_COLOR_IMAGE_DIAGNOSIS")
        maskImage = arguments?.getString("KEY_MASK_IMAGE_DIAGNOSIS")
        sourceImage = arguments?.getString("KEY_SOURCE_IMAGE_DIAGNOSIS")
        checkDate = arguments?.getString("KEY_CHECK_DATE")
        riskLevel = arguments?.getString("KEY_RISK_LEVEL")
        risk = arguments?.getString("KEY_RISK")
        comment = arguments?.getString("COMMENT")
        // Bundle.getInt returns 0 for a missing key, so checkId and index are 0, not null,
        // whenever arguments exist. The later checkId?.let blocks therefore still run with 0.
        checkId = arguments?.getInt("KEY_CHECK_ID")
        index = arguments?.getInt("KEY_INDEX")
        atlasArticleUrl = arguments?.getString("KEY_ATLAS_ARTICLE_URL")
        classRaw = arguments?.getString("KEY_CLASS_RAW")
        preResult = arguments?.getParcelable("KEY_PRE_RESULT")
    }

    /**
     * Switches the premium badge and the share icon according to the subscription, then shows the
     * bottom buttons that fit the entry route and logs view events for some routes.
     */
    private fun setStateButtons() {
        // Logically this condition is the same as "not free and subscription active". A free user
        // always sees the premium badge, and so does a non-free user without an active
        // subscription.
        if (!storage.isFreeSubscription && (storage.isFreeSubscription || storage.isActiveStatusSubscription)) {
            binding.ivPremium.visibility = View.GONE
            binding.ivActionWithCheck.visibility = View.VISIBLE
        } else {
            binding.ivPremium.visibility = View.VISIBLE
            binding.ivActionWithCheck.visibility = View.GONE
        }
        // Only the first matching branch runs. If no route flag is set, the buttons keep whatever
        // visibility the layout gives them.
        if (wayFromExpressTests || wayFromShowPatient) {
            binding.btnApproveResult.visibility = View.GONE
            binding.btnFixResultBottom.visibility = View.VISIBLE
            binding.btnSaveComment.visibility = View.VISIBLE
            binding.clBottomButtons.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
        } else if (wayFromPreResult) {
            binding.btnApproveResult.visibility = View.VISIBLE
            binding.btnFixResultBottom.visibility = View.VISIBLE
            binding.btnSaveComment.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.clBottomButtons.visibility = View.VISIBLE
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                    firebaseAnalytics,
                    it,
                    "result_screen_from_pre_result"
                )
            }
        } else if (wayFromPreResultNosologies || wayFromExpressTestsNosologies || wayFromShowPatientNosologies) {
            binding.btnApproveResult.visibility = View.GONE
            binding.btnSaveComment.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.btnFixResultBottom.visibility = View.GONE
            binding.clBottomButtons.visibility = View.VISIBLE
        }
        // These view events are separate from the visibility branches above, so the patient and
        // express routes each log their own event name.
        if (wayFromShowPatient) {
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                    firebaseAnalytics,
                    it,
                    "result_screen_from_patient"
                )
            }
        }
        if (wayFromExpressTests) {
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                    firebaseAnalytics,
                    it,
                    "result_screen_from_express_checks"
                )
            }
        }
    }

    /**
     * For each section, fills the views and the matching updateCheck fields when the values exist,
     * and hides the whole row when they are missing.
     */
    private fun showResultData() {
        comment?.let {
            binding.edtComment.setText(comment)
        }
        checkId?.let {
            updateCheck.checkId = it
            binding.tvId.text = getString(R.string.result_fragment_example_id) + checkId
        }
        // This runs only when the argument riskLevel is non-null; preResult then overrides both
        // values. For example, argument "low" with preResult.riskLevel "High" gives the high icon.
        // A level other than high, medium or low leaves the icon as it is.
        riskLevel?.let {
            riskLevel = preResult?.riskLevel ?: riskLevel
            risk = preResult?.risk ?: risk
            updateCheck.risk = risk
            updateCheck.riskLevel = riskLevel
            binding.tvThreatLevel.text = risk
            when (riskLevel?.lowercase()) {
                "high" -> {
                    binding.ivThreatLevelIcon.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_check_threat_high
                            )
                        }
                    )
                }
                "medium" -> {
                    binding.ivThreatLevelIcon.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_check_threat_medium
                            )
                        }
                    )
                }
                "low" -> {
                    binding.ivThreatLevelIcon.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_check_threat_low
                            )
                        }
                    )
                }
            }
        } ?: run {
            binding.tvThreatLevel.visibility = View.GONE
            binding.ivThreatLevelIcon.visibility = View.GONE
            binding.threatLevelLine.visibility = View.GONE
        }
        // Type and probability are shown only as a pair. If either is missing, every view in the
        // type row is hidden.
        if (type != null && prob != null) {
            updateCheck.type = type
            binding.tvTypeDisease.text = type + ":"
            // A whole-number string such as "87" is shown as "87%" unchanged. Anything else, such
            // as "87.6", goes through the view model's roundProb, and the rounded text is both
            // shown and stored in updateCheck.
            if (prob!!.toIntOrNull() != null) {
                updateCheck.prob = prob
                binding.tvTypeDiseasePercent.text = prob + "%"
            } else {
                val probRounded = resultViewViewModel.roundProb(prob!!).toString()
                updateCheck.prob = probRounded
                binding.tvTypeDiseasePercent.text = "$probRounded%"
            }
        } else {
            binding.tvTypeDisease.visibility = View.GONE
            binding.ivTypeDiseaseIcon.visibility = View.GONE
            binding.tvTypeDiseasePercent.visibility = View.GONE
            binding.ivNextIconTypeDisease.visibility = View.GONE
            binding.typeDiseaseLine.visibility = View.GONE
            binding.tvTypeDiseasePercent.visibility = View.GONE
        }
        if (description != null) {
            updateCheck.description = description
            binding.tvDescription.text = description
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.ivDescriptionIcon.visibility = View.GONE
            binding.descriptionLine.visibility = View.GONE
        }
        // The raw date string is formatted by TimeUtil before display. Without a date, the date
        // row and its icon are hidden.
        if (checkDate != null) {
            binding.tvLabelData.text = TimeUtil.getDateTime(checkDate!!)
        } else {
            binding.tvLabelData.visibility = View.GONE
            binding.dataLabelLine.visibility = View.GONE
            binding.ivHistoryIcon.visibility = View.GONE
        }
        // The carousel appears only when all three image URLs exist, in the order source, mask,
        // colour. The dot count comes from the adapter, so three images give three dots, and the
        // first dot is marked at once for the current page.
        if (colorImage != null && maskImage != null && sourceImage != null) {
            imagesDiagnosisAdapter.setItems(
                arrayListOf(
                    Image(sourceImage!!),
                    Image(maskImage!!),
                    Image(colorImage!!)
                )
            )
            val countDots = imagesDiagnosisAdapter.itemCount
            createDots(countDots, binding.dotsContainerInfo, layoutInflater)
            updateDotsImages(binding.vpResultImages.currentItem)
        } else {
            binding.crvResultImages.visibility = View.GONE
        }
    }

    /**
     * Wires every click handler plus a Back handler that mirrors the on-screen back arrow. Most
     * handlers log an analytics event whose name depends on the route flag.
     */
    fun setListeners() {
        binding.ivBack.setOnClickListener {
            // From the express or patient nosology routes, three destinations are popped; from the
            // pre-result nosology route, the whole activity is closed. The same rules are repeated
            // in the system Back callback below.
            if (wayFromExpressTestsNosologies || wayFromShowPatientNosologies) {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            } else if (wayFromPreResultNosologies) {
                activity?.finish()
            } else if (wayFromShowPatient || wayFromExpressTests) {
                findNavController().popBackStack()
            }
        }
        // Confirming and saving a non-empty comment start two independent server calls, and each
        // is observed on its own.
        binding.btnApproveResult.setOnClickListener {
            confirmCheck()
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics,
                    it,
                    "confirm_result_from_pre_result"
                )
            }
            if (binding.edtComment.text.toString().isNotEmpty())
                checkId?.let { setCheckComment(it, binding.edtComment.text.toString()) }
        }
        // Logs the tap under the event name for the current route, then opens the nosology screen
        // with the current check data.
        binding.btnFixResultBottom.setOnClickListener {
            if (wayFromPreResult || wayFromPreResultNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "fix_result_from_pre_result"
                    )
                }
            }
            if (wayFromShowPatient || wayFromShowPatientNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "fix_result_in_result_screen_from_patient"
                    )
                }
            }
            if (wayFromExpressTests || wayFromExpressTestsNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "fix_result_in_result_screen_from_express_checks"
                    )
                }
            }
            routeToNosologies()
        }
        // An empty comment does nothing: it is not sent, the keyboard stays open and no event is
        // logged.
        binding.btnSaveComment.setOnClickListener {
            if (binding.edtComment.text.toString().isNotEmpty()) {
                checkId?.let { setCheckComment(it, binding.edtComment.text.toString()) }
                hideKeyboard()
                if (wayFromPreResult || wayFromPreResultNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "save_comment_from_pre_result_screen"
                        )
                    }
                }
                if (wayFromExpressTests || wayFromExpressTestsNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "save_comment_from_express_checks"
                        )
                    }
                }
                if (wayFromShowPatient || wayFromShowPatientNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "save_comment_from_patient"
                        )
                    }
                }
            }
        }
        // Taps on the type row are ignored when no article URL was passed in. The diagnosis type
        // is used as the article title.
        binding.clTypeDisease.setOnClickListener {
            if (!atlasArticleUrl.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("KEY_ATLAS_ARTICLE_URL", atlasArticleUrl)
                bundle.putString("KEY_ATLAS_ARTICLE_TITLE", type)
                if (wayFromPreResult || wayFromPreResultNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "derm_article_from_result"
                        )
                    }
                }
                if (wayFromExpressTests || wayFromExpressTestsNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "derm_article_from_express_checks"
                        )
                    }
                }
                if (wayFromShowPatient || wayFromShowPatientNosologies) {
                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            it,
                            "derm_article_from_patient"
                        )
                    }
                }
                findNavController().navigate(
                    R.id.action_resultFragment_to_dermShowArticleFragment,
                    bundle
                )
            }
        }
        // storage.modeViewModel is set to true before going to the model viewer. The onboarding
        // buttons below reset it to false.
        binding.clLocationOnBody.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean(
                "ROUTE_TO_MODEL_VIEWER_FOR_VIEW_RESULT", true
            )
            if (wayFromPreResult || wayFromPreResultNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "3D_model_from_result"
                    )
                }
            }
            if (wayFromExpressTests || wayFromExpressTestsNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "3D_model_from_result_from_express_checks"
                    )
                }
            }
            if (wayFromShowPatient || wayFromShowPatientNosologies) {
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "3D_model_from_result_from_patient"
                    )
                }
            }
            storage.modeViewModel = true
            findNavController().navigate(
                R.id.action_resultFragment_to_modelViewerFragment,
                bundle
            )
        }
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. It always consumes Back: on the pre-result route it only shows a
        // warning snackbar, and on a route matching no branch, Back does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (wayFromExpressTestsNosologies || wayFromShowPatientNosologies) {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().popBackStack()
            } else if (wayFromPreResultNosologies) {
                activity?.finish()
            } else if (wayFromShowPatient || wayFromExpressTests) {
                findNavController().popBackStack()
            } else if (wayFromPreResult) {
                showSnackBar(R.string.result_fragment_back_alert_message)
            }
        }
        binding.ivPremium.setOnClickListener {
            findNavController().navigate(R.id.action_resultFragment_to_sub_graph)
        }
        // Clears the model-view mode, closes the current activity and starts the diagnosis flow
        // again in a new activity.
        binding.btnRepeatFromOnboarding.setOnClickListener {
            storage.modeViewModel = false
            requireActivity().finish()
            startActivity(Intent(requireActivity(), DiagnosisFlowActivity::class.java))
        }
        // Clears the model-view mode and opens login without finishing this activity.
        binding.btnSaveResultFromOnboarding.setOnClickListener {
            storage.modeViewModel = false
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.ivActionWithCheck.setOnClickListener {
            showActionWithCheckAlertDialog()
        }
    }

    /**
     * Forwards the current diagnosis values to the nosology screen so it can show the same check.
     */
    private fun routeToNosologies() {
        val bundle = Bundle()
        checkId?.let {
            bundle.putInt("KEY_CHECK_ID", it)
        }
        bundle.putString("KEY_TYPE_DIAGNOSIS", type)
        bundle.putString("KEY_DESEASE_DIAGNOSIS", desease)
        bundle.putString("KEY_PROB_DIAGNOSIS", prob)
        bundle.putString("KEY_DESCRIPTION_DIAGNOSIS", description)
        bundle.putString("KEY_COLOR_IMAGE_DIAGNOSIS", colorImage)
        bundle.putString("KEY_MASK_IMAGE_DIAGNOSIS", maskImage)
        bundle.putString("KEY_SOURCE_IMAGE_DIAGNOSIS", sourceImage)
        bundle.putString("KEY_UID_DIAGNOSIS", uid)
        bundle.putString("KEY_CHECK_DATE", checkDate)
        bundle.putString("KEY_RISK_LEVEL", riskLevel)
        // Only one origin flag is sent. Express takes priority over patient, and every other
        // route, the nosology variants included, is sent as pre-result.
        if (wayFromExpressTests) {
            bundle.putBoolean("ROUTE_FROM_EXPRESS_TESTS", true)
        } else if (wayFromShowPatient) {
            bundle.putBoolean("ROUTE_FROM_SHOW_PATIENT", true)
        } else {
            bundle.putBoolean("ROUTE_FROM_PRE_RESULT", true)
        }
        findNavController().navigate(
            R.id.action_resultFragment_to_nosologiesFragment,
            bundle
        )
        // The typed comment is saved after navigation starts, so it is not lost when the user
        // leaves to correct the result.
        if (binding.edtComment.text.toString().isNotEmpty())
            checkId?.let { setCheckComment(it, binding.edtComment.text.toString()) }
    }

    /**
     * Sends the comment to the server and reacts to each status the returned LiveData emits.
     */
    private fun setCheckComment(checkId: Int, comment: String) {
        resultViewViewModel.setCheckComment(checkId, comment)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // The progress bar is shown during loading only when no cached data came with
                    // the LOADING status.
                    Status.LOADING -> displayProgressbar(resource.data == null)
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let { showSnackBar(it) }
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerFailureEvent(
                                firebaseAnalytics,
                                it, "save_comment_from_pre_result_screen"
                            )
                        }
                    }
                    // After the server accepts the comment, it is stored in updateCheck and the
                    // whole object is written to the local database again. Patient routes also
                    // flag the patient statistics for refresh.
                    Status.SUCCESS -> {
                        updateCheck.comment = comment
                        updateCheckInDB()
                        displayProgressbar(false)
                        showSnackBar(R.string.result_fragment_example_comment_message)
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                firebaseAnalytics,
                                it, "save_comment_from_pre_result_screen"
                            )
                        }
                        if (wayFromShowPatient || wayFromShowPatientNosologies)
                            storage.saveIsNeedToUpdatePatientStatistics(true)
                    }
                }
            }
    }

    /**
     * Returns silently if classRaw, checkId or prob is missing. The local vals shadow the fields
     * so the values below are non-null. The patient id is read fresh from storage rather than
     * taken from the field set at construction.
     */
    private fun confirmCheck() {
        val classRaw = classRaw ?: return
        val checkId = checkId ?: return
        val prob = prob ?: return

        resultViewViewModel.updateCheck(checkId, classRaw, prob, preResult, patientId = storage.patientId ?: "")
            .observe(viewLifecycleOwner) { resource ->

                when (resource.status) {
                    Status.LOADING -> displayProgressbar(resource.data == null)
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let {
                            showSnackBar(it)
                        }

                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerFailureEvent(
                                firebaseAnalytics,
                                it, "confirm_result_from_pre_result"
                            )
                        }
                    }
                    Status.SUCCESS -> {

                        displayProgressbar(false)
                        showSnackBar(R.string.result_fragment_confirm_result_alert_message)

                        // The success snackbar is shown even when the returned status is false.
                        // Only a true status clears the stored express-tests entry, logs success
                        // and navigates to the main activity; otherwise this activity just closes.
                        if (resource.data?.status == true) {
                            storage.removeDotExpressTestsModel()

                            storage.userId?.let {
                                FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                    firebaseAnalytics, it, "confirm_result_from_pre_result"
                                )
                            }

                            // Both branches navigate to the main activity and then finish the
                            // current one, so the route makes no difference here.
                            if (wayFromExpressTests) {
                                findNavController().navigate(R.id.action_resultFragment_to_mainActivity)
                                activity?.finish()
                            } else {
                                findNavController().navigate(R.id.action_resultFragment_to_mainActivity)
                                activity?.finish()
                            }
                        } else {
                            activity?.finish()
                        }
                    }
                }
            }
    }

    /**
     * On the pre-result and nosology routes, the values shown on entry are written to the local
     * database right away. The express and patient routes write only after a comment is saved.
     */
    private fun updateCheck() {
        if (wayFromPreResult || wayFromPreResultNosologies || wayFromExpressTestsNosologies || wayFromShowPatientNosologies) {
            updateCheckInDB()
        }
    }

    /**
     * Runs in lifecycleScope, so the write is cancelled if the fragment's lifecycle is destroyed
     * before it finishes. It always sends the patient id captured when the fragment was
     * constructed.
     */
    private fun updateCheckInDB() {
        lifecycleScope.launch {
            resultViewViewModel.updateCheckInDB(updateCheck, patientId)
        }
    }

    /**
     * Marks the dot for the given page in the indicator that showResultData created.
     */
    private fun updateDotsImages(position: Int) {
        updateDots(position, binding.dotsContainerInfo)
    }

}

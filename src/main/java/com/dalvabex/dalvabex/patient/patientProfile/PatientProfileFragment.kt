/*
 * Shows one patient's profile: a header loaded by getPatient, statistics counters, a paged list of
 * that patient's checks with a load-state footer, swipe-to-delete on checks, and a calendar date
 * filter. initUi does its setup only while the view model's update flag is true and then clears
 * it. onResume reloads statistics every time and forces a full rebuild when storage's
 * isNeedToUpdateUI flag is set. Each request returns LiveData of a Resource whose LOADING, ERROR
 * and SUCCESS states drive shimmer or progress, snackbars and analytics events. Removals go
 * through two dialogs that call back into this fragment, and selectedRemoveItemPosition carries
 * the swiped row from the swipe to the dialog's answer.
 */
package com.dalvabex.dalvabex.patient.patientProfile

import com.dalvabex.comm.GENDER_FEMALE
import com.dalvabex.comm.GENDER_MALE
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.domain.getPatient.GetPatientEntity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.adapters.ChecksPagingAdapter
import com.dalvabex.dalvabex.adapters.ReposLoadStateAdapter
import com.dalvabex.dalvabex.adapters.SwipeToDeleteCallback
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.check.guide.GuideActivity
import com.dalvabex.dalvabex.databinding.PatientProfileFragmentBinding
import com.dalvabex.dalvabex.dialogs.RemoveCheckAlertDialog
import com.dalvabex.dalvabex.dialogs.RemovePatientAlertDialog
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.TimeUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The fragment is its own listener: it is passed as this to the paging adapter for row clicks and
 * to both removal dialogs for their confirm and cancel callbacks.
 */
class PatientProfileFragment :
    BaseFragment<PatientProfileFragmentBinding>(PatientProfileFragmentBinding::inflate),
    ChecksPagingAdapter.OnItemClickListener, RemovePatientAlertDialog.RemovePatientClickListener,
    RemoveCheckAlertDialog.RemoveCheckClickListener {

    private val patientProfileViewModel: PatientProfileViewModel by viewModels()

    /**
     * Injected through Koin. It supplies the user id for every analytics event, the cross-screen
     * update flags and the point coordinates handed to the result screen.
     */
    internal val storage: StorageUtils by inject()

    /**
     * Read from the arguments in initUi. While it is null, the header, statistics and check list
     * are never requested.
     */
    private var patientId: String? = null

    /**
     * Both dialogs are built anew on each full initUi run, with this fragment as their listener.
     */
    private var removePatientAlertDialog: RemovePatientAlertDialog? = null
    private var removeCheckAlertDialog: RemoveCheckAlertDialog? = null


    /**
     * Tracks whether the calendar panel is open. Both calendar buttons toggle it, and reset and
     * pull-to-refresh set it back to false.
     */
    private var isOpenedCalendar = false
    /**
     * Set in onSwiped and read in onRemoveCheck, so it holds the row the open check dialog refers
     * to.
     */
    var selectedRemoveItemPosition: Int = -1

    /**
     * Assigned only in initAdapter. The cancel callbacks and the refresh listener use it, so they
     * depend on initUi having run at least once.
     */
    lateinit var checksPagingAdapter: ChecksPagingAdapter
    /**
     * The three jobs are kept so that a rebuild or a new date range can cancel earlier collectors
     * instead of leaving several feeding the adapter.
     */
    private var patientHistoryJob: Job? = null
    private var loadStateJob: Job? = null
    private var patientChecksJob: Job? = null
    /**
     * Kept so that a rebuild can detach the previous swipe helper before attaching a new one.
     */
    private var checksTouchHelper: ItemTouchHelper? = null

    /**
     * Setup runs only when isNeedUpdateUi() is true, and saving false at the end makes later calls
     * do nothing until onResume sets the flag again. patientId must be read before initAdapter,
     * because the checks collector takes it when it starts.
     */
    override fun initUi() {
        if (patientProfileViewModel.isNeedUpdateUi()) {
            // Either argument key is accepted. The first one wins if both are present.
            patientId = arguments?.getString("KEY_PATIENT_ID") ?: arguments?.getString("patientId")
            initAdapter()
            setListeners()
            removePatientAlertDialog = RemovePatientAlertDialog(this)
            removeCheckAlertDialog = RemoveCheckAlertDialog(this)
            patientId?.let { getPatient(it) }
            setCalendarSettings()

            // Colours the pull-to-refresh spinner with a colour resource from the calendar
            // library.
            binding.swipeRefreshLayout.setColorSchemeResources(com.applandeo.materialcalendarview.R.color.defaultColor)

            patientProfileViewModel.saveIsNeedUpdateUi(false)
        }

    }

    /**
     * Builds a fresh adapter, starts its collectors and installs swipe handling, replacing
     * anything left from an earlier run.
     */
    private fun initAdapter() {
        checksPagingAdapter = ChecksPagingAdapter(this)
        // The footer's retry button calls retry on this adapter, so a failed page load can be
        // repeated.
        binding.checksRecyclerView.adapter = checksPagingAdapter.withLoadStateFooter(
            footer = ReposLoadStateAdapter { checksPagingAdapter.retry() }
        )
        // The old collectors would keep feeding the adapter being replaced, so all three are
        // cancelled before new ones start. This includes the date-filter job.
        loadStateJob?.cancel()
        patientChecksJob?.cancel()
        patientHistoryJob?.cancel()
        // launchWhenResumed pauses collection while the fragment is not resumed. The spinner
        // follows only the RemoteMediator refresh state, and the Paging library reports mediator
        // as null when no mediator is used, which keeps the spinner off.
        loadStateJob = lifecycleScope.launchWhenResumed {
            checksPagingAdapter.loadStateFlow
                .collect { loadState ->
                    binding.swipeRefreshLayout.isRefreshing = loadState.mediator?.refresh is LoadState.Loading
                }
        }

        patientChecksJob = lifecycleScope.launchWhenResumed {
            // With no patientId the coroutine returns without collecting. collectLatest cancels a
            // running submitData when newer PagingData arrives.
            patientProfileViewModel.getPatientChecks(patientId ?: return@launchWhenResumed).collectLatest {
                checksPagingAdapter.submitData(it)
            }
        }

        // A swipe only records the row and opens the confirmation dialog. The row stays swiped
        // away until a dialog callback acts on it.
        val itemTouchCallback = object : SwipeToDeleteCallback(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                selectedRemoveItemPosition = viewHolder.layoutPosition
                showRemoveCheckAlertDialog()
                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it, "remove_patient_check"
                    )
                }
            }
        }
        // Detaches the previous helper, if there is one, so only one swipe handler stays on the
        // list.
        checksTouchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.checksRecyclerView)
        checksTouchHelper = itemTouchHelper
    }

    /**
     * Statistics are reloaded on every resume. When storage asks for a UI update, the view-model
     * flag must be set to true before initUi, or initUi would skip its setup. Storage's flag is
     * cleared only afterwards.
     */
    override fun onResume() {
        super.onResume()
        patientId?.let {
            getUserStatistics(patientId = it)
        }
        if (storage.isNeedToUpdateUI) {
            patientProfileViewModel.saveIsNeedUpdateUi(true)
            initUi()
            storage.saveIsNeedToUpdateUI(false)
        }
    }

    /**
     * Drives only the header. A SUCCESS carrying null data leaves the header fields as they were.
     * The observer is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun getPatient(patientId: String) {
        patientProfileViewModel.getPatient(patientId).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    enableHeaderShimmer(true)
                }
                Status.ERROR -> {
                    enableHeaderShimmer(false)
                    it.message?.let { message ->
                        showSnackBar(message)
                    }
                }
                Status.SUCCESS -> {
                    enableHeaderShimmer(false)
                    it.data?.let { data ->
                        setPatientUI(data)
                    }
                }
                // A null Resource is ignored, so the header shimmer keeps its current state.
                null -> {}
            }
        }
    }

    /**
     * The dialog is shown only when both the dialog and the host activity exist, but the view
     * event is logged either way.
     */
    private fun showRemovePatientAlertDialog() {
        val fm = activity?.supportFragmentManager
        removePatientAlertDialog?.let {
            fm?.let { fragmentManager ->
                it.show(
                    fragmentManager, "RemovePatientAlertDialog"
                )
            }
        }
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics,
                it, " remove_patient_from_patient_profile")
        }
    }

    /**
     * Shown from the swipe callback, with the same guards and logging as the patient dialog.
     */
    private fun showRemoveCheckAlertDialog() {
        val fm = activity?.supportFragmentManager
        removeCheckAlertDialog?.let {
            fm?.let { fragmentManager ->
                it.show(
                    fragmentManager, "RemoveCheckAlertDialog"
                )
            }
        }
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics,
                it, "remove_patient_check")
        }
    }

    /**
     * Called when the patient dialog is confirmed. Nothing happens without a patientId.
     */
    override fun onRemovePatient() {
        patientId?.let {
            removePatient(it)
        }

    }

    /**
     * Looks up the swiped row without triggering a page load. If no item is loaded at that
     * position, peek returns null and nothing is removed.
     */
    override fun onRemoveCheck() {
        checksPagingAdapter.peek(selectedRemoveItemPosition)?.let {
            removeCheck(checkId = it.checkId)
        }
    }

    /**
     * Redrawing every row brings the swiped-away row back into place when the removal is
     * cancelled.
     */
    override fun onCancelRemoveCheck() {
        checksPagingAdapter.notifyDataSetChanged()
    }

    /**
     * Also redraws the check list, although no row is swiped for a patient removal.
     */
    override fun onCancelRemovePatient() {
        checksPagingAdapter.notifyDataSetChanged()
    }

    /**
     * LOADING shows the progress bar, and ERROR hides it, shows the message and logs a failure.
     * SUCCESS logs, marks the history statistics for an update and leaves the screen.
     */
    private fun removePatient(patientId: String) {
        patientProfileViewModel.removePatient(patientId)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        displayProgressbar(true)
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let {
                            showSnackBar(it)
                        }
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerFailureEvent(firebaseAnalytics,
                                it, " remove_patient_from_patient_profile")
                        }
                    }
                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics,
                                it, " remove_patient_from_patient_profile")
                        }
                        storage.saveIsNeedToUpdateHistoryStatistics(true)
                        findNavController().popBackStack()
                    }
                }
            }
    }

    /**
     * The patientId goes along with the check id. After a successful removal, both storage
     * statistics flags are set and this screen's counters are requested again.
     */
    private fun removeCheck(checkId: Int) {
        patientProfileViewModel.removeCheck(checkId, patientId)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        displayProgressbar(true)
                    }
                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let {
                            showSnackBar(it)
                        }
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerFailureEvent(firebaseAnalytics,
                                it, "remove_patient_check")
                        }
                    }
                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        storage.userId?.let {
                            FirebaseAnalyticsUtil.trackServerSuccessEvent(firebaseAnalytics,
                                it, "remove_patient_check")
                        }
                        storage.saveIsNeedToUpdatePatientStatistics(true)
                        storage.saveIsNeedToUpdateHistoryStatistics(true)
                        patientId?.let {
                            getUserStatistics(it)
                        }
                    }
                }
            }
    }

    /**
     * Swaps the check list for its shimmer placeholder. It is driven only by the statistics
     * request, not by paging.
     */
    private fun enableShimmer(isOn: Boolean) {
        if (isOn) {
            binding.checksRecyclerView.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.checksRecyclerView.visibility = View.VISIBLE
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * Covers the header with a shimmer. Unlike enableShimmer, it does not hide any other view.
     */
    private fun enableHeaderShimmer(isOn: Boolean) {
        if (isOn) {
            binding.headerShimmerLayout.visibility = View.VISIBLE
            binding.headerShimmerLayout.startShimmer()
        } else {
            binding.headerShimmerLayout.visibility = View.GONE
            binding.headerShimmerLayout.stopShimmer()
        }
    }

    /**
     * SUCCESS fills the three counters and stops the refresh spinner, showing "0" for any missing
     * value. Only a checkNumber of exactly 0 hides the calendar controls and shows the empty
     * state. With data whose checkNumber is null, the counter reads "0" but the calendar stays
     * visible, because null is not equal to 0.
     */
    private fun getUserStatistics(patientId: String) {
        patientProfileViewModel.getStatistics(patientId).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    enableShimmer(true)
                }
                Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.tvNumberThreats.text = it.data?.threats?.toString() ?: "0"
                    binding.tvNumberCkecks.text = it.data?.checkNumber?.toString() ?: "0"
                    binding.tvNumberEdits.text = it.data?.checkUpdateNumber?.toString() ?: "0"
                    if (it.data?.checkNumber == 0) {
                        binding.ivCalendar.visibility = View.GONE
                        binding.btnCalendar.visibility = View.GONE
                        binding.clEmptyChecks.visibility = View.VISIBLE
                    } else {
                        binding.ivCalendar.visibility = View.VISIBLE
                        binding.btnCalendar.visibility = View.VISIBLE
                        binding.clEmptyChecks.visibility = View.GONE
                    }
                    enableShimmer(false)
                }
                Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    enableShimmer(false)
                    it.message?.let { message ->
                        showSnackBar(message)
                    }
                }
                // A null Resource is ignored, so the shimmer and counters stay as they are.
                null -> {}
            }
        }
    }

    /**
     * Nothing happens when no dates are selected, and the calendar panel is never closed here.
     * Only the first and last strings are used. For selected days 3, 4 and 5, the list becomes 3,
     * 4, 5, 6 and the range is 3 to 6. A single selected day 3 gives 3 to 4.
     */
    private fun searchWithDate() {
        val selectedDates = binding.calendar.selectedDates
        if (selectedDates != null && selectedDates.isNotEmpty()) {
            val dates = mutableListOf<String>()
            binding.calendar.selectedDates.forEach {
                dates.add(TimeUtil.getCalendarDate(it.timeInMillis))
            }
            // The day after the last selected date closes the range
            dates.add(TimeUtil.getCalendarDate(binding.calendar.selectedDates.last().timeInMillis + 86400000L))
            updateDates(dates.firstOrNull(), dates.lastOrNull())
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics, it,
                    "filter_with_calendar_patient_screen")
            }
        }
    }

    /**
     * Each arrow image is set only if the fragment is attached to an activity and the drawable
     * resolves. Otherwise the calendar keeps its default arrow.
     */
    private fun setCalendarSettings() {
        activity?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_next_calendar_arrow
            )?.let { drawable ->
                binding.calendar.setForwardButtonImage(drawable)
            }
        }
        activity?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_back_calendar_arrow
            )?.let { drawable ->
                binding.calendar.setPreviousButtonImage(drawable)
            }
        }
    }

    /**
     * Clears the range in the view model first, which may reload the list, and then empties the
     * calendar selection.
     */
    private fun resetDateFilter() {
        updateDates(null, null)
        binding.calendar.selectedDates = emptyList()
    }

    private fun setListeners() {
        // The diagnosis flow is started with no extras, so this patient's id is not passed in the
        // intent.
        binding.btnNewCheck.setOnClickListener {
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, it,
                    "start_check_from_patient")
            }
            startActivity(Intent(activity, DiagnosisFlowActivity::class.java))
        }
        binding.btnGuide.setOnClickListener {
            startActivity(Intent(activity, GuideActivity::class.java))
        }
        // This button and btnCalendar run the same toggle, so either one opens or closes the same
        // panel.
        binding.ivCalendar.setOnClickListener {
            if (!isOpenedCalendar) {
                binding.calendar.visibility = View.VISIBLE
                isOpenedCalendar = true
                binding.buttonReset.visibility = View.VISIBLE
                binding.buttonApply.visibility = View.VISIBLE
            } else {
                binding.calendar.visibility = View.GONE
                binding.buttonReset.visibility = View.GONE
                binding.buttonApply.visibility = View.GONE
                isOpenedCalendar = false
            }
        }
        binding.btnCalendar.setOnClickListener {
            if (!isOpenedCalendar) {
                binding.calendar.visibility = View.VISIBLE
                binding.buttonReset.visibility = View.VISIBLE
                binding.buttonApply.visibility = View.VISIBLE
                isOpenedCalendar = true
            } else {
                binding.calendar.visibility = View.GONE
                binding.buttonReset.visibility = View.GONE
                binding.buttonApply.visibility = View.GONE
                isOpenedCalendar = false
            }

        }
        binding.buttonApply.setOnClickListener {
            searchWithDate()
        }
        // Clears the filter and the selection, then closes the panel.
        binding.buttonReset.setOnClickListener {
            resetDateFilter()
            binding.buttonReset.visibility = View.GONE
            binding.buttonApply.visibility = View.GONE
            binding.calendar.visibility = View.GONE
            isOpenedCalendar = false
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Reloads the header, drops any date range, reloads the paged list and closes the
        // calendar. Statistics are not requested here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            patientId?.let {
                getPatient(it)
            }
            updateDates(null, null)
            checksPagingAdapter.refresh()
            binding.calendar.selectedDates = emptyList()
            binding.calendar.visibility = View.GONE
            binding.buttonReset.visibility = View.GONE
            binding.buttonApply.visibility = View.GONE
            isOpenedCalendar = false
        }

        binding.ivRemovePatient.setOnClickListener {
            showRemovePatientAlertDialog()
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, it, " remove_patient_from_patient_profile")
            }
        }
    }

    /**
     * The id shown comes from this fragment's patientId, not from the profile. The date text is
     * null when addedDate is missing.
     */
    private fun setPatientUI(profile: GetPatientEntity) {
        binding.tvPatientId.text = patientId
        binding.tvDateCreatePatient.text = profile.addedDate?.let {
            TimeUtil.createPatientDate(
                it
            )
        }
        binding.viewCircleAvatar.visibility = View.VISIBLE
        binding.tvSkinPhototype.visibility = View.VISIBLE
        binding.ivRemovePatient.visibility = View.VISIBLE

        binding.tvNumberSkinPhototype.text = "${profile.skinPhotoType}"

        binding.ivAvatar.visibility = View.VISIBLE

        // A gender matching neither constant leaves the avatar background unchanged.
        if (profile.gender == GENDER_MALE) {
            binding.ivAvatar.setBackgroundResource(R.drawable.doctor_profile_avatar)
        } else if (profile.gender == GENDER_FEMALE) {
            binding.ivAvatar.setBackgroundResource(R.drawable.ic_avatar_women)
        }

        // The age line appears only when a birth date is present, with the computed age followed
        // by the localized "years old" label.
        if (profile.birthDate != null) {
            binding.tvAge.visibility = View.VISIBLE
            binding.tvAge.text = "${profile.birthDate?.let { TimeUtil.getAge(it) }} " +
                    "${resources.getString(R.string.show_patient_profile_fragment_years_old_label)}"
        } else {
            binding.tvAge.visibility = View.GONE
        }
    }

    /**
     * Nothing happens if no item is loaded at the clicked position. Otherwise the check's fields
     * go to the result screen as arguments, and ROUTE_FROM_SHOW_PATIENT marks that the screen was
     * opened from here.
     */
    override fun onItemClick(position: Int) {
        val check = checksPagingAdapter.peek(position)
        check?.apply {

            val args = Bundle()
            args.putString("KEY_TYPE_DIAGNOSIS", type)
            args.putString("COMMENT", comment)
            args.putString("KEY_DESEASE_DIAGNOSIS", desease)
            args.putString("KEY_PROB_DIAGNOSIS", prob)
            args.putString("KEY_DESCRIPTION_DIAGNOSIS", description)
            args.putString("KEY_COLOR_IMAGE_DIAGNOSIS", colorImage)
            args.putString("KEY_MASK_IMAGE_DIAGNOSIS", maskImage)
            args.putString("KEY_SOURCE_IMAGE_DIAGNOSIS", sourceImage)

            args.putString("KEY_UID_DIAGNOSIS", uid)
            args.putString("KEY_CHECK_DATE", checkDate)
            args.putString("KEY_RISK_LEVEL", riskLevel)
            args.putString("KEY_RISK", risk)
            args.putString("KEY_ATLAS_ARTICLE_URL", atlasArticleUrl)
            args.putInt("KEY_CHECK_ID", checkId)
            args.putBoolean("ROUTE_FROM_SHOW_PATIENT", true)

            // The coordinates travel through storage rather than the arguments. A null coordinate
            // is stored as 0, as removeDotExpressTestsModel does, so no earlier check's point stays.
            storage.setCoordinateX(checkCoordinateX ?: 0F)
            storage.setCoordinateY(checkCoordinateY ?: 0F)
            storage.setCoordinateZ(checkCoordinateZ ?: 0F)

            findNavController().navigate(
                R.id.action_showPatientProfileFragment_to_resultFragment,
                args
            )
        }
    }

    /**
     * Returns early when the view model's updateDates reports false. Otherwise it replaces the
     * previous filter collector with a new collection of getPatientChecks. That collector uses
     * launch rather than launchWhenResumed, so it is not paused while the fragment is stopped.
     */
    private fun updateDates(dateStart: String?, dateEnd: String?) {
        if (!patientProfileViewModel.updateDates(dateStart, dateEnd)) return
        patientHistoryJob?.cancel()
        patientHistoryJob = lifecycleScope.launch {
            patientProfileViewModel.getPatientChecks(patientId ?: return@launch).collectLatest {
                checksPagingAdapter.submitData(it)
            }
        }
    }
}

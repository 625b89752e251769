/*
 * Shows the user's patient history as a paged list that can be filtered by a typed patient id or a
 * calendar date range. Swiping a row asks for confirmation in a dialog before the patient is
 * removed. Typing and calendar actions pass filters to the view model. Then initLocale (local
 * list) or initJob (paged remote data) replaces historyJob, which feeds the adapter, and
 * initRefreshJob ties the pull-to-refresh spinner to the adapter's mediator refresh state. initUi
 * must run before the other methods, because it creates the lateinit adapter they all use.
 */
package com.dalvabex.dalvabex.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.adapters.HistorySearchPatientsPagingAdapter
import com.dalvabex.dalvabex.adapters.ReposLoadStateAdapter
import com.dalvabex.dalvabex.adapters.SwipeToDeleteCallback
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.check.guide.GuideActivity
import com.dalvabex.dalvabex.databinding.SearchFragmentBinding
import com.dalvabex.dalvabex.dialogs.RemovePatientAlertDialog
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.TimeUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Gets the item-click callback from the list adapter and the confirm and cancel callbacks from the
 * remove dialog.
 */
class SearchFragment : BaseFragment<SearchFragmentBinding>(SearchFragmentBinding::inflate),
    HistorySearchPatientsPagingAdapter.OnItemPatientClickListener,
    RemovePatientAlertDialog.RemovePatientClickListener {
    /**
     * Scoped to this fragment, so the isNeedUpdateUi flag and currentPatientNumber outlive view
     * rebuilds.
     */
    private val searchViewModel: SearchViewModel by viewModels()

    private var removePatientAlertDialog: RemovePatientAlertDialog? = null

    private val storage: StorageUtils by inject()

    /**
     * Tracks whether the calendar, Apply and Reset views are shown; both calendar toggles, Reset
     * and pull-to-refresh keep it in step with their visibility.
     */
    private var isOpenedCalendar: Boolean = false

    /**
     * Only one source at a time feeds the adapter; the old job is cancelled before a new one
     * starts, so local and remote data never both submit.
     */
    private var historyJob: Job? = null
    private var refreshJob: Job? = null

    /**
     * Kept so a repeated setup can remove the old watcher and attach the swipe handler again
     * without leaving duplicates.
     */
    private var patientIdWatcher: TextWatcher? = null
    private var swipeTouchHelper: ItemTouchHelper? = null

    /**
     * Assigned in initHistoryPatientAdapter; initUi checks isInitialized to spot a rebuilt
     * fragment.
     */
    internal lateinit var historyPatientPagingAdapter: HistorySearchPatientsPagingAdapter

    /**
     * Stays -1 until a swipe; the dialog answers later, so the swiped position must be stored for
     * onRemovePatient.
     */
    private var selectedRemoveItemPosition: Int = -1

    /**
     * Holds the latest text, which searchRunnable reads when it fires, so only the text left after
     * typing pauses is searched.
     */
    private var currentSearchId: String = ""

    /**
     * Bound to the main looper, so the debounced search runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val searchRunnable = Runnable {
        searchByPatientId(currentSearchId)
    }

    override fun onResume() {
        super.onResume()

        // Another screen can set this storage flag; the view model flag lets initUi get past its
        // guard, and the storage flag is cleared so later resumes skip the rebuild.
        if (storage.isNeedToUpdateUI()) {
            searchViewModel.saveIsNeedUpdateUi(isNeedUpdateUi = true)
            initUi()

            storage.saveIsNeedToUpdateUI(false)
        }
    }

    override fun initUi() {
        // The view model flag stops listeners, observers and jobs from being set up twice; it is
        // turned off again once setup ends. A fragment that a rotation rebuilt has no adapter yet
        // and sets up its view as well.
        if (!searchViewModel.isNeedUpdateUi && ::historyPatientPagingAdapter.isInitialized) {
            return
        }

        removePatientAlertDialog = RemovePatientAlertDialog(this@SearchFragment)

        initHistoryPatientAdapter()

        setListeners()

        getHistory()

        // Drops the watcher from an earlier setup first, or each edit would schedule more than one
        // search.
        patientIdWatcher?.let { binding.edtPatientId.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The spinner shows at once, while the search itself waits for the debounce.
                binding.swipeRefreshLayout.isRefreshing = true
                currentSearchId = s.toString()

                // Debounce: if "A", "AB" and "ABC" are typed less than 500 ms apart, each edit
                // cancels the pending run, so a single search for "ABC" starts 500 ms after the
                // last key.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 500)

                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "search_by_id"
                    )
                }
            }

        }
        binding.edtPatientId.addTextChangedListener(watcher)
        patientIdWatcher = watcher

        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                it,
                "search_screen"
            )
        }

        binding.swipeRefreshLayout.setColorSchemeResources(com.applandeo.materialcalendarview.R.color.defaultColor)

        // Later initUi calls, such as those from BaseFragment, return early until onResume sets
        // the flag again.
        searchViewModel.saveIsNeedUpdateUi(isNeedUpdateUi = false)
    }

    private fun initHistoryPatientAdapter() {
        historyPatientPagingAdapter = HistorySearchPatientsPagingAdapter(this)
        // The footer shows paging load state, and its retry button calls retry on the same
        // adapter.
        binding.historyRecyclerView.adapter =
            historyPatientPagingAdapter.withLoadStateFooter(
                footer = ReposLoadStateAdapter { historyPatientPagingAdapter.retry() }
            )

        // The spinner observer starts first, then the list is filled from local data with no
        // filter.
        initRefreshJob()
        initLocale()

        val swipeHandler = object : SwipeToDeleteCallback(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                selectedRemoveItemPosition = viewHolder.layoutPosition

                showRemovePatientAlertDialog() // show confirm dialog before removing patient from the history

                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "remove_patient_from_search"
                    )
                }
            }
        }

        // Detaches any helper from an earlier setup before attaching the new one.
        swipeTouchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.historyRecyclerView)
        swipeTouchHelper = itemTouchHelper
    }

    /**
     * Turning the shimmer off does not change the empty-history view; getHistory decides that from
     * the count.
     */
    private fun enableShimmer(enabled: Boolean) {
        if (enabled) {
            binding.clEmptyHistory.visibility = View.GONE
            binding.historyRecyclerView.visibility = View.GONE
            binding.shimmerLayout.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else {
            binding.historyRecyclerView.visibility = View.VISIBLE
            binding.shimmerLayout.apply {
                visibility = View.GONE
                stopShimmer()
            }
        }
    }

    /**
     * Each selected day is formatted, and one more day is added after the last element of
     * selectedDates; only the first and last entries are used. If days 3, 4 and 5 are selected,
     * start is day 3 and end is day 6 (86400000 ms = 24 hours later).
     */
    private fun searchWithDate() {
        if (!binding.calendar.selectedDates.isNullOrEmpty()) {
            val dates = mutableListOf<String?>()

            binding.calendar.selectedDates.forEach { date ->
                dates.add(TimeUtil.getCalendarDate(date.timeInMillis))
            }

            // end of range is the day after the last selected date
            dates.add(
                TimeUtil.getCalendarDate(binding.calendar.selectedDates.last().timeInMillis.plus(86400000L))
            )

            updateDates(dates.firstOrNull(), dates.lastOrNull())

            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics,
                    it,
                    "search_by_date"
                )
            }
        }
    }

    /**
     * Clearing a field that held text fires the watcher, which also schedules a search with an
     * empty id.
     */
    private fun resetDateFilter() {
        updateDates(null, null)
        binding.edtPatientId.text.clear()
        binding.calendar.selectedDates = emptyList()
    }

    /**
     * Each call adds an observer to the LiveData the view model returns; LOADING shows the
     * shimmer, SUCCESS updates the empty state and scrolling, and ERROR shows the message.
     */
    private fun getHistory() {
        searchViewModel.getHistory().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    enableShimmer(false)

                    // Missing data counts as 0, which shows the empty-history view.
                    val count = it.data?.patientNumbers ?: 0
                    if (count == 0) { // empty history
                        binding.clEmptyHistory.visibility = View.VISIBLE

                        binding.edtPatientId.text.clear()

                    } else {
                        // Example: stored 10 and now 12 scrolls to the top and stores 12; a drop
                        // to 8 after a removal does not scroll, and 10 stays stored.
                        if (count > searchViewModel.currentPatientNumber) { // new patients appeared
                            binding.historyRecyclerView.scrollToPosition(0)
                            searchViewModel.currentPatientNumber = count
                        }
                        binding.clEmptyHistory.visibility = View.GONE
                        binding.ivCalendar.visibility = View.VISIBLE
                        binding.btnCalendar.visibility = View.VISIBLE
                    }

                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics,
                            it,
                            "search_home_screen"
                        )
                    }
                }
                Status.LOADING -> {
                    enableShimmer(true)
                }
                Status.ERROR -> {
                    it.message?.let { error -> showSnackBar(error) }
                    binding.swipeRefreshLayout.isRefreshing = false

                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics,
                            it,
                            "search_home_screen"
                        )
                    }
                }
            }
        }
    }

    override fun onRemovePatient() {
        // peek reads the loaded item without starting a page load; a missing item or a null id
        // means nothing is removed.
        historyPatientPagingAdapter.peek(selectedRemoveItemPosition)?.patientId?.let {
            removePatient(it)
        }
    }

    override fun onCancelRemovePatient() {
        // A full rebind draws the swiped row back in place.
        historyPatientPagingAdapter.notifyDataSetChanged() // reset swipe
    }

    internal fun showRemovePatientAlertDialog() {
        // Shown only while attached to an activity, using the activity's fragment manager.
        activity?.supportFragmentManager?.let {
            removePatientAlertDialog?.show(it, REMOVE_PATIENT_ALERT_DIALOG_TAG)
        }


        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                it,
                "remove_patient_from_search"
            )
        }
    }

    /**
     * The progress bar tracks the request; on success a storage flag tells other screens to
     * refresh statistics, and getHistory reloads the counts.
     */
    private fun removePatient(patientId: String) {
        searchViewModel.removePatient(patientId).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> displayProgressbar(true)
                Status.SUCCESS -> {
                    displayProgressbar(false)

                    storage.saveIsNeedToUpdateHistoryStatistics(true)

                    getHistory()

                    storage.userId?.let { uId ->
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics,
                            uId,
                            "remove_patient_from_search"
                        )
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { error -> showSnackBar(error) }

                    storage.userId?.let { uId ->
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics,
                            uId,
                            "remove_patient_from_search"
                        )
                    }
                }
            }
        }
    }

    /**
     * The same id is saved to storage and passed in the bundle; if no item is loaded at this
     * position, navigation still goes ahead with a null id.
     */
    override fun onPatientItemClick(position: Int) {
        val patient = historyPatientPagingAdapter.peek(position)

        patient?.patientId?.let {
            storage.savePatientId(it)
        }

        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                it,
                "patient_from_search"
            )
        }

        val bundle = Bundle()
        bundle.putString("KEY_PATIENT_ID", patient?.patientId)

        findNavController().navigate(
            R.id.action_searchFragment_to_showPatientProfileFragment,
            bundle
        )
    }

    fun setListeners() {
        binding.btnGuide.setOnClickListener {
            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                    firebaseAnalytics,
                    it,
                    "instruction_from_search_screen"
                )
            }
            startActivity(Intent(activity, GuideActivity::class.java))
        }

        // The icon and the button toggle the same calendar panel state.
        binding.ivCalendar.setOnClickListener {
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

        // Clears every filter, then hides the calendar panel.
        binding.buttonReset.setOnClickListener {
            resetDateFilter()

            binding.buttonReset.visibility = View.GONE
            binding.buttonApply.visibility = View.GONE
            binding.calendar.visibility = View.GONE
            isOpenedCalendar = false
        }

        // Pull-to-refresh resets the id, dates and calendar instead of reloading. The spinner is
        // switched off at once, and after that refreshJob and the watcher drive it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.edtPatientId.text.clear()
            updateDates(null, null)

            binding.calendar.selectedDates = emptyList()

            binding.calendar.visibility = View.GONE
            binding.buttonReset.visibility = View.GONE
            binding.buttonApply.visibility = View.GONE
            isOpenedCalendar = false

            hideKeyboard()

            binding.swipeRefreshLayout.isRefreshing = false
        }

        // On key down, Enter only hides the keyboard and consumes the event; the search still
        // comes from the text watcher.
        binding.edtPatientId.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        hideKeyboard()
                        true
                    }
                    else -> false
                }
            } else false
        }
    }

    /**
     * The list from the view model becomes one static page, and a null list gives an empty page;
     * collectLatest drops a pending submit when a newer list arrives.
     */
    private fun initLocale() {
        historyJob?.cancel()
        historyJob = lifecycleScope.launch {
            searchViewModel.getLocalePatients().collectLatest {
                historyPatientPagingAdapter.submitData(
                    PagingData.from(it.orEmpty())
                )
            }
        }
    }

    /**
     * Paged data from the view model, with filters set by updateDates or searchByPatientId,
     * replaces whatever the adapter showed.
     */
    private fun initJob() {
        historyJob?.cancel()
        historyJob = lifecycleScope.launch {
            searchViewModel.getPatients().collectLatest {
                historyPatientPagingAdapter.submitData(it)
            }
        }
    }

    /**
     * With no mediator, or a refresh that is not loading, the spinner is hidden.
     */
    private fun initRefreshJob() {
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            historyPatientPagingAdapter.loadStateFlow.collect { state ->
                binding.swipeRefreshLayout.isRefreshing = state.mediator?.refresh is LoadState.Loading
            }
        }
    }

    private fun updateDates(dateStart: String? = null, dateEnd: String? = null) {
        // If the view model returns false, nothing is reloaded; a null or empty start date goes
        // back to the local list.
        if (!searchViewModel.updateDates(dateStart, dateEnd)) {
            return
        }

        if (dateStart.isNullOrEmpty()) {
            initLocale()
        } else {
            initJob()
        }

        // restart load state observer
        initRefreshJob()
    }

    /**
     * Unlike updateDates, this always reloads: an empty id shows the local list, and any other id
     * starts the paged query.
     */
    private fun searchByPatientId(patientId: String) {
        searchViewModel.searchByPatientId(patientId)

        if (patientId.isEmpty()) {
            initLocale()
        } else {
            initJob()
        }

        initRefreshJob()
    }

    /**
     * Hides the keyboard when the screen stops, so it does not stay open on the next screen.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    companion object {
        /**
         * Fragment-manager tag used when showing the remove-patient dialog.
         */
        private const val REMOVE_PATIENT_ALERT_DIALOG_TAG = "RemovePatientAlertDialog"
    }
}

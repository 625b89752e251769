/*
 * Shows a paged, pull-to-refresh list of express checks. Swiping a row asks for confirmation
 * before deleting that check, and tapping a row opens its result screen. initUi builds the
 * adapter, the load-state footer and the swipe handler, and onResume runs that setup again when
 * storage flags the UI as stale. A swipe saves the row position in selectedRemoveItemPosition, and
 * the dialog callbacks read it back to either delete the check or redraw the list. Deletion
 * reports LiveData statuses that drive a progress bar, a snackbar, analytics and storage flags.
 */
package com.dalvabex.dalvabex.home.expressTests

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.data.models.Check
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.adapters.ChecksPagingAdapter
import com.dalvabex.dalvabex.adapters.ReposLoadStateAdapter
import com.dalvabex.dalvabex.adapters.SwipeToDeleteCallback
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.ExpressTestsFragmentBinding
import com.dalvabex.dalvabex.dialogs.RemoveCheckAlertDialog
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject

class ExpressTestFragment :
    BaseFragment<ExpressTestsFragmentBinding>(ExpressTestsFragmentBinding::inflate),
    ChecksPagingAdapter.OnItemClickListener,
    RemoveCheckAlertDialog.RemoveCheckClickListener {

    /**
     * Shared state: isNeedToUpdateUI is read in onResume, userId gates every analytics event, and
     * the check coordinates are written on a tap.
     */
    internal val storage: StorageUtils by inject()
    private val expressTestsViewModel: ExpressTestsViewModel by viewModels()

    private lateinit var checksPagingAdapter: ChecksPagingAdapter
    /**
     * Both jobs are kept so that a second run of initChecksAdapter can cancel the old collectors
     * before launching new ones, so collectors do not pile up.
     */
    private var loadStateJob: Job? = null
    private var pagingJob: Job? = null
    /**
     * Kept so the previous helper can be detached before a new one is attached, leaving a single
     * swipe handler on the list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private var removeCheckAlertDialog: RemoveCheckAlertDialog? = null
    /**
     * -1 until the first swipe. onSwiped sets it and onRemoveCheck reads it.
     */
    var selectedRemoveItemPosition = -1

    override fun initUi() {

        // The flag lives in the ViewModel, so it outlives this fragment's view; setup runs only
        // once unless onResume sets it back to true, or a fragment that a rotation rebuilt has no
        // adapter yet. It is cleared only after every step below has run.
        if (expressTestsViewModel.isInitUi || !::checksPagingAdapter.isInitialized) {

            enableShimmer(true)

            initChecksAdapter()
            setListeners()

            binding.swipeRefreshLayout.setColorSchemeResources(com.applandeo.materialcalendarview.R.color.defaultColor)
            removeCheckAlertDialog = RemoveCheckAlertDialog(this)

            enableShimmer(false)

            expressTestsViewModel.isInitUi = false
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared only after setup has re-run, so the next resume skips the rebuild.
        if (storage.isNeedToUpdateUI) {
            expressTestsViewModel.isInitUi = true
            initUi()
            storage.saveIsNeedToUpdateUI(false)
        }
    }

    private fun initChecksAdapter() {

        checksPagingAdapter = ChecksPagingAdapter(this)

        // The footer's retry button makes the paging adapter retry the failed page load.
        binding.rvExpressTests.adapter = checksPagingAdapter.withLoadStateFooter(
            ReposLoadStateAdapter { checksPagingAdapter.retry() }
        )

        loadStateJob?.cancel()
        // With launchWhenResumed, collection pauses while the fragment is not resumed. The spinner
        // stays on only while the mediator's refresh is Loading. If there is no mediator, null is
        // not Loading, so the spinner turns off.
        loadStateJob = lifecycleScope.launchWhenResumed {
            checksPagingAdapter.loadStateFlow.collect {
                binding.swipeRefreshLayout.isRefreshing = it.mediator?.refresh is LoadState.Loading
            }
        }

        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenResumed {
            // collectLatest drops the handling of an older PagingData as soon as a newer one
            // arrives.
            expressTestsViewModel.getExpressTestsPaging().collectLatest {
                checksPagingAdapter.submitData(it)
            }
        }

        val swipeHandler = object : SwipeToDeleteCallback(requireActivity()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition indexes the inner ChecksPagingAdapter rather than the
                // concatenated footer adapter, which matches how peek indexes items.
                selectedRemoveItemPosition = viewHolder.bindingAdapterPosition
                showRemoveCheckAlertDialog()

                storage.userId?.let {
                    FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                        firebaseAnalytics,
                        it,
                        "remove_express_check_from_home"
                    )
                }
            }
        }

        // Safe call: on the first run there is no old helper, so nothing is detached.
        itemTouchHelper?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(swipeHandler)
        helper.attachToRecyclerView(binding.rvExpressTests)
        itemTouchHelper = helper
    }

    private fun showRemoveCheckAlertDialog() {
        // The same dialog instance is shown on the activity's fragment manager. If the fragment
        // has no activity, nothing is shown.
        activity?.supportFragmentManager?.let {
            removeCheckAlertDialog?.show(
                it,
                "RemoveCheckAlertDialog"
            )
        }

        // This view event is logged on every swipe, alongside the tap event that onSwiped logs.
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics,
                it,
                "remove_express_check_from_home"
            )
        }
    }

    override fun onRemoveCheck() {
        // peek reads a loaded item without triggering a page load. A null item, such as a
        // placeholder, removes nothing.
        checksPagingAdapter.peek(selectedRemoveItemPosition)?.let {
            removeCheck(it.checkId)
        }
    }

    override fun onCancelRemoveCheck() {
        // The swiped row stays drawn as swiped away until the list is rebound, so a full rebind
        // brings it back.
        checksPagingAdapter.notifyDataSetChanged()
    }

    private fun removeCheck(checkId: Int) {
        // Each call observes a fresh LiveData tied to the view lifecycle, so updates stop once the
        // view is destroyed.
        expressTestsViewModel.removeCheck(checkId).observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    displayProgressbar(true)
                }

                Status.ERROR -> {
                    displayProgressbar(false)
                    it.message?.let { message -> showSnackBar(message) }

                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackServerFailureEvent(
                            firebaseAnalytics,
                            it,
                            "remove_express_check_from_home"
                        )
                    }
                }

                Status.SUCCESS -> {
                    displayProgressbar(false)
                    // These flags tell other screens to reload the express test count and the
                    // history statistics.
                    storage.saveIsNeedToUpdateExpressNumberTests(true)
                    storage.saveIsNeedToUpdateHistoryStatistics(true)

                    storage.userId?.let {
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics,
                            it,
                            "remove_express_check_from_home"
                        )
                    }
                }
            }
        })
    }

    private fun enableShimmer(isOn: Boolean) {
        if (isOn) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            // GONE also frees the layout space, unlike INVISIBLE.
            binding.shimmerLayout.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
        }
    }

    fun setListeners() {

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Reloads from the first page. The spinner state then follows loadStateJob.
            checksPagingAdapter.refresh()
        }
    }

    override fun onItemClick(position: Int) {

        // Returns without navigating when the clicked position has no loaded item.
        val check: Check = checksPagingAdapter.peek(position) ?: return

        // Each check field travels under its own string key. ROUTE_FROM_EXPRESS_TESTS marks that
        // the result screen was opened from this list.
        val bundle = Bundle().apply {
            putString("KEY_TYPE_DIAGNOSIS", check.type)
            putString("COMMENT", check.comment)
            putString("KEY_DESEASE_DIAGNOSIS", check.desease)
            putString("KEY_PROB_DIAGNOSIS", check.prob)
            putString("KEY_DESCRIPTION_DIAGNOSIS", check.description)
            putString("KEY_COLOR_IMAGE_DIAGNOSIS", check.colorImage)
            putString("KEY_MASK_IMAGE_DIAGNOSIS", check.maskImage)
            putString("KEY_SOURCE_IMAGE_DIAGNOSIS", check.sourceImage)
            putString("KEY_UID_DIAGNOSIS", check.uid)
            putString("KEY_CHECK_DATE", check.checkDate)
            putString("KEY_RISK_LEVEL", check.riskLevel)
            putString("KEY_RISK", check.risk)
            putInt("KEY_CHECK_ID", check.checkId)
            putBoolean("ROUTE_FROM_EXPRESS_TESTS", true)
            putString("KEY_ATLAS_ARTICLE_URL", check.atlasArticleUrl)
            // Coordinates go to storage, not to the bundle. A missing one is stored as 0, as
            // removeDotExpressTestsModel does, so no earlier check's point stays.
            storage.coordinateX = check.checkCoordinateX ?: 0F
            storage.coordinateY = check.checkCoordinateY ?: 0F
            storage.coordinateZ = check.checkCoordinateZ ?: 0F
        }

        // Uses the navigation action declared for this fragment, so the bundle reaches the result
        // destination as its arguments.
        findNavController().navigate(
            R.id.action_expressTestFragment_to_resultFragment,
            bundle
        )
    }

}

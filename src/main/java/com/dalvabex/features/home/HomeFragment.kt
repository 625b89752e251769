/*
 * Hosts the home screen as a Compose HomeScreen inside a ComposeView and turns its navigation
 * callbacks into deep-link URIs. The HomeViewModel comes from a lazy chain: the activity, cast to
 * DependencyProvider, yields HomeDependencies, which build a HomeComponent whose viewModel a
 * ViewModelProvider factory returns. Because requireActivity is part of that chain, the first
 * viewModel access must happen while the fragment is attached. The fragment also implements the
 * paging adapter's click listener and the remove-dialog callbacks, but the adapter and dialog
 * exist only after initUi runs with isNeedUpdateUi true.
 */
package com.dalvabex.features.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dalvabex.comm.DependencyProvider
import com.dalvabex.dalvabex.adapters.HistoryPatientsPagingAdapter
import com.dalvabex.dalvabex.dialogs.RemovePatientAlertDialog
import com.dalvabex.features.home.di.DaggerHomeComponent
import com.dalvabex.features.home.di.HomeComponent
import com.dalvabex.features.home.di.HomeDependencies
import com.dalvabex.features.home.presentation.HomeScreen

class HomeFragment : Fragment(), HistoryPatientsPagingAdapter.OnItemPatientClickListener,
    RemovePatientAlertDialog.RemovePatientClickListener {

    private val dependencies: HomeDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (requireActivity() as DependencyProvider).getHomeDependencies() as HomeDependencies
    }

    private val component: HomeComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DaggerHomeComponent.factory().create(dependencies)
    }

    private val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The factory ignores modelClass and returns the component's instance. ViewModelProvider
        // calls it only when no HomeViewModel is stored for this fragment yet, so the first
        // instance is reused after that.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.viewModel as T
        })[HomeViewModel::class.java]
    }


    private lateinit var historyPatientPagingAdapter: HistoryPatientsPagingAdapter

    private var removePatientAlertDialog: RemovePatientAlertDialog? = null

    private var expressTestsNumberBuffer: Int? = 0

    /**
     * Starts at RecyclerView.NO_POSITION, meaning no row is selected for removal.
     */
    private var selectedRemoveItemPosition = RecyclerView.NO_POSITION

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // This reads the cached viewModel property.
        val homeViewModel = viewModel
        setContent {
            // A non-null patient id is stored through storageUtils before the deep link to the
            // profile route is followed.
            HomeScreen(
                viewModel = homeViewModel,
                onNavigateToPatient = {
                    it?.let { patientId -> homeViewModel.storageUtils.savePatientId(patientId) }
                    val uri: Uri = Uri.parse("app://profileFragment?patientId=$it")
                    findNavController().navigate(uri)
                },
                onNavigateToNewPatient = {
                    val uri: Uri = Uri.parse("app://createPatient")
                    findNavController().navigate(uri)
                },
                onNavigateToExpressTests = {
                    val uri: Uri = Uri.parse("app://expressTest")
                    findNavController().navigate(uri)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPatientItemClick(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onRemovePatient() {
        // The lateinit adapter must already exist from initUi, or this access throws.
        historyPatientPagingAdapter.peek(selectedRemoveItemPosition)?.let {
            it.patientId
        }
    }

    override fun onCancelRemovePatient() {
        // Redraws every visible row from the adapter's current data, which also needs the adapter
        // to exist.
        historyPatientPagingAdapter.notifyDataSetChanged()
    }

    private fun showRemovePatientAlertDialog() {
        activity?.let {
            // Nothing is shown when the fragment is detached (activity is null) or when initUi has
            // not yet created the dialog.
            removePatientAlertDialog?.show(it.supportFragmentManager, "RemovePatientAlertDialog")
        }
        viewModel.storageUtils.getUserId()
    }

    fun initUi() {
        // Comparing to true treats a null flag as false. The flag is saved as false at the end, so
        // later calls do nothing until it is set true again.
        if(viewModel.isNeedUpdateUi == true){
            enableShimmer(true)
            // The dialog reports back through this fragment's RemovePatientClickListener methods.
            removePatientAlertDialog = RemovePatientAlertDialog(this)
            initHistoryPatientAdapter()
            viewModel.storageUtils.getUserId()
            viewModel.saveIsNeedUpdateUi(false)
        }
    }

    private fun initHistoryPatientAdapter() {
        historyPatientPagingAdapter = HistoryPatientsPagingAdapter(this)
    }

    private fun enableShimmer(isOn: Boolean){
    }
}

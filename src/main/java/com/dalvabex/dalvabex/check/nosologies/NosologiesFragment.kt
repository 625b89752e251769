/*
 * Lets the user pick a nosology from server-loaded categories, either by opening a category or by
 * searching by name, then saves that choice to a check and opens the result screen. initUi builds
 * the adapters, copies the navigation arguments into fields, observes the view model's nosology
 * list and wires the listeners and the search watcher. The categories are flattened into one list
 * for searching. nosologiesBuffer always mirrors the list shown in rcvNosologies, and
 * currentNosologiesPosition indexes into it. The save button passes that index to updateCheck,
 * whose success branch forwards the stored arguments and the server reply to the result screen.
 */
package com.dalvabex.dalvabex.check.nosologies

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.models.NosologiesCategory
import com.dalvabex.data.models.Nosology
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.check.adapters.NosologiesCategoryAdapter
import com.dalvabex.dalvabex.check.adapters.NosologiesDiseasesAdapter
import com.dalvabex.dalvabex.databinding.NosologiesFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

/**
 * Acts as the click listener for both adapters: category clicks open a category's list, and item
 * clicks record the chosen nosology.
 */
class NosologiesFragment : BaseFragment<NosologiesFragmentBinding>(NosologiesFragmentBinding::inflate),
    NosologiesDiseasesAdapter.OnItemClickListener, NosologiesCategoryAdapter.OnItemClickListener {
    /**
     * Koin resolves this lazily on first use; it supplies the user id for analytics and the
     * refresh flags set after a successful update.
     */
    private val storage: StorageUtils by inject()
    private val nosologiesViewModel by viewModels<NosologiesViewModel>()
    private lateinit var nosologyDiseasesAdapter: NosologiesDiseasesAdapter
    private lateinit var nosologiesCategoryAdapter: NosologiesCategoryAdapter
    /**
     * Flat list of every nosology across all categories, rebuilt on each successful load and used
     * only as the search source.
     */
    private var nosologies = arrayListOf<Nosology>()
    /**
     * Local copy of the last loaded categories, so a category click position can be turned into
     * that category's list.
     */
    private val categories = arrayListOf<NosologiesCategory>()
    /**
     * -1 means nothing is chosen, and the save button then does nothing; it is reset whenever the
     * shown list changes through search or back.
     */
    private var currentNosologiesPosition = -1
    /**
     * True while one category's nosologies are shown; the back handler uses it to return to the
     * category list instead of leaving the screen.
     */
    private var isSelectedCategory = false
    /**
     * Holds exactly the items shown in rcvNosologies, either a search result or one category's
     * list, so an item position from a click maps to the right nosology.
     */
    private var nosologiesBuffer = arrayListOf<Nosology>()

    /**
     * Route flags are checked in the order express tests, show patient, pre-result, and only the
     * first true one picks the extra bundle key and the analytics call.
     */
    private var wayFromExpressTests = false
    private var wayFromShowPatient = false
    private var wayFromPreResult = false
    /**
     * Incoming diagnosis data; updateCheck forwards desease, the three images, uid and checkDate
     * unchanged to the result screen.
     */
    private var type: String? = null
    private var description: String? = null
    private var desease: String? = null
    private var prob: String? = null
    private var uid: String? = null
    private var colorImage: String? = null
    private var maskImage: String? = null
    private var sourceImage: String? = null
    private var checkDate: String? = null
    private var riskLevel: String? = null
    private var comment: String? = null
    private var checkId:Int? = null

    /**
     * Requires the fragment to have arguments, because the !! throws otherwise; a missing boolean
     * key reads as false, and a missing KEY_CHECK_ID reads as 0.
     */
    private fun getBundleDataFromResult() {
        wayFromPreResult = arguments?.getBoolean("ROUTE_FROM_PRE_RESULT")!!
        wayFromExpressTests = arguments?.getBoolean("ROUTE_FROM_EXPRESS_TESTS")!!
        wayFromShowPatient = arguments?.getBoolean("ROUTE_FROM_SHOW_PATIENT")!!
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
        comment = arguments?.getString("COMMENT")
        checkId = arguments?.getInt("KEY_CHECK_ID")
    }

    /**
     * Runs after every edit. The selection is cleared first because any old position pointed into
     * the previous list. Matching is a case-insensitive substring test on name, and items with a
     * null name never match; for example, typing "derm" keeps a nosology named "Dermatitis". A
     * non-empty query replaces the buffer and shows the result list, and an empty query shows the
     * categories again.
     */
    private fun searchNosologies() {
        binding.edtNosology.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int,) {}

            override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(char: Editable?) {
                currentNosologiesPosition = -1
                if (binding.edtNosology.text.isNotEmpty()) {
                    nosologiesBuffer = nosologies.filter {
                        it.name?.contains(
                            binding.edtNosology.text.toString(),
                            ignoreCase = true
                        ) == true
                    } as ArrayList<Nosology>
                    binding.rcvNosologies.visibility = View.VISIBLE
                    binding.rcvCategory.visibility = View.GONE
                    nosologyDiseasesAdapter.setItems(nosologiesBuffer)
                } else {
                    binding.rcvNosologies.visibility = View.GONE
                    binding.rcvCategory.visibility = View.VISIBLE
                }
                if (binding.edtNosology.text.isEmpty()) {
                    binding.rcvNosologies.visibility = View.GONE
                    binding.rcvCategory.visibility = View.VISIBLE
                } else {
                    binding.rcvNosologies.visibility = View.VISIBLE
                    binding.rcvCategory.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The adapters are created first because both the observer and the text watcher call setItems
     * on them.
     */
    override fun initUi() {
        initAdapter()
        getBundleDataFromResult()
        getNosologies()
        setListeners()
        searchNosologies()
    }

    /**
     * LOADING shows the spinner only while no data exists yet. SUCCESS refreshes the category
     * adapter, the local copy and the flat search list, and leaves all three unchanged if
     * categories is null. ERROR hides the spinner and shows the message, if there is one.
     */
    private fun getNosologies() {
        nosologiesViewModel.getNosologies().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.LOADING -> {
                    displayProgressbar(result.data == null)
                }
                Status.SUCCESS -> {
                    displayProgressbar(false)
                    result.data?.categories?.let {
                        nosologiesCategoryAdapter.setItems(it)
                        categories.clear()
                        categories.addAll(it)
                        // Rebuilds nosologies from every category's list on each SUCCESS.
                        packAllNosologies()
                    }
                }
                Status.ERROR -> {
                    displayProgressbar(false)
                    result.message?.let { showSnackBar(it) }
                }
            }
        }
    }

    /**
     * Keeps category order, skips categories whose list is null and keeps duplicates; for example,
     * A=[x, y], B=null and C=[z] give [x, y, z].
     */
    private fun packAllNosologies() {
        nosologies.clear()
        categories.indices.forEach { index ->
            categories[index].nosologies?.let { nosologies.addAll(it) }
        }
    }

    private fun initAdapter() {
        nosologyDiseasesAdapter = NosologiesDiseasesAdapter(this)
        binding.rcvNosologies.adapter = nosologyDiseasesAdapter

        nosologiesCategoryAdapter = NosologiesCategoryAdapter(this)
        binding.rcvCategory.adapter = nosologiesCategoryAdapter
    }

    /**
     * Reads the check id from the arguments again. getInt returns 0 for a missing key, so this
     * runs whenever arguments exist. The server receives the chosen item's label, and nothing is
     * sent if that label is null. position must be a valid index into nosologiesBuffer.
     */
    private fun updateCheck(position: Int) {
        arguments?.getInt("KEY_CHECK_ID")?.let { id ->
            nosologiesBuffer[position].label?.let { label ->
                nosologiesViewModel.updateCheck(id, label).observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            displayProgressbar(resource.data == null)
                        }
                        // Marks history and patient statistics for refresh and removes the stored
                        // express-test model before navigating.
                        Status.SUCCESS -> {
                            showSnackBar(R.string.result_fragment_fix_result_alert_message)
                            storage.saveIsNeedToUpdateHistoryStatistics(true)
                            storage.saveIsNeedToUpdatePatientStatistics(true)
                            storage.removeDotExpressTestsModel()
                            displayProgressbar(false)
                            val dataBundle = Bundle()
                            dataBundle.putInt("KEY_CHECK_ID", id)
                            // The result screen gets the chosen nosology's name as the diagnosis
                            // type, a fixed probability of "100", and the description, risk level,
                            // risk and article URL from the server reply.
                            dataBundle.putString("KEY_TYPE_DIAGNOSIS", nosologiesBuffer[position].name)
                            dataBundle.putString("KEY_DESEASE_DIAGNOSIS", desease)
                            dataBundle.putString("KEY_ATLAS_ARTICLE_URL", resource.data?.atlasArticleUrl)
                            dataBundle.putString("KEY_PROB_DIAGNOSIS", "100")
                            dataBundle.putString("KEY_DESCRIPTION_DIAGNOSIS", resource.data?.description)
                            dataBundle.putString("KEY_COLOR_IMAGE_DIAGNOSIS", colorImage)
                            dataBundle.putString("KEY_MASK_IMAGE_DIAGNOSIS", maskImage)
                            dataBundle.putString("KEY_SOURCE_IMAGE_DIAGNOSIS", sourceImage)
                            dataBundle.putString("KEY_UID_DIAGNOSIS", uid)
                            dataBundle.putString("KEY_CHECK_DATE", checkDate)
                            dataBundle.putString("KEY_RISK_LEVEL", resource.data?.riskLevel)
                            dataBundle.putString("KEY_RISK", resource.data?.risk)
                            // Each route adds its own boolean key so the result screen can tell
                            // where the choice came from; with no route flag set, no key is added
                            // and no event is logged. Events are sent only when a user id is
                            // stored.
                            if (wayFromExpressTests) {
                                dataBundle.putBoolean("ROUTE_FROM_EXPRESS_TESTS_NOSOLOGIES", true)
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            } else if (wayFromShowPatient) {
                                dataBundle.putBoolean("ROUTE_FROM_SHOW_PATIENT_NOSOLOGIES", true)
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            } else if (wayFromPreResult) {
                                dataBundle.putBoolean("ROUTE_FROM_PRE_RESULT_NOSOLOGIES", true)
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerSuccessEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            }
                            findNavController().navigate(R.id.action_nosologiesFragment_to_resultFragment, dataBundle)
                        }
                        // On failure there is no navigation and the selection is kept, so the user
                        // can press save again; the failure event follows the same route order.
                        Status.ERROR -> {
                            displayProgressbar(false)
                            resource.message?.let { showSnackBar(it) }
                            if (wayFromExpressTests) {
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerFailureEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            } else if (wayFromShowPatient) {
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerFailureEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            } else if (wayFromPreResult) {
                                storage.userId?.let { uid ->
                                    FirebaseAnalyticsUtil.trackServerFailureEvent(
                                        firebaseAnalytics,
                                        uid,
                                        "choice_nosologies_from_list"
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The back icon calls the activity's back press, which goes through the dispatcher callback
     * registered below.
     */
    fun setListeners() {
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        // updateCheck only starts the request and returns at once, so the tap event is logged
        // before the server answers.
        binding.btnSaveResult.setOnClickListener {
            if (currentNosologiesPosition != -1) {
                updateCheck(currentNosologiesPosition)
                if (wayFromExpressTests) {
                    storage.userId?.let { uid ->
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            uid,
                            "choice_nosologies_from_list"
                        )
                    }
                } else if (wayFromShowPatient) {
                    storage.userId?.let { uid ->
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            uid,
                            "choice_nosologies_from_list"
                        )
                    }
                } else if (wayFromPreResult) {
                    storage.userId?.let { uid ->
                        FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                            firebaseAnalytics,
                            uid,
                            "choice_nosologies_from_list"
                        )
                    }
                }
            }
        }
        // Tied to this fragment's view lifecycle, so it stops taking back presses once the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Inside an open category, back returns to the category grid and drops the buffer and
            // selection instead of leaving the screen.
            if (isSelectedCategory) {
                binding.rcvCategory.visibility = View.VISIBLE
                binding.rcvNosologies.visibility = View.GONE
                nosologiesBuffer.clear()
                isSelectedCategory = false
                currentNosologiesPosition = -1
            } else
                findNavController().popBackStack()
        }
    }

    /**
     * position indexes the local categories copy. If that category's list is null, the adapter and
     * buffer keep their old contents, but the views still switch.
     */
    override fun onItemCategoryClick(position: Int) {
        binding.rcvCategory.visibility = View.GONE
        categories[position].nosologies?.let {
            nosologyDiseasesAdapter.setItems(it)
            // Keep the buffer in step with the list shown, so item positions map correctly
            nosologiesBuffer.clear()
            nosologiesBuffer.addAll(it)
        }
        binding.rcvNosologies.visibility = View.VISIBLE
        isSelectedCategory = true
    }

    /**
     * Only stores the index; it is checked against -1 and used when save is pressed.
     */
    override fun onItemClick(position: Int) {
        currentNosologiesPosition = position
    }
}

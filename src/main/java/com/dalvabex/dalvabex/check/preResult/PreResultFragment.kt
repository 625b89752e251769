/*
 * Shows the list of candidate diagnoses from one completed check and routes the user onward from
 * it. initUi reads every value from the fragment arguments into fields, binds the list to the
 * adapter and sets the risk gauge. Each route out copies the stored check-level values into a
 * fresh Bundle. The item routes add fields of the chosen PreResult, and the select route sends the
 * check-level ones. Back presses are absorbed while this screen is shown.
 */
package com.dalvabex.dalvabex.check.preResult

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.models.PreResult
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.check.adapters.PreResultAdapter
import com.dalvabex.dalvabex.databinding.PreResultFragmentBinding
import com.dalvabex.dalvabex.extensions.hideKeyboard
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class PreResultFragment :
    BaseFragment<PreResultFragmentBinding>(PreResultFragmentBinding::inflate),
    PreResultAdapter.OnItemClickListener {

    private val storage: StorageUtils by inject()
    /**
     * These fields are filled once in getBundleData and then read by the UI setup and every
     * navigation handler.
     */
    private var riskLevelDescription: String? = null
    private var riskLevel: String? = null
    private var uid: String? = null
    private var checkId: Int? = null
    private var checkDate: String? = null
    private var risk: String? = null
    private lateinit var preResultAdapter: PreResultAdapter
    private var sourceImage: String? = null
    private var maskImage: String? = null
    private var colorImage: String? = null
    private var type: String? = null
    private var prob: String? = null
    private var desease: String? = null
    /**
     * Backs both the adapter and the click callbacks, so an adapter position is used directly as
     * an index into this list.
     */
    private var preResult: ArrayList<PreResult>? = null
    private var description: String? = null
    private var comment: String? = null
    private var riskLevelProb: Float? = null
    private var atlasArticleUrl: String? = null

    /**
     * Order matters here. Arguments must be read before setUiData uses them, and initAdapter must
     * run first because setUiData calls the lateinit adapter.
     */
    override fun initUi() {
        storage.saveIsNeedToUpdateUI(true)
        getBundleData()
        initAdapter()
        setListeners()
        hideKeyboard()
        setUiData()
    }

    private fun getBundleData() {
        riskLevelDescription = arguments?.getString("KEY_RISK_LEVEL_RECOMMENDATION")
        // Bundle.getFloat and getInt return 0 for a missing key, so these stay null only when the
        // arguments are null.
        riskLevelProb = arguments?.getFloat("KEY_RISK_LEVEL_PROB")
        checkId = arguments?.getInt("KEY_CHECK_ID")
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
        atlasArticleUrl = arguments?.getString("KEY_ATLAS_ARTICLE_URL")
        preResult = arguments?.getParcelableArrayList<PreResult>("KEY_PRE_RESULT_LIST")

    }

    private fun setUiData() {
        binding.tvRecommendRiskLevelDescription.text = riskLevelDescription
        // Maps the risk label to a gauge value. For example, "high" gives 94 and "low" gives 3,
        // while "medium", an unknown label or null all give 50.
        val value = when (riskLevel) {
            "high" -> 94f
            "medium" -> 50f
            "low" -> 3f
            else -> 50f
        }
        binding.svRiskLevel.speedTo(value)
        // With no list in the arguments, the adapter is left without items.
        preResult?.let { preResultAdapter.setItems(it) }

    }

    private fun initAdapter() {
        preResultAdapter = PreResultAdapter(this)
        binding.rcvPreResult.apply {
            adapter = preResultAdapter
        }
    }

    fun setListeners() {
        // Forwards the check-level fields rather than those of any single list item, and marks the
        // route as coming from this screen.
        binding.btnSelect.setOnClickListener {
            val bundle = Bundle()
            checkId?.let { bundle.putInt("KEY_CHECK_ID", it) }
            bundle.putString("KEY_TYPE_DIAGNOSIS", type)
            bundle.putString("KEY_DESEASE_DIAGNOSIS", desease)
            bundle.putString("KEY_PROB_DIAGNOSIS", prob)
            bundle.putString("KEY_DESCRIPTION_DIAGNOSIS", description)
            // Re-reads the URL from the arguments, so any value left in the field by
            // onItemDescriptionClick is not forwarded.
            atlasArticleUrl = arguments?.getString("KEY_ATLAS_ARTICLE_URL")
            bundle.putString("KEY_ATLAS_ARTICLE_URL", atlasArticleUrl)
            bundle.putString("KEY_COLOR_IMAGE_DIAGNOSIS", colorImage)
            bundle.putString("KEY_MASK_IMAGE_DIAGNOSIS", maskImage)
            bundle.putString("KEY_SOURCE_IMAGE_DIAGNOSIS", sourceImage)
            bundle.putString("KEY_UID_DIAGNOSIS", uid)
            bundle.putString("COMMENT", comment)
            bundle.putString("KEY_CHECK_DATE", checkDate)
            bundle.putString("KEY_RISK_LEVEL", riskLevel)
            bundle.putString("KEY_RISK", risk)
            bundle.putBoolean("ROUTE_FROM_PRE_RESULT", true)

            findNavController().navigate(
                R.id.action_preResultFragment_to_nosologiesFragment,
                bundle
            )
        }
        // Back navigation is blocked here; the user only gets a hint
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showSnackBar(R.string.pre_result_fragment_back_alert_message)
        }
        binding.tvUserAgreementPartTwo.setOnClickListener {
            findNavController().navigate(R.id.action_preResultFragment_to_termsFragment)
        }
    }

    /**
     * Fills the item-specific keys from preResult[position] and the image, user and risk keys from
     * this fragment. It also passes the whole item and its index. If the list is null, the item
     * keys are written as null; a position outside the list throws.
     */
    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putString("KEY_TYPE_DIAGNOSIS", preResult?.get(position)?.type)
        bundle.putString("KEY_DESEASE_DIAGNOSIS", preResult?.get(position)?.desease)
        bundle.putString("KEY_PROB_DIAGNOSIS", preResult?.get(position)?.prob)
        bundle.putString("KEY_DESCRIPTION_DIAGNOSIS", preResult?.get(position)?.description)
        bundle.putString("KEY_COLOR_IMAGE_DIAGNOSIS", colorImage)
        bundle.putString("KEY_MASK_IMAGE_DIAGNOSIS", maskImage)
        bundle.putString("KEY_SOURCE_IMAGE_DIAGNOSIS", sourceImage)
        bundle.putString("KEY_UID_DIAGNOSIS", uid)
        bundle.putString("KEY_CHECK_DATE", checkDate)
        bundle.putString("KEY_RISK_LEVEL", riskLevel)
        bundle.putString("KEY_RISK", risk)
        bundle.putString("COMMENT", comment)
        bundle.putString("KEY_CLASS_RAW", preResult?.get(position)?.classRaw)

        bundle.putInt("KEY_INDEX", position)
        bundle.putString(
            "KEY_ATLAS_ARTICLE_URL", preResult?.get(position)?.atlasArticleUrl
        )
        checkId?.let {
            bundle.putInt(
                "KEY_CHECK_ID",
                it
            )
        }
        bundle.putBoolean("ROUTE_FROM_PRE_RESULT", true)
        bundle.putParcelable("KEY_PRE_RESULT", preResult?.get(position))
        findNavController().navigate(
            R.id.action_preResultFragment_to_resultFragment,
            bundle
        )
    }


    /**
     * Opens the article linked to the tapped item, titled with the item's type, and overwrites the
     * shared atlasArticleUrl field as it does so.
     */
    override fun onItemDescriptionClick(position: Int) {
        var atlasName: String? = null

        atlasArticleUrl = preResult?.get(position)?.atlasArticleUrl

        atlasName = preResult?.get(position)?.type

        val userId = storage.getUserId()
        // The analytics tap is logged whenever a user id exists, even if no article URL is present
        // and no navigation follows.
        if (userId != null) {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                userId,
                "derm_article_from_pre_result"
            )
        }

        // Navigation happens only when the item carries an article URL; otherwise the tap does
        // nothing visible.
        if (atlasArticleUrl != null) {
            val bundle = Bundle().apply {
                putString("KEY_ATLAS_ARTICLE_URL", atlasArticleUrl)
                putString("KEY_ATLAS_ARTICLE_TITLE", atlasName)
            }
            findNavController().navigate(
                R.id.action_preResultFragment_to_dermShowArticleFragment,
                bundle
            )
        }
    }

}

/*
 * Shows one atlas category: a list of articles and an optional title and description are read from
 * the fragment arguments, and the articles fill a two-column grid whose taps open the article
 * viewer. initUi runs its steps in a fixed order. The arguments are read before the adapter
 * exists, and setUiData needs both the adapter and the arguments, so it runs last. A tapped cell
 * comes back through onItemClick with its position, which indexes the same list held in articles,
 * and is passed on as a URL and title bundle. The back arrow pops the navigation stack, while the
 * logo finishes the activity and starts MainActivity afresh.
 */
package com.dalvabex.dalvabex.dermAtlas.articles

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvabex.data.models.Article
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.DermArticlesFragmentBinding
import com.dalvabex.dalvabex.dermAtlas.adapters.DermArticlesAdapter
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.android.ext.android.inject

class DermArticlesFragment :
    BaseFragment<DermArticlesFragmentBinding>(DermArticlesFragmentBinding::inflate),
    DermArticlesAdapter.OnItemClickListener {

    private val storage: StorageUtils by inject()

    private lateinit var dermArticlesAdapter: DermArticlesAdapter
    /**
     * This is the list handed to the adapter, and onItemClick indexes it by the adapter position.
     */
    private var articles: ArrayList<Article>? = null
    private var description: String? = null
    private var title: String? = null

    override fun initUi() {
        getBundleData()
        initAdapter()
        setListeners()
        setUiData()
        storage.userId?.let { FirebaseAnalyticsUtil.trackUserInteractionViewEvent(firebaseAnalytics, it, "derm_atlas_one_category") }
    }

    private fun getBundleData() {
        // The !! makes a missing articles argument throw here, so later code can rely on a list,
        // while title and description may stay null.
        articles = arguments?.getParcelableArrayList("KEY_DERM_ARTICLES")!!
        description = arguments?.getString("KEY_DERM_CATEGORY_DESCRIPTION")
        title = arguments?.getString("KEY_DERM_CATEGORY_TITLE")
    }

    private fun setUiData() {
        articles?.let { dermArticlesAdapter.setItems(it) }
        binding.tvTitle.text = title
        // An absent or empty description hides the label, the text and the divider line together,
        // so no empty block is left behind.
        if (!description.isNullOrEmpty()) {
            binding.tvDescription.text = description
        } else {
            binding.tvDescriptionLabel.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE
            binding.vLineCenterTop.visibility = View.GONE
        }

    }

    private fun initAdapter() {
        dermArticlesAdapter = DermArticlesAdapter(this@DermArticlesFragment)
        binding.rvArticles.adapter = dermArticlesAdapter
        binding.rvArticles.layoutManager = GridLayoutManager(activity, 2)
    }

    private fun setListeners() {
        binding.ivBack.apply {
            setOnClickListener {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            findNavController().popBackStack()
        }
        binding.ivLogo.apply {
            setOnClickListener {
                activity?.finish()
                startActivity(Intent(activity, MainActivity::class.java))
            }
        }
    }

    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        // A position outside the list throws from get, and a null URL or title is stored as null
        // in the bundle.
        bundle.putString("KEY_ATLAS_ARTICLE_URL", articles?.get(position)?.articleUrl)
        bundle.putString("KEY_ATLAS_ARTICLE_TITLE", articles?.get(position)?.titleName)
        storage.userId?.let { FirebaseAnalyticsUtil.trackUserInteractionTapEvent(firebaseAnalytics, it, "derm_atlas_article") }
        findNavController().navigate(R.id.action_dermArticlesFragment_to_dermShowArticleFragment, bundle)
    }

}

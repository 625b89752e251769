/*
 * Shows a swipeable gallery with dot indicators above a two-column grid of categories, both filled
 * from LiveData the view model returns. initUi creates the adapters and starts both observers only
 * when the view model's isInitUi flag is set or the gallery adapter does not exist yet. onResume
 * can force that rebuild through a flag kept in storage. Categories from the last successful load
 * are kept in categoriesBuffer, so a tap can pass the chosen category's description, title and
 * articles to the articles screen.
 */
package com.dalvabex.dalvabex.dermAtlas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dalvabex.data.models.Article
import com.dalvabex.data.models.Category
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.DermAtlasFragmentBinding
import com.dalvabex.dalvabex.dermAtlas.adapters.DermCategoryAdapter
import com.dalvabex.dalvabex.dermAtlas.adapters.DermGalleryAdapter
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import com.dalvabex.dalvabex.utils.createDots
import com.dalvabex.dalvabex.utils.updateDots
import org.koin.android.ext.android.inject

class DermAtlasFragment :
    BaseFragment<DermAtlasFragmentBinding>(DermAtlasFragmentBinding::inflate),
    DermCategoryAdapter.OnItemClickListener {

    // adapters
    private lateinit var dermCategoryAdapter: DermCategoryAdapter
    private lateinit var dermGalleryAdapter: DermGalleryAdapter

    // view models
    private val dermAtlasViewModel: DermAtlasViewModel by viewModels()

    // utils
    private val storage: StorageUtils by inject()

    // vars
    private var categoriesBuffer: List<Category>? = mutableListOf()

    override fun onResume() {
        super.onResume()

        // The storage flag makes initUi rebuild even though the adapters already exist. It is
        // cleared right after, so later resumes skip the rebuild until the flag is set again.
        if (storage.isNeedToUpdateUI) {
            dermAtlasViewModel.isInitUi = true
            initUi()
            storage.saveIsNeedToUpdateUI(false)
        }
    }

    override fun initUi() {
        // The view model outlives a fragment that a rotation rebuilds; that new fragment has no
        // adapters yet and sets up its view as well.
        if (dermAtlasViewModel.isInitUi || !::dermGalleryAdapter.isInitialized) {
            initAdapters()
            setListeners()

            getGallery()
            getCategory()

            // Clearing the flag lets later initUi calls on this same fragment skip setup, because
            // the adapter check alone would then be false.
            dermAtlasViewModel.isInitUi = false

            storage.userId?.let {
                FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                    firebaseAnalytics,
                    it,
                    "derm_atlas_screen"
                )
            }
        }
    }

    private fun initAdapters() {
        dermGalleryAdapter = DermGalleryAdapter()
        binding.vpGallery.adapter = dermGalleryAdapter

        dermCategoryAdapter = DermCategoryAdapter(this)
        binding.rvCategory.adapter = dermCategoryAdapter
        // The grid has two columns, so categories fill row by row, two per row.
        binding.rvCategory.layoutManager = GridLayoutManager(activity, 2)
    }

    private fun setListeners() {
    }

    private fun getGallery() {
        dermAtlasViewModel.getGallery().observe(viewLifecycleOwner) { tmpResource ->
            tmpResource?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        // The spinner shows only when a loading resource has no data yet. Content
                        // already present stays visible without it.
                        displayProgressbar(resource.data == null)
                    }

                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let { message ->
                            showSnackBar(message)
                        }
                    }

                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        binding.tvTitleCategory.visibility = View.VISIBLE

                        resource.data?.gallery?.let {
                            dermGalleryAdapter.setItems(it)
                        }

                        // One dot is made per gallery item. itemCount is read after setItems, so
                        // five pictures give five dots.
                        createDots(
                            dermGalleryAdapter.itemCount,
                            binding.dotsContainerInfo,
                            layoutInflater,
                        )
                        // Marks the dot for the page the pager is on now, so the indicator is
                        // right before any swipe.
                        updateDotsImages(binding.vpGallery.currentItem)

                        binding.vpGallery.apply {
                            // Each page change repaints the dots from the pager's current item,
                            // which keeps the indicator and the visible picture in step.
                            registerOnPageChangeCallback(object :
                                ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    updateDotsImages(this@apply.currentItem)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the first paint after loading and by the page-change callback.
     */
    fun updateDotsImages(position: Int) {
        updateDots(position, binding.dotsContainerInfo)
    }

    private fun getCategory() {
        dermAtlasViewModel.getCategories().observe(viewLifecycleOwner) { tmpResource ->
            tmpResource?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        displayProgressbar(resource.data == null)
                    }

                    Status.ERROR -> {
                        displayProgressbar(false)
                        resource.message?.let { message ->
                            showSnackBar(message)
                        }
                    }

                    Status.SUCCESS -> {
                        displayProgressbar(false)
                        binding.tvTitleAllCategory.visibility = View.VISIBLE

                        resource.data?.categories?.let {
                            dermCategoryAdapter.setItems(it)
                        }
                        // The buffer holds the same list the adapter shows, so a click position
                        // maps to the right category. If data is null, the buffer becomes null.
                        categoriesBuffer = resource.data?.categories
                    }
                }
            }
        }
    }

    /**
     * The adapter's position indexes the buffer directly. For example, position 1 picks the second
     * category, and its description, title and article list go into the bundle.
     */
    override fun onItemClick(position: Int) {
        val bundle: Bundle? = Bundle().apply {
            putString("KEY_DERM_CATEGORY_DESCRIPTION", categoriesBuffer?.get(position)?.description)
            putString("KEY_DERM_CATEGORY_TITLE", categoriesBuffer?.get(position)?.titleName)
            putParcelableArrayList(
                "KEY_DERM_ARTICLES",
                categoriesBuffer?.get(position)?.articles as ArrayList<Article>
            )
        }

        // The tap event is logged only when a user id is stored, and navigation happens either
        // way.
        storage.userId?.let {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                it,
                "derm_atlas_one_category"
            )
        }
        findNavController().navigate(
            R.id.action_dermAtlasFragment_to_dermArticlesFragment,
            bundle
        )
    }
}

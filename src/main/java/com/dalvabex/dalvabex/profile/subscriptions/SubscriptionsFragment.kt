/*
 * Shows the subscription screen: a tab bar with premium and enterprise tabs whose selection swaps
 * PersonalTabFragment or EnterpriseTabFragment into tab_container. initUi reads two flags from the
 * arguments before building the tabs, because both the tab listener and the first fragment shown
 * depend on them. With the personal or enterprise flag set, that fragment is shown and the other
 * tab is hidden; with neither flag, the personal fragment is shown and both tabs stay. The child
 * fragments go through the activity's supportFragmentManager, not this fragment's child manager.
 */
package com.dalvabex.dalvabex.profile.subscriptions

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.databinding.SubscriptionsFragmentBinding
import com.dalvabex.dalvabex.profile.subscriptions.enterprise.EnterpriseTabFragment
import com.dalvabex.dalvabex.profile.subscriptions.personal.PersonalTabFragment
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SubscriptionsFragment :
    BaseFragment<SubscriptionsFragmentBinding>(SubscriptionsFragmentBinding::inflate), KoinComponent {

    /**
     * Written only by getBundleData; when both flags stay false, the screen offers both tabs.
     */
    private var isShowPersonalSubscription = false
    private var isShowEnterpriseSubscription = false
    private val storage by inject<StorageUtils>()

    override fun initUi() {
        setListeners()
        getBundleData()
        initTabLayout()
        storage.userId?.let { userId ->
            FirebaseAnalyticsUtil.trackUserInteractionViewEvent(
                firebaseAnalytics = firebaseAnalytics,
                userId = userId,
                screenName = "subscription_state"
            )
        }
    }

    private fun getBundleData() {
        // requireArguments throws IllegalStateException when the fragment has no arguments. That
        // case, like a NullPointerException, resets both flags to false, so a fragment created
        // without a bundle shows both tabs. A missing key also reads as false.
        try {
            isShowPersonalSubscription = requireArguments().getBoolean("KEY_IS_PREMIUM_SUBSCRIPTION", false)
            isShowEnterpriseSubscription = requireArguments().getBoolean("KEY_IS_ENTERPRISE_SUBSCRIPTION", false)
        } catch (_: IllegalStateException) {
            isShowPersonalSubscription = false
            isShowEnterpriseSubscription = false
        } catch (_: NullPointerException) {
            isShowPersonalSubscription = false
            isShowEnterpriseSubscription = false
        }
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initTabLayout() {
        // If the tab bar has not been laid out yet or a layout is pending, adding the tabs waits
        // for the next layout pass; otherwise they are added at once.
        if (!binding.tlSubscriptions.isLaidOut || binding.tlSubscriptions.isLayoutRequested) {
            binding.tlSubscriptions.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the deferred branch adds the two tabs only
                    // once; without it, every later layout change would append another pair.
                    view.removeOnLayoutChangeListener(this)
                    binding.tlSubscriptions.apply {
                        addTab(this.newTab().setText(R.string.label_premium))
                        addTab(this.newTab().setText(R.string.label_enterprise))
                    }
                }
            })
        } else {
            binding.tlSubscriptions.apply {
                addTab(this.newTab().setText(R.string.label_premium))
                addTab(this.newTab().setText(R.string.label_enterprise))
            }
        }
        binding.tlSubscriptions.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With a flag set, only position 0 triggers a replace, and the enterprise flag
                // takes precedence. With enterprise=true, it replaces with EnterpriseTabFragment;
                // with personal=true alone, it replaces with PersonalTabFragment. Position 1 does
                // nothing.
                if (isShowEnterpriseSubscription || isShowPersonalSubscription) {
                    if (isShowEnterpriseSubscription) {
                        if (tab.position == 0) {
                            this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                                ?.replace(
                                    R.id.tab_container,
                                    EnterpriseTabFragment::class.java,
                                    null,
                                    null
                                )
                                ?.commit()
                        }
                    } else {
                        if (isShowPersonalSubscription && tab.position == 0) {
                            this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                                ?.replace(R.id.tab_container, PersonalTabFragment::class.java, null, null)
                                ?.commit()
                        }
                    }
                } else {
                    // With neither flag, position 0 shows PersonalTabFragment and position 1 shows
                    // EnterpriseTabFragment, replacing whatever tab_container holds.
                    when (tab.position) {
                        0 -> {
                            this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                                ?.replace(R.id.tab_container, PersonalTabFragment::class.java, null, null)
                                ?.commit()
                        }

                        1 -> {
                            this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                                ?.replace(
                                    R.id.tab_container,
                                    EnterpriseTabFragment::class.java,
                                    null,
                                    null
                                )
                                ?.commit()
                        }
                    }
                }
            }

            // Reselecting the current tab does nothing, so its fragment is not replaced again.
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Automatically opening the required tab when selecting the appropriate subscription
        if (isShowPersonalSubscription) {
            // tabContainer is nullable in the binding, so the first fragment is added only when
            // the inflated layout has that container.
            binding.tabContainer?.let {
                this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.tab_container, PersonalTabFragment::class.java, null, null)
                    ?.commit()
                // Hides the enterprise tab at position 1. If adding the tabs was deferred to the
                // layout callback, getTabAt returns null here and nothing is hidden.
                binding.tlSubscriptions.getTabAt(1)?.view?.visibility = View.GONE
            }
        } else if (isShowEnterpriseSubscription) {
            binding.tabContainer?.let {
                this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.tab_container, EnterpriseTabFragment::class.java, null, null)
                    ?.commit()
                // Hides the premium tab at position 0 so only the enterprise tab stays visible.
                binding.tlSubscriptions.getTabAt(0)?.view?.visibility = View.GONE
            }
        } else {
            // With no flag, the personal fragment is shown first while both tabs stay visible.
            binding.tabContainer?.let {
                this@SubscriptionsFragment.activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.tab_container, PersonalTabFragment::class.java, null, null)
                    ?.commit()
            }
        }
    }

}

package com.dalvabex.dalvabex.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab of the bar its own NavHostFragment and back stack. The menu item ids are the ids
 * of the graphs in navGraphIds. The first graph's tab is the base: the other tabs are put on the
 * fragment back stack above it, so Back from any tab's start destination returns to the first tab.
 * The returned LiveData holds the NavController of the selected tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val tagByItemId = mutableMapOf<Int, String>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        tagByItemId[graphId] = tag
        // A deep link opens the tab whose graph handles it.
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }
    if (tagByItemId.isEmpty()) return selectedNavController
    val firstItemId = tagByItemId.keys.first()
    val firstTag = tagByItemId.getValue(firstItemId)

    fun select(itemId: Int) {
        val tag = tagByItemId[itemId] ?: return
        val selected = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = fragmentManager.beginTransaction()
        tagByItemId.values.filter { it != tag }.forEach { other ->
            fragmentManager.findFragmentByTag(other)?.let { transaction.detach(it) }
        }
        transaction.attach(selected).setPrimaryNavigationFragment(selected)
        if (tag != firstTag) transaction.addToBackStack(firstTag)
        transaction.setReorderingAllowed(true).commit()
        selectedNavController.value = selected.navController
    }

    fun isFirstTabOnly() = (0 until fragmentManager.backStackEntryCount)
        .none { fragmentManager.getBackStackEntryAt(it).name == firstTag }

    // The bar's selection (the first item, a restored one, or a deep link's) picks the tab shown.
    val initialTag = tagByItemId[selectedItemId] ?: firstTag
    val transaction = fragmentManager.beginTransaction()
    tagByItemId.values.forEach { tag ->
        val host = fragmentManager.findFragmentByTag(tag) ?: return@forEach
        if (tag == initialTag) transaction.attach(host).setPrimaryNavigationFragment(host)
        else transaction.detach(host)
    }
    if (initialTag != firstTag && isFirstTabOnly()) transaction.addToBackStack(firstTag)
    transaction.setReorderingAllowed(true).commit()
    fragmentManager.executePendingTransactions()
    selectedNavController.value = (fragmentManager.findFragmentByTag(initialTag) as NavHostFragment).navController

    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        select(item.itemId)
        true
    }

    // Reselecting a tab returns it to its start destination.
    setOnItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(tagByItemId[item.itemId] ?: return@setOnItemReselectedListener)
                as NavHostFragment
        val navController = host.navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // Back from another tab's start destination pops back to the first tab; the bar follows.
    fragmentManager.addOnBackStackChangedListener {
        if (isFirstTabOnly() && selectedItemId != firstItemId) {
            selectedItemId = firstItemId
        }
    }
    return selectedNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}

package com.calroria.common.weight

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Links a TabLayout to a ViewPager2; with autoRefresh the tabs are rebuilt whenever the pager's
 * adapter data changes. onConfigureTabCallback styles each new tab.
 */
class TabLayoutMediator(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    autoRefresh: Boolean,
    onConfigureTabCallback: OnConfigureTabCallback
) {
    private val mediator = com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, autoRefresh) { tab, position ->
        onConfigureTabCallback.onConfigureTab(tab, position)
    }

    fun attach() = mediator.attach()

    fun interface OnConfigureTabCallback {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }
}

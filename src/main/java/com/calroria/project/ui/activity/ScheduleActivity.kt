/*
 * Builds a four-tab schedule screen with a toolbar that closes the activity and offers search and
 * add items, and a ViewPager2 whose tabs get their titles from mDataList by position. The
 * fragments list is passed to the pager's init while it is still empty and filled afterwards. So
 * the pager's adapter must be notified after the four fragments are added, and they must be added
 * in the same order as the titles.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.common.ext.init
import com.calroria.common.ext.showToast
import com.calroria.common.weight.TabLayoutMediator
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.ui.fragment.ScheAnalysisFragment
import com.calroria.project.ui.fragment.ScheInventoryFragment
import com.calroria.project.ui.fragment.ScheRecordFragment
import com.calroria.project.ui.fragment.ScheReportFragment
import com.google.android.material.tabs.TabLayout

class ScheduleActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {

    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Tab titles by page index; the mediator reads mDataList[position], so each page needs a title
     * at the same index.
     */
    var mDataList =
        arrayListOf(
            "报告",
            "分析",
            "记录",
            "盘点"
        )

    override fun layoutId(): Int = R.layout.activity_schedule

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.initClose("进度") {
            finish()
        }
        toolbar.inflateMenu(R.menu.menu_schdule)
        //监听menu的点击事件
        toolbar.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.action_search -> {
                    // Both menu items only show a toast with the item's label.
                    showToast(this@ScheduleActivity, "搜索")
                }
                R.id.action_add -> {
                    showToast(this@ScheduleActivity, "添加")
                }
            }
            // Returning true marks the click as handled.
            true
        }


        val viewPager = findViewById<ViewPager2>(R.id.view_pager)

        viewPager.init(
            this,
            fragments
        )
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.view_pager),
            true,
        ) { tab, position ->
            tab.text = mDataList[position]
        }.attach()

        // Clearing first keeps a second initView call on this instance from doubling the pages.
        fragments.clear()

        fragments.add(ScheReportFragment.newInstance(""))

        fragments.add(ScheAnalysisFragment.newInstance(1))

        fragments.add(ScheRecordFragment.newInstance(2))

        fragments.add(ScheInventoryFragment.newInstance(""))

        findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()

        // A limit equal to the page count (4) keeps every page alive once created instead of
        // releasing distant tabs.
        findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
    }

    override fun createObserver() {

    }
}

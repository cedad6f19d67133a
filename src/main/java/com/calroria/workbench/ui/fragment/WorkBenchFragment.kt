/*
 * Workbench tab with two tiles: one opens the route /act_workbench/DayByDay and the other
 * /act_workbench/Disk, both through routerJump. The listeners are set in initView on views found
 * in the fragment's own view.
 */
package com.calroria.workbench.ui.fragment

import android.os.Bundle
import android.view.View
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.routerJump
import com.calroria.workbench.R
import com.calroria.workbench.databinding.FragmentWorkbenchBinding

/**
 * 工作台页卡：进入日清日结和网盘
 */
class WorkBenchFragment : BaseFragment<BaseViewModel, FragmentWorkbenchBinding>() {

    override fun layoutId(): Int = R.layout.fragment_workbench

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.workbench_daily).clickNoRepeat { routerJump("/act_workbench/DayByDay") }
        requireView().findViewById<View>(R.id.workbench_disk).clickNoRepeat { routerJump("/act_workbench/Disk") }
    }
}

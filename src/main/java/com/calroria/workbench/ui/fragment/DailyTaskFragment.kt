/*
 * Lists the daily tasks of one date from the local PmsRepository. refresh reads them for the
 * cached user, the date and manage. It runs on first load, on each dailyTaskEvent, and when
 * dateChange sets a new date while the view exists.
 */
package com.calroria.workbench.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.init
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.DateUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.FragmentDailyTaskBinding
import com.calroria.workbench.ui.adapter.DailyTaskAdapter

/**
 * 我的日任务：所选日期里自己的任务，取自本地库（任务 socket 写入）
 */
open class DailyTaskFragment : BaseFragment<BaseViewModel, FragmentDailyTaskBinding>() {

    /** true: the tasks the person manages, with whose they are. */
    protected open val manage = false
    /**
     * Today until dateChange sets another date.
     */
    private var date = DateUtil.getCurrentDate()
    /**
     * Lazy so the adapter is built after construction and sees a subclass's override of manage.
     * Built during the base constructor, it would read false.
     */
    val mAdapter by lazy { DailyTaskAdapter(manage) }

    override fun layoutId(): Int = R.layout.fragment_daily_task

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.list_daily_task).init(LinearLayoutManager(context), mAdapter)
    }

    override fun lazyLoadData() = refresh()

    override fun createObserver() {
        eventViewModel.dailyTaskEvent.observe(viewLifecycleOwner) { refresh() }
    }

    /** Called also before the fragment is attached: the date is kept and shown once it is. */
    fun dateChange(date: String) {
        this.date = date
        if (view != null) refresh()
    }

    private fun refresh() {
        // With no cached user, the list stays as it is.
        val userId = CacheUtil.getUser()?.id ?: return
        // Reads the local database directly each time.
        mAdapter.setList(PmsRepository(requireContext()).getDailyTasks(userId, date, manage))
    }
}

/*
 * Creates the day's tasks from rows the person types. The adapter holds one string per row, and
 * update sends the trimmed, non-empty ones to RequestDailyTaskViewModel. A successful answer sets
 * dailyTaskEvent, which DailyTaskFragment observes in order to reload, and then the screen closes.
 */
package com.calroria.workbench.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.init
import com.calroria.common.ext.showToast
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityDailyTaskCreateBinding
import com.calroria.workbench.ui.adapter.DailyTaskCreateAdapter
import com.calroria.workbench.viewmodel.request.RequestDailyTaskViewModel

/**
 * 新建今天的日任务：逐行填写后提交，日任务列表随 dailyTaskEvent 刷新
 */
class DailyTaskCreateActivity : BaseActivity<BaseViewModel, ActivityDailyTaskCreateBinding>() {

    private val requestDailyTaskViewModel: RequestDailyTaskViewModel by viewModels()
    val mAdapter = DailyTaskCreateAdapter()

    /**
     * Bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick {
        fun cancel() {
            finish()
        }

        fun update() {
            // Example: the rows " a ", "" and "b" send a and b. If every row is blank, an empty
            // list is sent.
            requestDailyTaskViewModel.createDailyTask(mAdapter.data.map { it.trim() }.filter { it.isNotEmpty() })
        }

        fun addTask() {
            mAdapter.addData("")
        }
    }

    override fun layoutId(): Int = R.layout.activity_daily_task_create

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.listCreateDailyTask.init(LinearLayoutManager(this), mAdapter)
        // Starts with one empty row to type into.
        mAdapter.addData("")
    }

    override fun createObserver() {
        requestDailyTaskViewModel.createResult.observe(this) { state ->
            parseState(state, {
                // Set before finish so the task lists refresh.
                eventViewModel.dailyTaskEvent.value = true
                finish()
            }, { showToast(it.errorMsg) })
        }
    }
}

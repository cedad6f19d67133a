/*
 * Shows the cached organisation's projects and lets the user open, add, delete or change the state
 * of one. initView wires the toolbar, load layout, list, header and listeners, then calls
 * loadData, which shows the loading layout and asks ReqProListVM for the list. createObserver
 * passes each list result to loadListData for the adapter, load layout and refresh views. After a
 * state change or delete succeeds, it requests the list again. The isResume flag, set just before
 * leaving for the add or details screen, makes onResume reload once on return.
 */
package com.calroria.project.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.util.ActivityMessenger
import com.calroria.base.util.putExtras
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CProject
import com.calroria.common.ext.init
import com.calroria.common.ext.initClose
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadListData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemChildClickListener
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showMessage
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.ui.adapter.ProAdapter
import com.calroria.project.viewmodel.request.ReqProListVM
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 项目列表
 */
class ProjectActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {

    /**
     * True only while the user has gone to the add or details screen; onResume reads it and clears
     * it.
     */
    private var isResume: Boolean = false
    /**
     * Wraps the refresh layout to switch between loading, content and error views; it is lateinit,
     * so initView must assign it before loadData or any observer uses it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts empty; loadListData fills it from each list result.
     */
    private val mAdapter: ProAdapter by lazy { ProAdapter(arrayListOf()) }
    private val reqProListVM by viewModels<ReqProListVM>()

    override fun layoutId(): Int = R.layout.activity_project
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose("项目") {
                finish()
            }
            inflateMenu(R.menu.menu_add)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_add) {
                    // Set before leaving so that the list reloads when the user returns from the
                    // add screen.
                    isResume = true
                    ActivityMessenger.startActivity(this@ProjectActivity, ProjectAddActivity::class)
                }
                true
            }
        }

        // Retry from the load layout calls loadData, so loadsir must be assigned before loadData
        // runs at the end of initView.
        loadsir = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            loadData()
        }

        findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(this), mAdapter)
            .initFloatBtn(findViewById(R.id.floatbtn))

        // The header takes the first row, which is why each click handler below subtracts one from
        // position before calling getItem.
        findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addHeaderView(proHeadView())

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            // Pull-to-refresh fetches directly without showing the load layout, unlike loadData
            // which shows loading first.
            reqProListVM.projectList(CacheUtil.getOrg()?.homeOrgId!!)
        }

        // Passes the item's id, name and state to the details screen; each !! throws if that field
        // is null, so every listed item must carry all three.
        mAdapter.setNbOnItemClickListener { adapter, view, position ->
            val item: CProject = adapter.getItem(position - 1) as CProject
            isResume = true
            startActivity(
                Intent(this, ProjectDetailsActivity::class.java).putExtras(
                    "projectId" to item.id!!,
                    "projectName" to item.name!!,
                    "projectState" to item.proj?.state!!
                )
            )
        }
        // Deletion is offered only for state 0; returning true consumes the long press for every
        // item, even when no dialog is shown.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item: CProject = adapter.getItem(position - 1) as CProject
            if (item.proj?.state == 0) {
                showMessage("删除此项目？", item.name!!, "确定", { reqProListVM.projectDel(item.id!!) }, "取消")
            }
            return@setOnItemLongClickListener true
        }
        mAdapter.addChildClickViewIds(R.id.pro_edit)
        mAdapter.setNbOnItemChildClickListener{ adapter, view, position ->
            val item: CProject = adapter.getItem(position - 1) as CProject

            if (R.id.pro_edit == view.id){
                // State 0 offers a change to state 1, and state 1 offers a change back to 0; a
                // null or any other state matches no branch, so nothing is shown.
                when {
                    0 == item.proj?.state -> {
                        showMessage("确认项目已完成？", "项目状态","完成",
                            { reqProListVM.projectState(CacheUtil.getOrg()?.homeOrgId!!, item.id!!, hashMapOf("state" to 1)) }, "否")
                    }
                    1 == item.proj?.state -> {
                        showMessage("项目恢复到进行中？", "项目状态","确定",
                            { reqProListVM.projectState(CacheUtil.getOrg()?.homeOrgId!!, item.id!!, hashMapOf("state" to 0)) }, "取消")
                    }
                }
            }else {
                showMessage("不可操作")
            }
        }

        loadData()
    }

    /**
     * Every list request reads homeOrgId from CacheUtil, and the !! throws if no org is cached, so
     * this screen needs one stored beforehand.
     */
    private fun loadData() {
        loadsir.showLoading()
        reqProListVM.projectList(CacheUtil.getOrg()?.homeOrgId!!)
    }

    /**
     * Inflated with a null parent, so the layout params on the XML root are not applied.
     */
    private fun proHeadView(): View {
        return LayoutInflater.from(this).inflate(R.layout.include_pro_header, null)
    }

    override fun createObserver() {
        // List responses arrive here from loadData, from pull-to-refresh and from the reloads
        // after an edit or delete.
        reqProListVM.projectListResult.observe(this) {
            it.loadListData(
                mAdapter,
                loadsir,
                findViewById<SwipeRecyclerView>(R.id.recyclerView),
                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            )
        }
        reqProListVM.projectStateResult.observe(this) { result ->
            parseState(result, {
                showToast("修改成功")
                // Reloads without calling showLoading, so the current list stays visible until the
                // new result arrives.
                reqProListVM.projectList(CacheUtil.getOrg()?.homeOrgId!!)
            }, {
                showToast(it.errorMsg)
            })
        }
        reqProListVM.projectDelResult.observe(this) { result ->
            parseState(result, {
                showToast("删除成功")
                reqProListVM.projectList(CacheUtil.getOrg()?.homeOrgId!!)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     * For example, tapping a project sets isResume to true and opens details; on return this
     * clears the flag and calls loadData once, and a later resume from the background reloads
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        if (isResume) {
            isResume = false
            loadData()
        }
    }
}

/*
 * Lists project reports of one report type for the user's home organization and opens
 * ProjectReportDetailsReadActivity when a row's details view is tapped. initView reads the report
 * type from the arguments and derives the two organization ids from the cached home organization.
 * It then wraps the refresh layout in a LoadSir service and wires up the list and its click
 * handler. lazyLoadData shows the loading state and asks ReqProScheReportVM for the list, and
 * createObserver passes each result through loadListData into the adapter, load service and
 * refresh view. The same request runs on pull-to-refresh, on retry from the load service and
 * whenever the fragment is shown again.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadListData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemChildClickListener
import com.calroria.common.ext.showLoading
import com.calroria.common.util.CacheUtil
import com.calroria.common.weight.recyclerview.DefineLoadMoreView
import com.calroria.common.weight.recyclerview.SpaceItemDecoration
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.activity.ProjectReportDetailsReadActivity
import com.calroria.project.ui.adapter.ScheReportAdapter
import com.calroria.project.viewmodel.request.ReqProScheReportVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.include_pro_list.*

/**
 * 项目进度 - 日志
 */
class ScheReportFragment : BaseFragment<ProjectViewModel, FragmentProjectBinding>() {

    companion object {
        fun newInstance(reportType: String): ScheReportFragment {
            val args = Bundle()
            args.putString("reportType", reportType)
            val fragment = ScheReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val reqProScheReportVM: ReqProScheReportVM by viewModels()

    // 初始化recyclerView
    private fun initRecyclerView() {
        val mRecyclerView = init(recyclerView, LinearLayoutManager(context), mAdapter)
        mRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(10f)
            )
        )
        // 是否需要滑动到顶部功能
        initFloatBtn(mRecyclerView, floatbtn)
        // 是否需要下拉刷新 上啦更多
        init(swipeRefresh) {
            // Pull-to-refresh repeats the lazyLoadData request but skips showLoading, so the page
            // is not switched to the loading layout while the spinner runs.
            reqProScheReportVM.projectReportList(pOrgId!!, ownerOrgId!!, reportType!!)
        }
    }

    // recyclerView 的adapter
    private val mAdapter: ScheReportAdapter by lazy { ScheReportAdapter(arrayListOf()) }
    // lateinit, so lazyLoadData must not run before initView assigns it; the organization ids it
    // sends are also set only in initView.
    private lateinit var loadsir: LoadService<Any>

    // 底部加载更多
    private var footView: DefineLoadMoreView? = null

    private var ownerOrgId: String? = null  // 归属组织的id(项目id等)
    private var pOrgId: String? = null  // 总公司的id
    // The empty default is replaced by getString, which yields null when the arguments lack the
    // key.
    private var reportType: String? = ""  // 报告类型

    override fun layoutId(): Int = R.layout.include_pro_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            reportType = it.getString("reportType")
        }
        // 获取home组织机构
            CacheUtil.getOrg().homeOrgInfo.apply {
                ownerOrgId = id!!
                // For a home organization of type 1 the parent is taken as the company. For
                // example, id "A" with parentId "P" gives pOrgId "P" for type 1 and "A" for any
                // other type, while ownerOrgId is "A" either way.
                pOrgId = if(1 == type) {
                    parentId!!
                } else {
                    id!!
                }
            }

        // 初始化 loadsir
        loadsir = swipeRefresh.loadServiceInit { lazyLoadData() }

        // 初始化recyclerView
        initRecyclerView()

        // Only taps on the view with id details reach the listener. The tapped row's
        // CScheReportData is serialized to JSON and passed under the key reportInfo.
        mAdapter.run {
            addChildClickViewIds(R.id.details)
            setNbOnItemChildClickListener { adapter, view, position ->
                var reportInfo : CScheReportData = adapter.getItem(position) as CScheReportData
                ActivityMessenger.startActivity(
                    this@ScheReportFragment,
                    ProjectReportDetailsReadActivity::class,
                    "reportInfo" to GsonUtils.toJson(reportInfo)
                )
            }
        }
    }

    override fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        // 获取日志列表
        reqProScheReportVM.projectReportList(pOrgId!!, ownerOrgId!!, reportType!!)
    }

    // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so results
    // are not delivered to the list once that view is destroyed.
    override fun createObserver() {
        //监听页面数据变化
        reqProScheReportVM.projectReportListResult.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(resultState,mAdapter,loadsir,recyclerView, swipeRefresh)
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // onHiddenChanged fires when a fragment transaction shows or hides this fragment, so
        // returning to it after it was hidden reloads the report list.
        if (hidden.not()) {
            lazyLoadData()
        }
    }

}

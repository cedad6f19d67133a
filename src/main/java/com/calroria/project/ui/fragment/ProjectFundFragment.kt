/*
 * Shows a refreshable list of project funds for the organisation cached by CacheUtil, and opens a
 * detail screen for a chosen item. initView wires up the load-state wrapper, the list, the
 * floating button and pull-to-refresh. lazyLoadData and the refresh callback both ask ReqProFundVM
 * for data keyed by the cached homeOrgId. createObserver passes each result from
 * projectReportInventoryResult to loadListData, which updates the adapter, the load state and the
 * refresh view together.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CProjectFund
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
import com.calroria.project.ui.activity.ProjectFundDetailsActivity
import com.calroria.project.ui.adapter.ProjectFundAdapter
import com.calroria.project.viewmodel.request.ReqProFundVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.include_pro_list.*

class ProjectFundFragment : BaseFragment<ProjectViewModel, FragmentProjectBinding>() {

    override fun layoutId(): Int = R.layout.include_pro_list

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback reruns lazyLoadData, so a retry shows the loading state again before
        // it requests.
        loadsir = loadServiceInit(swipeRefresh) {
            lazyLoadData()
        }


        recyclerView.init(
            androidx.recyclerview.widget.LinearLayoutManager(context),
            mAdapter
        )
            .addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f)
                )
            )
        recyclerView.initFloatBtn(floatbtn)
        // Unlike lazyLoadData, a pull-to-refresh skips showLoading, and if no organisation or
        // homeOrgId is cached, no request is made.
        swipeRefresh.init {
            CacheUtil.getOrg()?.homeOrgId?.let {
                reqProFundVM.projectReportInventory(it)
            }
        }
        // Only taps on the view with id details reach the listener below.
        mAdapter.addChildClickViewIds(R.id.details)
        mAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CProjectFund
            // ownerOrgId must be non-null here, since the !! throws otherwise; it is passed to the
            // detail screen under the key "ownerId".
            ActivityMessenger.startActivity(
                this,
                ProjectFundDetailsActivity::class,
                "ownerId" to item.ownerOrgId!!
            )
        }
    }

    override fun lazyLoadData() {
        showLoading(loadsir)
        CacheUtil.getOrg()?.homeOrgId?.let {
            reqProFundVM.projectReportInventory(it)
        }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        reqProFundVM.projectReportInventoryResult.observe(viewLifecycleOwner, Observer { resultState ->
            loadListData(resultState, mAdapter, loadsir, recyclerView, swipeRefresh)
        })
    }

    companion object {

        fun newInstance(): ProjectFundFragment {
            return ProjectFundFragment()
        }
    }

    private lateinit var loadsir: LoadService<Any>//界面管理者
    private var cid = 0
    private var footView: DefineLoadMoreView? = null
    // Created lazily with an empty list, so initView and the observer share one adapter instance.
    private val mAdapter: ProjectFundAdapter by lazy { ProjectFundAdapter(arrayListOf()) }
    private val reqProFundVM: ReqProFundVM by viewModels()


}

/*
 * Shows an organization's members as a list, with a header holding a nested list of the
 * organization's groups, and opens a group's member screen when a group is tapped. initView reads
 * the home org id from the app view model and connects the loading-state page, the list and
 * pull-to-refresh to one request. lazyLoadData shows the loading page and fires that same request.
 * createObserver turns each result into either the group header plus user rows, or a toast and
 * error page. lazyLoadData and the observer both rely on orgId and loadsir, which initView sets.
 */
package com.calroria.org.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.OrgGroup
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.org.R
import com.calroria.org.databinding.FragmentOrgStructureBinding
import com.calroria.org.ui.activity.OrgGroupUserActivity
import com.calroria.org.ui.adapter.OrgGroupAdapter
import com.calroria.org.ui.adapter.UserRoleAdapter
import com.calroria.workbench.viewmodel.request.RequestOrgGroupViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 描述　:组织结构
 */
class OrgStructureFragment : BaseFragment<BaseViewModel, FragmentOrgStructureBinding>() {

    //页面加载等状态
    private lateinit var loadsir: LoadService<Any>

    /**
     * Null until initView copies the home org id; every request site uses !!, so it must be set
     * first.
     */
    private var orgId: String? =null
    private var orgName = ""

    //列表
    val mUserAdapter: UserRoleAdapter by lazy { UserRoleAdapter(arrayListOf()) }

    /**
     * A single adapter instance is reused by every header built on refresh, and each new header's
     * nested list is rebound to it.
     */
    private val mOrgGroupAdapter: OrgGroupAdapter by lazy { OrgGroupAdapter(arrayListOf()) }

    private val requestOrgGroupViewModel: RequestOrgGroupViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_org_structure

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title bar content below the status bar by padding its top with the status bar
        // height.
        requireView().findViewById<TextView>(R.id.bar_lay).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Throws if the app view model has no org info yet.
        orgId = getAppViewModel().orginfo.value!!.homeOrgId

        //状态页管理类
        loadsir = requireView().findViewById<RecyclerView>(R.id.recyclerView).loadServiceInit {
            // Retry callback of the loading-state page: it shows loading again and then repeats
            // the request.
            showLoading(loadsir)
            requestOrgGroupViewModel.getOrgGroupUserWrapper(orgId!!)
        }
        //初始化 RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(context), mUserAdapter
        ).initFloatBtn(requireView().findViewById(R.id.floatbtn))

        //设置刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            // Refresh reuses the same request; the observer turns the spinner off on both success
            // and failure.
            requestOrgGroupViewModel.getOrgGroupUserWrapper(orgId!!)
        }
    }

    override fun lazyLoadData() {
        //调用showLoading 显示加载界面
        showLoading(loadsir)
        requestOrgGroupViewModel.getOrgGroupUserWrapper(orgId!!)
    }

    override fun createObserver() {
        requestOrgGroupViewModel.orgGroupUserResult.observe(viewLifecycleOwner, Observer { resultState ->
            //请求成功和失败 ,通过高阶函数回调
            parseState(resultState, { result ->
                loadsir.showSuccess()
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                // Clears the previous header first, so each refresh shows only one group header
                // above the users.
                mUserAdapter.headerLayout?.removeAllViews()
                // Throws if the result carries no group list.
                mUserAdapter.addHeaderView(orgStructureHeader(result.groupList!!))
                mUserAdapter.setList(result.userList)
            },{
                ToastUtils.showShort(it.errorMsg)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                loadsir.showError(it.errorMsg)
            })
        })
    }

    /**
     * 组织结构头部
     * @return View
     */
    fun orgStructureHeader(orgGroups: List<OrgGroup>):View {
        // Passes the list as parent only for layout params; attachToRoot is false because the
        // adapter attaches the view as a header.
        val headerView = layoutInflater.inflate(R.layout.header_org_group, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)

        headerView.findViewById<RecyclerView>(R.id.org_group_recycler).init(
            LinearLayoutManager(context), mOrgGroupAdapter)

        mOrgGroupAdapter.setList(orgGroups)
        // Maps the tapped position back to its OrgGroup item before opening that group's screen.
        mOrgGroupAdapter.setNbOnItemClickListener { adapter, view, position ->
            openOrgGroupUserView(adapter.getItem(position) as OrgGroup)
        }

        return headerView
    }

    /**
     * 打开群组用户界面
     * @param item OrgGroup
     */
    private fun openOrgGroupUserView(item: OrgGroup) {
        val intent = android.content.Intent(context, OrgGroupUserActivity::class.java)
        // The tapped group's id and name travel to the new activity under the keys "groupId" and
        // "groupName".
        intent.putExtra("groupId", item.id)
        intent.putExtra("groupName", item.name)
        startActivity(intent)
    }
}

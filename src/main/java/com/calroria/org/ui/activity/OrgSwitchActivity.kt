/*
 * Shows the user's organizations as a list and lets them change their home organization. On start
 * it asks the request view model for the person's organizations, and the observer fills the
 * adapter with the result. Tapping an unchecked item sends a switch request. When the switch
 * succeeds, every activity is finished and the main screen is opened again through the router.
 * Errors from either request appear as short toasts.
 */
package com.calroria.org.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.common.ext.initClose
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.org.R
import com.calroria.org.databinding.ActivityOrgSwitchBinding
import com.calroria.org.ui.adapter.OrgAdapter
import com.calroria.org.viewmodel.request.RequestOrgViewModel
import com.kingja.loadsir.core.LoadService

class OrgSwitchActivity : BaseActivity<BaseViewModel, ActivityOrgSwitchBinding>() {

    /**
     * Scoped to this activity, this view model supplies both results observed in createObserver,
     * so the requests and their observers share one instance.
     */
    private val requestOrgViewModel: RequestOrgViewModel by viewModels()

    internal val mOrgAdapter: OrgAdapter by lazy { OrgAdapter(arrayListOf()) }
    private var isEdit = false
    private var loadsir: LoadService<Any>? = null

    override fun layoutId(): Int {
        return R.layout.activity_org_switch
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.initClose("切换组织"){
            finish()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(LinearLayoutManager(this), mOrgAdapter).initFloatBtn(findViewById(R.id.floatbtn))

        mOrgAdapter.setNbOnItemClickListener { adapter, _, position ->
            val orgInfo: OrganizationInfo = adapter.getItem(position) as OrganizationInfo
            // Only an unchecked organization starts a switch, so tapping the current one does
            // nothing; its id must be non-null here.
            if (!orgInfo.isCheck) {
                requestOrgViewModel.switchHomeOrg(orgInfo.id!!)
            }

        }
        //发起请求
        requestOrgViewModel.loadPersonOrg()
    }

    override fun createObserver() {
        requestOrgViewModel.resultPersonOrgData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The success payload is adjusted first, and then its orgList replaces the
                // adapter's whole data set.
                it.setHomeOrg()
                mOrgAdapter.setList(it.orgList);
            }, {
                ToastUtils.showShort(it.errorMsg);
            })
        })
        requestOrgViewModel.resultHomeOrgData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Clearing the activity stack before navigating means the main screen starts fresh
                // with the org_switch flag instead of returning to old screens.
                KtxActivityManger.finishAllActivity();
                ARouter.getInstance().build("/act_home/Main").withBoolean("org_switch", true).navigation()
            }, {
                ToastUtils.showShort(it.errorMsg);
            })
        })

    }


    private fun handleListData(isEdit: Boolean) {
        if (mOrgAdapter.data.size == 0)
            return
        for (i in 0 until mOrgAdapter.data.size) {
            val orgInfo: OrganizationInfo = mOrgAdapter.data.get(i)
            orgInfo.edit = isEdit
        }
        mOrgAdapter.notifyDataSetChanged()
    }

    interface OnOrganizationSwitchListener {
        fun onOrganizationSwitch()
    }


}

/*
 * Shows one project's details in three tabs: project info, the bill of quantities and material
 * matching. On start it resolves the organisation id from the cached home org. It then requests
 * the list template metadata and, only after that succeeds, the material template metadata. Once
 * both arrive it builds the three fragments and attaches the tab titles. The toolbar action either
 * posts an edit event on the first tab or opens the bucket page for the template behind the
 * current tab, and returning from that page refreshes the visible fragment.
 */
package com.calroria.project.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.common.ext.init
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.util.CacheUtil
import com.calroria.common.weight.TabLayoutMediator
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.ui.fragment.BucketBodyFragment
import com.calroria.project.ui.fragment.ProjectEditFragment
import com.calroria.project.viewmodel.request.ReqProDetailsVM
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.activity_schedule.*

class ProjectDetailsActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_schedule
    }

    // Set just before navigating to the bucket page and cleared in onResume, so the refresh
    // happens once per return.
    private var isResume: Boolean = false//用于判断是否需要刷新
    private lateinit var loadsir: LoadService<Any>
    var proState: Int = 0 //项目状态
    var fragments: ArrayList<Fragment> = ArrayList()
    // Tab titles are read by position, so their order must match the order fragments are added in
    // the material result observer.
    var mDataList: java.util.ArrayList<String> = arrayListOf(
        "项目信息", "工程量清单","工程量材料匹配"
    )
    private val objList = ArrayList<CBucketObj>()
    var pOrgId: String = ""
    // Filled from the "projectId" extra, not from an organisation field.
    var ownerOrgId: String = ""
    private var org = OrganizationInfo()
    override fun initView(savedInstanceState: Bundle?) {
        var projectName = "" //项目名称
        intent.extras?.apply {
            projectName = getString("projectName", "")
            ownerOrgId = getString("projectId", "")
            proState = getInt("projectState", 0)
        }

        toolbar.initClose(projectName) {
            finish()
        }
        toolbar.inflateMenu(R.menu.menu_commit)
        //编辑
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_commit -> {
                    // Tab 1 uses the list template and tab 2 the material template. Both are only
                    // filled after loading succeeds, and the !! calls throw if the id or
                    // description is null.
                    val currentItem = view_pager.currentItem
                    when (currentItem) {
                        0 -> eventViewModel.proEditEvent.postValue(true)
                        else -> {
                            isResume = true
                            ARouter.getInstance().build("/act_project/Bucket")
                                .withString("pOrgId", pOrgId)
                                .withString("ownerOrgId", ownerOrgId)
                                .withString("objMetaId", if(1==currentItem) objectMeta.id!! else objectMaterialMeta.id!!)
                                .withString("objMetaName", if(1==currentItem)objectMeta.objectDesc!! else objectMaterialMeta.objectDesc!!)
                                .navigation()
                        }
                    }
                }
            }
            true
        }

        // Only a project with state 0 may be edited, so the commit group starts hidden otherwise.
        if (proState != 0) {
            toolbar.menu.setGroupVisible(0, false)
        }

        loadsir = baseLayout.loadServiceInit {
            loadData()
        }
        // The pager starts with an empty fragment list. Pages appear only after both metadata
        // requests succeed and the adapter is notified.
        view_pager.init(this, fragments, false)
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    if (proState == 0) {
                        toolbar.menu.setGroupVisible(0, true)
                        toolbar.menu.getItem(0).setIcon(R.drawable.ic_ok)
                    } else {
                        toolbar.menu.setGroupVisible(0, false)
                    }
                } else {
                    // Every tab after the first shows the add action regardless of project state.
                    toolbar.menu.setGroupVisible(0, true)
                    toolbar.menu.getItem(0).setIcon(R.drawable.ic_add)
                }
            }
        })

        org=CacheUtil.getOrg().homeOrgInfo
        // When the home org has type 1, its parent id is used, otherwise its own id. The !! throws
        // if the chosen id is null.
        pOrgId = if(1==org.type) org.parentId!! else org.id!!
        loadData()
    }

    private fun loadData() {
        // Called once from initView and again by the load service's retry callback.
        reqProDetailsVM.projectObjectMeta(pOrgId)
    }

    override fun createObserver() {
        reqProDetailsVM.projectObjectMetaResult.observe(this) { resultState ->
            parseState(resultState, {
                // The material request is chained here, so a failure in either request shows the
                // error state and no tabs are built.
                objectMeta=it
                reqProDetailsVM.projectObjectMaterialMeta(pOrgId)
            }, {
                loadsir.showError()
            })
        }

        reqProDetailsVM.projectObjectMaterialMetaResult.observe(this) { resultState ->
            parseState(resultState, {
                objectMaterialMeta=it
                loadsir.showSuccess()
                fragments.add(ProjectEditFragment.newInstance(ownerOrgId, proState))
                fragments.add(
                    BucketBodyFragment.newInstance(pOrgId,ownerOrgId,objectMeta.id!!, objectMeta.objectLevel!!,objectMeta.objectDesc!!)
                )
                fragments.add(
                    BucketBodyFragment.newInstance(pOrgId,ownerOrgId,objectMaterialMeta.id!!, objectMaterialMeta.objectLevel!!,objectMaterialMeta.objectDesc!!)
                )
                TabLayoutMediator(
                    tabLayout, view_pager, true,
                    TabLayoutMediator.OnConfigureTabCallback { tab, position ->
                        tab.text = mDataList[position]
                    }).attach()
                view_pager.adapter?.notifyDataSetChanged()
                // With three fragments this keeps every page alive off screen.
                view_pager.offscreenPageLimit = fragments.size
            }, {
                loadsir.showError()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (isResume) {
            isResume = false
            Log.d("isResume", "true---"+view_pager.currentItem)
            // Indexes fragments by the current page, which assumes the fragments were built before
            // leaving for the bucket page. Calling onHiddenChanged(false) tells that fragment it
            // is shown again.
            fragments[view_pager.currentItem].onHiddenChanged(false)
        }
    }

    var  objectMeta:CBucketObj = CBucketObj()//清单模板
    var  objectMaterialMeta:CBucketObj = CBucketObj()//材料模板
    private val reqProDetailsVM: ReqProDetailsVM by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment attached to this activity's manager receives each result and must filter
        // by requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}

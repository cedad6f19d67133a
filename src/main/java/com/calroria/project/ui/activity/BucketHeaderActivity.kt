/*
 * Shows one bucket as a row of tabbed pages, one for each bucket object that the cached home
 * organization may see, with a toolbar add action whose visibility and effect depend on the
 * selected page. initView reads the intent extras and wires up the toolbar, the load-state wrapper
 * and the pager. It then resolves pOrgId and ownerOrgId from the cached organization and calls
 * loadData. The view model's result reaches success through the observer set in createObserver,
 * and success rebuilds the pages. objList, fragments and mDataList are kept index-aligned, so one
 * pager position selects the object, its page and its tab title. After an add click, onResume
 * calls onHiddenChanged(false) on the current page.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.data.bean.CBucketObj.LEVEL
import com.calroria.common.data.bean.CBucketObj.NAME
import com.calroria.common.data.bean.CBucketObj.REPORT_TYPE
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.common.ext.init
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showEmpty
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showMessage
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.common.weight.TabLayoutMediator
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.ui.fragment.BucketBodyFragment
import com.calroria.project.ui.fragment.CompanyMaterialAnalysisFragment
import com.calroria.project.ui.fragment.CompanyProgressAnalysisFragment
import com.calroria.project.ui.fragment.ProjectFundFragment
import com.calroria.project.ui.fragment.ProjectMaterialInventoryFragment
import com.calroria.project.ui.fragment.ScheInventoryFragment
import com.calroria.project.ui.fragment.ScheReportFragment
import com.calroria.project.viewmodel.request.ReqBucketObjVM
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService

class BucketHeaderActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {

    /**
     * Load-state wrapper around baseLayout whose retry calls loadData; it is lateinit, so nothing
     * may touch it before initView assigns it.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Pages shown by the pager; the same list object is handed to the pager's init, so success
     * refills it in place.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Tab titles, one for each entry in fragments and at the same index.
     */
    var mDataList: ArrayList<String> = arrayListOf()
    /**
     * Bucket objects that received a page, index-aligned with fragments, so a pager position can
     * be used directly as an index here.
     */
    var objList: ArrayList<CBucketObj> = arrayListOf()
    /**
     * Organization id sent to the view model, the routes and the pages; it is the parent's id or
     * the home organization's own id, as chosen in initView.
     */
    var pOrgId = ""
    var ownerOrgId = ""
    private var bucketId = ""
    /**
     * Placeholder until initView replaces it with the cached home organization; canAdd and canEdit
     * read its type.
     */
    private var org = OrganizationInfo()
    private val reqBucketObjVM by viewModels<ReqBucketObjVM>()

    override fun layoutId(): Int = R.layout.activity_schedule

    /**
     * When extras are present, both keys must be there, or the !! throws; when extras are absent,
     * bucketId and bucketName stay empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        var bucketName = ""
        intent.extras?.let {
            bucketId = it.getString("bucketId")!!
            bucketName = it.getString("bucketName")!!
        }
        findViewById<Toolbar>(R.id.toolbar).apply {
            initClose(bucketName) { finish() }
            inflateMenu(R.menu.menu_add)
            // The add group starts hidden and is shown only once a loaded page allows it.
            menu.setGroupVisible(0, false)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_add) {
                    // Marks that the next onResume follows an add click, including clicks that
                    // only open a dialog or show the no-permission toast.
                    isResume = true
                    val position = this@BucketHeaderActivity.findViewById<ViewPager2>(R.id.view_pager).currentItem
                    // The current pager index is valid for objList because success adds an object
                    // there only when it produced a page.
                    when (objList[position].type) {
                        "object" -> {
                            // Only "object" entries get a BucketBodyFragment in success, so this
                            // cast matches the page at the same index; the page must also pass
                            // parentCanEdit before the route opens.
                            val fragment = fragments[position] as BucketBodyFragment
                            if (fragment.parentCanEdit()) {
                                ARouter.getInstance().build("/act_project/Bucket")
                                    .withString("pOrgId", pOrgId)
                                    .withString("ownerOrgId", ownerOrgId)
                                    .withString("objMetaId", objList[position].id!!)
                                    .withString("objMetaName", objList[position].objectDesc!!)
                                    .navigation()
                            } else {
                                showToast("您没有权限")
                            }
                        }
                        "customized" -> {
                            // Company and project report names both map to a report type here;
                            // other customized names do nothing on click.
                            when (objList[position].objectName) {
                                NAME.COMPANY_PROGRESS_REPORT, NAME.PROGRESS_REPORT -> {
                                    createReport(REPORT_TYPE.PROGRESS)
                                }
                                NAME.COMPANY_MATERIAL_REPORT, NAME.MATERIAL_REPORT -> {
                                    createReport(REPORT_TYPE.MATERIAL)
                                }
                            }
                        }
                    }
                }
                // Returning true marks every menu click as handled, whether or not it was the add
                // item.
                true
            }
        }
        loadsir = findViewById<LinearLayout>(R.id.baseLayout).loadServiceInit { loadData() }
        findViewById<ViewPager2>(R.id.view_pager).init(this, fragments, false)
        findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Recomputes the add group for the newly selected page; for example, an org of type
            // COMPANY on an "object" page of level PROJECT_EDIT gets false from canEdit, so the
            // group hides.
            override fun onPageSelected(position: Int) {
                //界面选中的时候

                when (objList[position].type) {
                    "object" -> {
                        findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                            0,
                            canEdit(objList[position].objectLevel!!)
                        )
                    }
                    "customized" -> {
                        // Only the project-level report pages show the add item; every other
                        // customized page, including the company reports, hides it.
                        when (objList[position].objectName) {
                            NAME.PROGRESS_REPORT -> {
                                findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                    0,
                                    true
                                )
                            }
                            NAME.MATERIAL_REPORT -> {
                                findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                    0,
                                    true
                                )
                            }
                            else -> {
                                findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                    0,
                                    false
                                )
                            }
                        }
                    }
                }
            }
        })
        // The ids are force-unwrapped, so a cached org without an id, or of type 1 without a
        // parentId, throws here.
        org = CacheUtil.getOrg().homeOrgInfo
        ownerOrgId = org.id!!
        // For example, an org of type 1 with id B and parent A gives pOrgId A and ownerOrgId B;
        // any other type gives B for both.
        pOrgId = if (1 == org.type) {
            org.parentId!!
        } else {
            org.id!!
        }
        // Runs last because loadData uses loadsir, pOrgId and bucketId, all of which are set
        // above.
        loadData()

    }

    /**
     * Shows the loading state and starts the request; the reply arrives through the observer
     * registered in createObserver.
     */
    private fun loadData() {
        loadsir.showLoading()
        reqBucketObjVM.bucketObjList(pOrgId, bucketId)
    }

    override fun createObserver() {
        // On failure, shows the error message and switches to the error state, whose retry calls
        // loadData again.
        reqBucketObjVM.bucketObjListResult.observe(this) { result ->
            parseState(result, this::success, {
                showToast(it.errorMsg)
                loadsir.showError()
            })
        }

    }

    /**
     * Rebuilds all pages from the loaded objects. Each entry passes through canAdd, and
     * "customized" entries also pass through the name switch, before it gets a page, a title and a
     * place in objList.
     */
    private fun success(objs: ArrayList<CBucketObj>) {
        // An empty result hides the add group and shows the empty state without touching the
        // existing pages.
        if (objs.size > 0) {
            findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(0, false)
            loadsir.showSuccess()
            // objList gets only the entries that were given a page, so it lines up with fragments
            // and mDataList.
            objList = arrayListOf()
            mDataList.clear()
            fragments.clear()
            for (i in objs.indices) {
                when (objs[i].type) {
                    "object" -> {
                        // The group's visibility is worked out from this entry's level, and
                        // later branches in the loop may overwrite it.
                        findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                            0,
                            canEdit(objs[i].objectLevel!!)
                        )
                        // Objects at a level the org may not see are skipped, so they get no page
                        // and no title.
                        if (canAdd(objs[i].objectLevel!!)) {
                            fragments.add(
                                BucketBodyFragment.newInstance(
                                    pOrgId,
                                    ownerOrgId,
                                    objs[i].id!!,
                                    objs[i].objectLevel!!,
                                    objs[i].objectDesc!!
                                )
                            )
                            mDataList.add(objs[i].objectDesc!!)
                        }
                    }
                    "customized" -> {
                        if (canAdd(objs[i].objectLevel!!)) {
                            // Customized names not listed below get no page, even when canAdd
                            // allows them.
                            when (objs[i].objectName) {
                                NAME.PROGRESS_INCENTORY -> {
                                    fragments.add(
                                        ScheInventoryFragment.newInstance(
                                            objs[i].id!!
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.MATERIAL_INCENTORY -> {
                                    fragments.add(
                                        ProjectMaterialInventoryFragment.newInstance(
                                            objs[i].id!!
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                // Company reports hide the add group and project reports show it;
                                // the value left after the loop comes from the last entry that set
                                // it.
                                NAME.COMPANY_PROGRESS_REPORT -> {
                                    findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                        0,
                                        false
                                    )
                                    fragments.add(
                                        ScheReportFragment.newInstance(
                                            REPORT_TYPE.PROGRESS
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.PROGRESS_REPORT -> {
                                    findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                        0,
                                        true
                                    )
                                    fragments.add(
                                        ScheReportFragment.newInstance(
                                            REPORT_TYPE.PROGRESS
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.COMPANY_MATERIAL_REPORT -> {
                                    findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                        0,
                                        false
                                    )
                                    fragments.add(
                                        ScheReportFragment.newInstance(
                                            REPORT_TYPE.MATERIAL
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.MATERIAL_REPORT -> {
                                    findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(
                                        0,
                                        true
                                    )
                                    fragments.add(
                                        ScheReportFragment.newInstance(
                                            REPORT_TYPE.MATERIAL
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.FUND_STATISTICS -> {
                                    fragments.add(ProjectFundFragment.newInstance())
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.COMPANY_PROGRESS_ANALYSIS -> {
                                    fragments.add(
                                        CompanyProgressAnalysisFragment.newInstance(
                                            objs[i].id!!
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                                NAME.COMPANY_MATERIAL_ANALYSIS -> {
                                    fragments.add(
                                        CompanyMaterialAnalysisFragment.newInstance(
                                            objs[i].id!!
                                        )
                                    )
                                    mDataList.add(objs[i].objectDesc!!)
                                }
                            }

                        }
                    }
                }
                // Works because at most one page is added per entry. For example, with objs [A
                // kept, B skipped, C kept], objList becomes [A] after A, stays [A] at B because
                // the sizes match, and becomes [A, C] after C.
                if (fragments.size > objList.size) objList.add(objs[i])
            }

            // Tab titles are taken from mDataList by position, so it must stay aligned with
            // fragments.
            TabLayoutMediator(
                findViewById<TabLayout>(R.id.tabLayout),
                findViewById<ViewPager2>(R.id.view_pager),
                true,
                object : TabLayoutMediator.OnConfigureTabCallback {
                    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                        tab.text = mDataList[i]
                    }
                }).attach()
            // Lets the pager's adapter pick up the refilled fragments list.
            findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
            if (fragments.size > 0) {
                // Keeps every page alive off screen by setting the limit to the page count.
                findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
            } else {
                // A non-empty result in which every entry was filtered out still ends in the empty
                // state.
                loadsir.showEmpty()
            }
        } else {
            findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(0, false)
            loadsir.showEmpty()
        }
    }

    /**
     * Asks for confirmation with text chosen by report type, where an unknown type gives empty
     * text. On confirmation it opens the report edit screen with both org ids and the type.
     */
    private fun createReport(reportType: String) {
        val txt = if (reportType == REPORT_TYPE.PROGRESS) {
            "生成项目进度报告？"
        } else if (reportType == REPORT_TYPE.MATERIAL) {
            "生成项目材料报告？"
        } else {
            ""
        }
        showMessage(txt, positiveAction = {
            ActivityMessenger.startActivity(
                this,
                ProjectReportDetailsEditActivity::class,
                "pOrgId" to pOrgId,
                "ownerOrgId" to ownerOrgId,
                "reportType" to reportType
            )
        }, negativeButtonText = "取消")
    }

    /**
     * Set only by the add click and cleared on the next onResume, so the page call there runs once
     * for each click.
     */
    private var isResume = false

    /**
     * Rejects only cross-level views: a COMPANY org cannot add PROJECT objects, and a PROJECT org
     * cannot add COMPANY objects. Every other combination returns true, including org types that
     * are neither of the two.
     */
    fun canAdd(objLevel: Int): Boolean {
        if (org.type == LEVEL.COMPANY) {
            if (objLevel == LEVEL.PROJECT) {
                return false
            }
        } else if (org.type == LEVEL.PROJECT) {
            if (objLevel == LEVEL.COMPANY) {
                return false
            }
        }
        return true
    }

    /**
     * Stricter than canAdd, because it also rejects the other level's _EDIT variant. For example,
     * a PROJECT org with objLevel COMPANY_EDIT returns false here, while canAdd would return true.
     */
    fun canEdit(objLevel: Int): Boolean {
        if (org.type == LEVEL.COMPANY) {
            if (objLevel == LEVEL.PROJECT || objLevel == LEVEL.PROJECT_EDIT) {
                return false
            }
        } else if (org.type == LEVEL.PROJECT) {
            if (objLevel == LEVEL.COMPANY || objLevel == LEVEL.COMPANY_EDIT) {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        if (isResume) {
            isResume = false
            Log.d("isResume", "true---${findViewById<ViewPager2>(R.id.view_pager).currentItem}")
            // Calls onHiddenChanged(false) on the page at the current pager index after returning
            // from the screen or dialog started by the add click.
            fragments[findViewById<ViewPager2>(R.id.view_pager).currentItem].onHiddenChanged(false)
        }
    }
}

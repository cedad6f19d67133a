/*
 * Shows a project board with four summary values taken from the launching intent and a list of
 * schedule reports that can switch between progress and material types. initView reads the extras,
 * sets the report type to progress, resolves the home org id from the cache, wraps the list in a
 * load-state service and triggers the first request. Every request goes through
 * ReqProScheReportVM, and createObserver routes each result into the adapter and load state.
 * pOrgId, ownerOrgId and reportType are shared by all requests and are force-unwrapped, so they
 * must be set before any request is made.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.invisible
import com.calroria.base.ext.view.visible
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.ext.initClose
import com.calroria.common.ext.init
import com.calroria.common.ext.loadListData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showLoading
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBoardDetailsBinding
import com.calroria.project.ui.adapter.ScheBoardReportAdapter
import com.calroria.project.viewmodel.request.ReqProScheReportVM
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.activity_project_board_details.*

class ProjectBoardDetailsActivity : BaseActivity<BaseViewModel, ActivityProjectBoardDetailsBinding>() {

    // Read from the "projectId" extra and sent as the second argument of every report request.
    private var ownerOrgId: String? = null

    private var projectName = "项目详情"

    private var reportType: String? = null

    private var pOrgId: String? = null

    private val mAdapter: ScheBoardReportAdapter by lazy { ScheBoardReportAdapter(arrayListOf()) }

    private val reqProScheReportVM: ReqProScheReportVM by viewModels()

    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {

        intent.extras?.let {

            ownerOrgId = it.getString("projectId")

            // A missing name keeps the default title.
            projectName = it.getString("projectName") ?: projectName

            // The "0.0" default applies only when a key is absent. The strings are shown as given,
            // without formatting.
            val yesterdayOutputValue = it.getString("yesterdayOutputValue", "0.0")
            val averageOutputValue = it.getString("averageOutputValue", "0.0")
            val monthOutputValue = it.getString("monthOutputValue", "0.0")
            val totalMaterialCost = it.getString("totalMaterialCost", "0.0")

            value_1.text = yesterdayOutputValue
            value_2.text = averageOutputValue
            value_3.text = monthOutputValue
            value_4.text = totalMaterialCost
        }
        // Set after the extras are read so the first load always asks for progress reports.
        reportType = CBucketObj.REPORT_TYPE.PROGRESS

        toolbar.initClose(projectName) {
            finish()
        }

        // Requires a cached org with a non-null homeOrgId. Otherwise the force-unwrap throws
        // before any request is made.
        pOrgId = CacheUtil.getOrg()?.homeOrgId!!

        // The retry callback reuses loadData, so a retry shows loading again and requests the
        // current reportType.
        loadsir = recyclerView.loadServiceInit {
            loadData()
        }

        recyclerView.init(LinearLayoutManager(this), mAdapter)

        progress_lay.clickNoRepeat {

            // Clicking the active tab does nothing. Switching tabs sends a new request but does
            // not call showLoading, so the list keeps its current state until the result arrives.
            if (reportType != CBucketObj.REPORT_TYPE.PROGRESS) {
                reportType = CBucketObj.REPORT_TYPE.PROGRESS

                progress_tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                material_tv.setTextColor(ContextCompat.getColor(this, R.color.black))

                line_progress.visible()
                line_material.invisible()

                reqProScheReportVM.projectReportList(pOrgId!!, ownerOrgId!!, reportType!!)

            }
        }

        material_lay.clickNoRepeat {

            // Mirrors the progress tab, with the colours and underline swapped.
            if (reportType != CBucketObj.REPORT_TYPE.MATERIAL) {
                reportType = CBucketObj.REPORT_TYPE.MATERIAL

                progress_tv.setTextColor(ContextCompat.getColor(this, R.color.black))
                material_tv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

                line_progress.invisible()
                line_material.visible()

                reqProScheReportVM.projectReportList(pOrgId!!, ownerOrgId!!, reportType!!)

            }

        }

        loadData()
    }

    private fun loadData() {
        loadsir.showLoading()
        reqProScheReportVM.projectReportList(pOrgId!!, ownerOrgId!!, reportType!!)
    }

    override fun createObserver() {

        // Each result state is handed to loadListData along with the adapter, load service and
        // list. The same observer serves both report types.
        reqProScheReportVM.projectReportListResult.observe(this, Observer { resultState ->
            resultState.loadListData(mAdapter, loadsir, recyclerView)
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_project_board_details
    }
}

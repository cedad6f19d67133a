/*
 * Shows a single report that arrives as JSON in the intent extra "reportInfo", with no network
 * request. readOrEdit parses it and fills the same views the edit screen uses, then disables the
 * content field so the screen is read-only.
 */
package com.calroria.project.ui.activity

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.ext.initClose
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.DatetimeUtil
import com.calroria.common.util.JsonUtil
import com.calroria.project.databinding.ActivityProjectBinding
import kotlinx.android.synthetic.main.activity_pro_report_details.*

class ProjectReportDetailsReadActivity :
    ProjectReportDetailsActivity<BaseViewModel, ActivityProjectBinding>() {

    private var reportInfo: String = ""
    private var reportData = CScheReportData()

    override fun readOrEdit() {
        val bundle = intent.extras
        if (bundle != null) {
            // With no extras at all, setData is skipped and every view stays unfilled.
            reportInfo = bundle.getString("reportInfo")!!
            setData()
        }

        pro_work.isEnabled = false
        toolbar.initClose("报告") {
            finish()
        }
    }


    private fun setData() {
        try {
            // Any failure while parsing or filling the views, including a null creator or detail,
            // is caught and only printed.
            reportData = JsonUtil.toObj(reportInfo, CScheReportData::class.java)
            pro_name.text = reportData.subOrgName
            val user = PmsRepository(this).getUserById(reportData.creator!!)
            AppImageLoader.displayAvatar(user.avatar,user.nickname,user_icon_person)

            pro_time.text =
                DatetimeUtil.formatDate(reportData.createAt, DatetimeUtil.DATE_PATTERN_MM)
            pro_per.text = user.nickname
            pro_work.setText(reportData.content)

            // The rows are cleared before setFormData and initFormData rebuild the table from the
            // parsed detail.
            mTableDatas.clear()
            setFormData(reportData.detail!!)

            initFormData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Left empty because all data comes from the intent.
    override fun loadData() {


    }

}

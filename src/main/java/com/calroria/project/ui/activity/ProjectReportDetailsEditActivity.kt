/*
 * Loads one project report for an org, owner org and report type, shows it in an editable form and
 * submits the edited content. readOrEdit reads the three ids from the intent, sets up the load
 * service, whose retry reruns loadData, and wires the toolbar commit action. loadData starts the
 * request, and the createObserver observers fill the views and store reportId. The commit action
 * sends that reportId, which stays empty until a report has loaded. An error from either request
 * shows its message and switches the load service to its error state.
 */
package com.calroria.project.ui.activity

import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.showSoftInputFromWindow
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.DatetimeUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.viewmodel.request.ReqProReportVM
import kotlinx.android.synthetic.main.activity_pro_report_details.*

class ProjectReportDetailsEditActivity :
    ProjectReportDetailsActivity<BaseViewModel, ActivityProjectBinding>() {
    private val reqProReportVM by viewModels<ReqProReportVM>()
    // Set from the loaded report in createObserver and passed as the target of
    // projectReportSubmit.
    var reportId = ""
    private var pOrgId: String = ""
    private var ownerOrgId: String = ""
    private var reportType: String = ""


    override fun readOrEdit() {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key throws here, and so does a bundle with no extras key at all. With no
            // bundle at all, the three ids stay empty and are still passed to projectReport.
            pOrgId = bundle.getString("pOrgId")!!
            ownerOrgId = bundle.getString("ownerOrgId")!!
            reportType = bundle.getString("reportType")!!
        }
        loadsir = loadServiceInit(mContentView) {
            loadData()
        }
        toolbar.initClose("报告") {
            finish()
        }
        toolbar.inflateMenu(R.menu.menu_commit)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_commit -> {
                    // Content made only of whitespace is rejected with a toast and never sent.
                    if (StringUtils.isTrimEmpty(pro_work.text.toString())) {
                        showToast("提交内容不能为空")
                    } else {
                        val hashMap: HashMap<String, String> = hashMapOf()
                        hashMap["content"] = pro_work.text.toString()
                        reqProReportVM.projectReportSubmit(reportId, hashMap)
                    }
                }
            }
            // Returning true marks the click as handled, whatever item was pressed.
            true
        }
    }

    override fun loadData() {
        loadsir.showLoading()
        // The answer arrives through the projectProgressReportResult observer set up in
        // createObserver.
        reqProReportVM.projectReport(pOrgId, ownerOrgId, reportType)
    }

    override fun createObserver() {
        reqProReportVM.projectProgressReportResult.observe(this) {
            parseState(it, { report ->
                try {
                    loadsir.showSuccess()
                    reportId = report.id!!
                    pro_name.text=report.subOrgName
                    // The creator id is resolved against the local PmsRepository, and both the
                    // avatar and the displayed name come from that user.
                    val user = PmsRepository(this).getUserById(report.creator!!)
                    AppImageLoader.displayAvatar(user.avatar,user.nickname,user_icon_person)
                    pro_time.text =
                        DatetimeUtil.formatDate(report.createAt, DatetimeUtil.DATE_PATTERN_MM)
                    pro_per.text = user.nickname
                    pro_work.setText(report.content)
                    // The content field is filled first and then given focus with the soft
                    // keyboard, so the user can start editing at once.
                    pro_work.showSoftInputFromWindow(this)
                    // The table rows are emptied before setFormData and initFormData rebuild the
                    // form from report.detail.
                    mTableDatas.clear()
                    setFormData(report.detail!!)
                    initFormData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, {
                showToast(it.errorMsg)
                loadsir.showError()
            })
        }
        // A successful submit closes the screen. A failure shows the load service error state even
        // though the report had loaded.
        reqProReportVM.projectReportSubmitResult.observe(this) {
            parseState(it, {
                showToast("提交成功")
                finish()
            }, {
                showToast(it.errorMsg)
                loadsir.showError()
            })
        }
    }
}

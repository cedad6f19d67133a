/*
 * Loads a project report of one of two types and submits filled-in reports, exposing each outcome
 * as a ResultState through LiveData. projectReport chooses the endpoint by report type. Progress
 * and material loads both publish to projectProgressReportResult, so observers see whichever load
 * finished last. Submission results go to their own LiveData.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.network.apiService

class ReqProReportVM : BaseViewModel() {
    var projectProgressReportResult: MutableLiveData<ResultState<CScheReportData>> =
        MutableLiveData()

    /**
     * Any reportType other than the PROGRESS or MATERIAL constants starts no request and leaves
     * both LiveData objects unchanged.
     */
    fun projectReport(orgId: String, subOrgId: String, reportType: String) {
        if (reportType == CBucketObj.REPORT_TYPE.PROGRESS) {
            projectProgressReport(orgId, subOrgId)
        } else if (reportType == CBucketObj.REPORT_TYPE.MATERIAL) {
            projectMaterialReport(orgId, subOrgId)
        }
    }

    //工程进度汇报
    private fun projectProgressReport(orgId: String, subOrgId: String) {
        request(
            { apiService.projectProgressReport(orgId, subOrgId) },
            projectProgressReportResult
        )

    }

    //材料进场汇报
    private fun projectMaterialReport(orgId: String, subOrgId: String) {
        // Material data is posted to the same LiveData as progress data, because both responses
        // are CScheReportData.
        request(
            { apiService.projectMaterialReport(orgId, subOrgId) },
            projectProgressReportResult
        )

    }

    var projectReportSubmitResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun projectReportSubmit(reportId: String, map: Map<String, Any>) {
        request(
            { apiService.projectReportSubmit(reportId, map) },
            projectReportSubmitResult,
            true
        )

    }

}

/*
 * Fetches two boards for an organization, the combined board and the material board, by handing
 * each API call to the shared request helper, which posts its outcome as a ResultState into that
 * board's own LiveData, so the two requests are observed independently.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.network.apiService

/**
 * 项目详情 ViewModel
 */
class ReqProDetailsVM : BaseViewModel() {
    //region  综合看板
    //综合看板
    var projectObjectMetaResult = MutableLiveData<ResultState<CBucketObj>>()
    fun projectObjectMeta(orgId: String) {
        request(
            { apiService.projectObjectMeta(orgId) },
            projectObjectMetaResult,
            true
        )
    }

    //材料看板
    var projectObjectMaterialMetaResult = MutableLiveData<ResultState<CBucketObj>>()
    fun projectObjectMaterialMeta(orgId: String) {
        request(
            { apiService.projectObjectMaterialMeta(orgId) },
            projectObjectMaterialMetaResult,
            true
        )
    }
    //endregion
}

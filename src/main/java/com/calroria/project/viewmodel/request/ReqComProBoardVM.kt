/*
 * Loads the project board data for an organisation id and exposes it as a ResultState in LiveData.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CProjectKanBan
import com.calroria.common.network.apiService

class ReqComProBoardVM: BaseViewModel() {

    /**
     * Each projectKanBan call writes its outcome here for observing screens.
     */
    var projectKanBanResult = MutableLiveData<ResultState<CProjectKanBan>>()

    //获取项目看板信息
    fun projectKanBan(orgId: String) {
        request({
            apiService.projectKanBan(orgId)
        }, projectKanBanResult, false)
    }
}

/*
 * Loads an organization's bucket lists and publishes them as LiveData; bucketList builds a list UI
 * state in its own success and error callbacks, while homeBucketList passes its LiveData to the
 * request helper.
 */
package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucket
import com.calroria.common.network.stateCallback.ListDataUiState
import com.calroria.common.network.apiService

class ReqBucketListVM : BaseViewModel() {
    //任务列表请求响应
    var bucketListResult = MutableLiveData<ListDataUiState<CBucket>>()
    /**
     * Filled by the request helper with a ResultState, not with a list UI state.
     */
    var homeBucketListResult = MutableLiveData<ResultState<ArrayList<CBucket>>>()
    /**
     * 请求文件列表
     */
    fun bucketList(orgId:String) {
        request({apiService.bucketList(orgId)  },{
            // Always counts as a refresh; hasMore is set when a full page came back, e.g. 20 items
            // with pageSize 20.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= pageSize,
                isFirstEmpty = it.isEmpty(),
                listData = it
            )
            bucketListResult.value = listDataUiState
        },{
            // On failure, an empty list and the error text are posted so observers still get a
            // refresh state.
            val listDataUiState =  ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf<CBucket>()
            )
            bucketListResult.value = listDataUiState
        })
    }

    fun homeBucketList(orgId:String) {
        request({apiService.homeBucketList(orgId)},homeBucketListResult)
    }

}

/*
 * Loads one bucket's object list through apiService and publishes the result on
 * bucketObjListResult.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.network.apiService

class ReqBucketObjVM : BaseViewModel(){

    /**结构列表*/
    var bucketObjListResult = MutableLiveData<ResultState<ArrayList<CBucketObj>>>()


    //结构对象列表
    fun bucketObjList(orgId: String, bucketId: String) {
        // Passes no third argument to request, unlike the edit view model's calls.
        request({ apiService.bucketObjList(orgId, bucketId) }, bucketObjListResult)
    }
}

/*
 * Sends bucket-object requests through apiService: loading an object type's field configuration,
 * adding and updating a record from a value map, looking up the data behind one configured field,
 * and uploading an image. Each method passes its call to request, which publishes the outcome on
 * that method's own LiveData for observers. The lookup instead uses success and failure callbacks,
 * so each result carries the views and config it belongs to.
 */
package com.calroria.project.viewmodel.request

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.network.AppException
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.network.apiService
import com.calroria.project.viewmodel.state.SelectUiState
import okhttp3.RequestBody

class ReqBucketObjEditVM : BaseViewModel(){

    /**结构列表*/
    var bucketObjConfigResult = MutableLiveData<ResultState<ArrayList<CBucketConfig>>>()
    var bucketObjDataAddResult = MutableLiveData<ResultState<Any>>()
    var bucketObjDataUpdateResult = MutableLiveData<ResultState<Any>>()
    /**
     * Holds SelectUiState rather than ResultState, so success and failure both carry the two
     * TextViews and the config that made the lookup.
     */
    var bucketObjDataByCodeResult = MutableLiveData<SelectUiState<CBucketData>>()

    var imageResult = MutableLiveData<ResultState<String>>()


    //结构信息
    fun bucketObjConfig(orgId: String, objMetaId: String) {
        request({
            apiService.bucketObjConfig(orgId, objMetaId) },
            bucketObjConfigResult,true)
    }

    fun bucketObjDataAdd(orgId: String, objMetaId: String,ownerOrgId: String, map: HashMap<String, Any>) {
        request({
            apiService.bucketObjDataAdd(orgId, objMetaId, ownerOrgId,map) },
            bucketObjDataAddResult,true)
    }


    //根据标识获取结构对象
    fun bucketObjDataByCode(orgId: String, ownerOrgId: String,info:CBucketConfig, tv: TextView,linkageValue: TextView) {
        // Precondition: info.source, its bucketCode and its objectName must all be non-null, or
        // the !! operators throw.
        request({
            apiService.bucketObjDataByCode(orgId, info.source!!.bucketCode!!,info.source!!.objectName!!, ownerOrgId) },
            {
                // On failure the state carries an empty CBucketData plus the error message, so
                // observers still receive the same views.
                bucketObjDataByCodeResult.value = SelectUiState(true, tv,linkageValue,info,  it)
            },{ it: AppException ->
                bucketObjDataByCodeResult.value = SelectUiState(false, tv,linkageValue,info,  CBucketData(), it.errorMsg)
            },true)
    }


    fun bucketObjDataUpdate(objMetaId: String,id: String,map: HashMap<String, Any>) {
        request({
            apiService.bucketObjDataUpdate(objMetaId, id,map) },
            bucketObjDataUpdateResult,true)
    }

    //上传图片文件
    fun uploadAvatarFile(body: RequestBody) {
        // Unlike the other calls here, this one passes false as request's last argument.
        request({ apiService.uploadAvatarFile(body) }, imageResult,false)
    }

}

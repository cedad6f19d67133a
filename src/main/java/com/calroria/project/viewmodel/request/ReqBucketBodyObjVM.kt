/*
 * Fetches a bucket object's record template, its record list (plain and paged) and deletes
 * records, each call posting its outcome to its own LiveData for observers. Each method wraps one
 * apiService call in the base request helper. The paged variant builds its FormDataLimitState by
 * hand on both success and failure.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.network.apiService
import com.calroria.project.viewmodel.state.FormDataLimitState
import com.rmondjone.xrecyclerview.XRecyclerView

import java.util.ArrayList

/**
 * 数据湖-正文-附加物相关的网络请求类
 */
class ReqBucketBodyObjVM : BaseViewModel() {
    var bucketObjConfigResult = MutableLiveData<ResultState<ArrayList<CBucketConfig>>>()
    var bucketObjDataResult = MutableLiveData<ResultState<CBucketData>>()
    /**
     * Receives a state on failure as well as on success, with an empty CBucketData and the error
     * message, so observers handle both here.
     */
    var bucketObjDataLimitResult = MutableLiveData<FormDataLimitState<CBucketData>>()
    var bucketObjDataDelResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取记录模板
     */
    fun bucketObjConfig(orgId: String, objMetaId: String) {
        request({ apiService.bucketObjConfig(orgId, objMetaId) }, bucketObjConfigResult, true)
    }

    /**
     * 获取对象下的记录列表
     */
    fun bucketObjData(orgId: String, objMetaId: String, ownerOrgId: String, pageNumber: Int = 0, pageSize: Int = this.pageSize) {
        // Without arguments this requests page 0 using the base view model's pageSize.
        request({ apiService.bucketObjData(orgId, objMetaId, ownerOrgId, pageNumber, pageSize) }, bucketObjDataResult, false)
    }

    /**
     * 获取对象下的记录列表-xrecycleview上拉加载,下拉刷新
     */
    fun bucketObjDataLimit(orgId: String, objMetaId: String, ownerOrgId: String, pageNumber: Int, pageSize: Int = this.pageSize, mXRecyclerView: XRecyclerView) {
        // The second FormDataLimitState flag is pageNumber == 0: page 0 gives true, page 3 gives
        // false. The XRecyclerView passes through untouched.
        request({ apiService.bucketObjData(orgId, objMetaId, ownerOrgId, pageNumber, pageSize) }, {
            //请求成功
            bucketObjDataLimitResult.value = FormDataLimitState(true, pageNumber == 0, mXRecyclerView, it)
        }, {
            //请求失败
            bucketObjDataLimitResult.value = FormDataLimitState(false, pageNumber == 0, mXRecyclerView, CBucketData(), it.errorMsg)
        }, false)
    }

    /**
     * 删除某条数据
     */
    fun bucketObjDataDel(objMetaId: String, id: String) {
        // Unlike the other calls, no orgId is sent; only objMetaId and the record id.
        request({ apiService.bucketObjDataDel(objMetaId, id) }, bucketObjDataDelResult, true)
    }
}

/*
 * Issues the network-disk calls through request and publishes each call's state in its own
 * LiveData, so a screen observes only the results it needs. Folder-scoped calls send the parent id
 * together with the cached home organisation id, while the calls on a single entry (edit, delete,
 * file URL) send only that entry's id.
 */
package com.calroria.workbench.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.network.apiService
import com.calroria.common.util.CacheUtil
import okhttp3.RequestBody

/**
 * The network disk of the home organisation; pid null is its root.
 */
class RequestDiskViewModel : BaseViewModel() {
    val permissionResult = MutableLiveData<ResultState<Boolean>>()
    val createResult = MutableLiveData<ResultState<Any?>>()
    val listResult = MutableLiveData<ResultState<ArrayList<DiskBean>>>()
    val editResult = MutableLiveData<ResultState<Any?>>()
    val delResult = MutableLiveData<ResultState<Any?>>()
    val breadcrumbsResult = MutableLiveData<ResultState<MutableList<DiskBean>>>()
    val uploadResult = MutableLiveData<ResultState<Any>>()
    val fileUrlResult = MutableLiveData<ResultState<String>>()

    /**
     * Read again on every access rather than stored, so a changed org applies to the next call.
     * The getter runs inside each request block, so when no org or no homeOrgId is cached the !!
     * throws there.
     */
    private val orgId get() = CacheUtil.getOrg()!!.homeOrgId!!

    /** Whether the person may add at the root (and in every folder). */
    fun diskPermission() = request({ apiService.diskPermission(orgId) }, permissionResult)

    /** The folder's entries, or with a name those below it that match. */
    fun diskList(pid: String?, name: String? = null) = request({ apiService.diskList(orgId, pid, name) }, listResult)

    /**
     * Unlike the listing, this call sends only the folder id and no organisation id.
     */
    fun diskBreadcrumbs(pid: String?) = request({ apiService.diskBreadcrumbs(pid) }, breadcrumbsResult)

    fun diskCreate(pid: String?, name: String) = request({ apiService.diskCreate(orgId, hashMapOf("pid" to pid, "name" to name)) }, createResult)

    /**
     * The body is sent as given; true and the upload message are also passed on to request.
     */
    fun diskUpload(pid: String?, body: RequestBody) = request({ apiService.diskUpload(orgId, pid, body) }, uploadResult, true, "上传中...")

    fun diskEdit(id: String, map: HashMap<String, Any?>) = request({ apiService.diskEdit(id, map) }, editResult)

    fun diskDel(id: String) = request({ apiService.diskDel(id) }, delResult)

    fun diskFileUrl(id: String) = request({ apiService.diskFileUrl(id) }, fileUrlResult)
}

/*
 * Handles the storage permission result for a tapped item. A grant records the item and requests
 * its file url through the activity's view model; a denial logs each refused permission with
 * whether it can be retried, then shows a short toast.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.ext.util.logd
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.util.permissions.PermissionResult

internal class DiskStoragePermissionObserver(private val outer: DiskActivityItemClickListener,private val item: DiskBean?) : Observer<PermissionResult>{
    override fun onChanged(it: PermissionResult) {

        when (it) {

            is PermissionResult.Grant -> {
                logd("申请权限成功","permission")
                this.outer.activity.diskFileUrlItem = item
                this.outer.activity.diskFileUrlDown = false
                // Both !! calls throw if the item passed in, or its id, is null.
                this.outer.activity.requestDiskViewModel.diskFileUrl(this.outer.activity.diskFileUrlItem!!.id!!)
            }

            is PermissionResult.Deny -> {
                for (d in it.permissions) {
                    logd("拒绝的权限:${d.permissionName} 是否可以重复申请：${d.isRetryEnable}","permission")
                }
                ToastUtils.showShort("权限拒绝")
            }

        }

    }
}

package com.calroria.workbench.ui.activity

import com.calroria.common.ext.showToast

/**
 * Upload success callback; its argument is ignored.
 */
class DiskActivityCreateObserverLambda7Callback(private val owner: DiskActivityCreateObserverLambda7) : (Any) -> Unit
{
    override fun invoke(p1: Any) {
        showToast(owner.diskActivity,"上传成功")
        // Refetches the list for the activity's current pid.
        owner.diskActivity.requestDiskViewModel.diskList(pid = owner.diskActivity.pid)
    }

}

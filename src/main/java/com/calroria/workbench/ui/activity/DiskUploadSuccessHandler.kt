/*
 * Success callback for an upload: it shows a confirmation toast and reloads the disk list for the
 * current pid through the activity's view model.
 */
package com.calroria.workbench.ui.activity

import com.calroria.common.ext.showToast

class DiskUploadSuccessHandler(private val owner: DiskUploadResultObserver) : (Any) -> Unit
{
    override fun invoke(it: Any) {
        showToast(owner.diskActivity,"上传成功")
        owner.diskActivity.requestDiskViewModel.diskList(pid = owner.diskActivity.pid)
    }

}

/*
 * When an upload succeeds, toasts the success and asks for the list of the activity's open folder
 * again so the new file appears.
 */
package com.calroria.workbench.ui.activity

import com.calroria.common.ext.showToast

/**
 * Upload success handler; its argument is ignored.
 */
internal class DiskUploadStateSuccessHandler(private val outer: DiskUploadStateObserver) : (Any)->Unit{
    override fun invoke(it: Any) {
        showToast(outer.activity,"上传成功")
        outer.activity.requestDiskViewModel.diskList(pid = outer.activity.pid)
    }
}

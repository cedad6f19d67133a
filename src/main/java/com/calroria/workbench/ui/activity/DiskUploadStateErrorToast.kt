/*
 * Error callback for the upload request: shows the AppException's errorMsg as a toast on the
 * upload observer's activity.
 */
package com.calroria.workbench.ui.activity

import com.calroria.base.network.AppException
import com.calroria.common.ext.showToast

internal class DiskUploadStateErrorToast(private val outer: DiskUploadStateObserver) : (AppException)->Unit{
    override fun invoke(it: AppException) {
        showToast(this.outer.activity,it.errorMsg)
    }
}

/*
 * Error callback for the file-url request: shows the AppException's errorMsg as a toast on the
 * observer's activity.
 */
package com.calroria.workbench.ui.activity

import com.calroria.base.network.AppException
import com.calroria.common.ext.showToast

internal class DiskFileUrlErrorToast(private val outer: DiskFileUrlResultObserver) : (AppException)->Unit{
    override fun invoke(it: AppException) {
        showToast(this.outer.activity,it.errorMsg)
    }
}

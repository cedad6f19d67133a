/*
 * Shows a download-succeeded toast naming the folder from FileFormUtils.getPathDir(), using the
 * listener's activity.
 */
package com.calroria.workbench.ui.activity

import com.calroria.common.ext.showToast
import com.calroria.common.util.FileFormUtils

internal class DiskActivityDownloadSuccessRunnable(private val outer: DiskActivityDownloadListener) : Runnable{
    override fun run() {
        showToast(this.outer.activity,"下载成功,文件夹：" + FileFormUtils.getPathDir())
    }
}

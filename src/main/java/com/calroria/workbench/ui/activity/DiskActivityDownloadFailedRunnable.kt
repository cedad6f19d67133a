/*
 * Shows a download-failed toast on the download listener's activity when run.
 */
package com.calroria.workbench.ui.activity

import com.calroria.common.ext.showToast

internal class DiskActivityDownloadFailedRunnable(private val outer: DiskActivityDownloadListener) : Runnable{
    override fun run() {
        showToast(this.outer.activity,"下载失败")
    }
}

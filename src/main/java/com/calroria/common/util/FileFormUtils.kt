package com.calroria.common.util

import android.os.Environment
import com.blankj.utilcode.util.Utils

object FileFormUtils {
    /** The folder downloads are saved to; made if missing. */
    fun getPathDir(): String {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir.resolve("download")
        dir.mkdirs()
        return dir.absolutePath
    }
}

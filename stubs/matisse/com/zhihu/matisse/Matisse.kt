// Stand-in for com.zhihu.matisse.Matisse (not on Maven Central): only obtainPathResult, reading the
// system picker's result (data or clipData Uris). file: Uris give their path; content: Uris are copied
// into the app's cache folder and give the copy's path.
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

object Matisse {
    @JvmStatic
    fun obtainPathResult(data: Intent?): List<String> {
        val clip = data?.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        return uris.map { if (it.scheme == "file") it.path!! else copy(it) }
    }

    private fun copy(uri: Uri): String {
        val app = Utils.getApp()
        val file = File(app.cacheDir, "picked_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "image").substringAfterLast('/'))
        app.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }
}

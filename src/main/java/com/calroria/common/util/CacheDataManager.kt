package com.calroria.common.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
object CacheDataManager {
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    fun getTotalCacheSize(context: Context): String = formatSize(dirs(context).sumOf { sizeOf(it) }.toDouble())

    fun clearAllCache(context: Context?) {
        context ?: return
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(size: Double): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024
        if (value < 1) return "0K"
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i]
    }
}

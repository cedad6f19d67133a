package com.calroria.common.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * App settings; listMode is the list item animation (0 none, 1-5 a BRVAH animation).
 */
object SettingUtil {
    @get:JvmName("listModeProp")
    val listMode: Int
        get() = Utils.getApp().getSharedPreferences("calroria_setting", Context.MODE_PRIVATE).getInt("mode", 0)

    fun getListMode(): Int = listMode
}

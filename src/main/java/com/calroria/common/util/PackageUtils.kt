package com.calroria.common.util

import android.content.Context

object PackageUtils {
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getAppName(context: Context): String? =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}

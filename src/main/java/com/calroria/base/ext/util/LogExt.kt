/*
 * Debug log shortcut that writes through Log.d under a shared default tag.
 */
package com.calroria.base.ext.util

import android.util.Log

const val TAG = "calroria"

fun logd(message: String, tag: String = TAG) {
    Log.d(tag, message)
}

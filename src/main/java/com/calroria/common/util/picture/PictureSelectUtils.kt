package com.calroria.common.util.picture

import android.app.Activity
import android.content.Intent

/**
 * Opens the system image picker; the result comes back to the activity's onActivityResult and is
 * read with Matisse.obtainPathResult.
 */
object PictureSelectUtils {
    @JvmStatic
    fun SelectSystemPhoto(activity: Activity, requestCode: Int, maxSelectable: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        activity.startActivityForResult(intent, requestCode)
    }
}

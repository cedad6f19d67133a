// Stand-in for LoadSir's com.kingja.loadsir.core.Transport (not served by Maven Central): edits a
// callback's view (e.g. its message) through LoadService.setCallBack.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}

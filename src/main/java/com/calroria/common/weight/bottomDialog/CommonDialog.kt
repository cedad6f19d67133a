/*
 * A centred dialog that shows the given view with a chosen theme, sized to the given width and
 * height, or to its content when the shorter constructor is used.
 */
package com.calroria.common.weight.bottomDialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

class CommonDialog(context: Context?, width: Int, height: Int, layout: View?, style: Int) :
    Dialog(context!!, style) {
    companion object {
        private const val default_width = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val default_height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    constructor(context: Context?, layout: View?, style: Int) : this(context,
        default_width, default_height, layout, style)

    init {
        setContentView(layout!!)
        window!!.apply {
            // Reassigning attributes after editing makes the window apply the new size and centre
            // gravity.
            val lp = attributes
            lp.width = width
            lp.height = height
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
    }

}

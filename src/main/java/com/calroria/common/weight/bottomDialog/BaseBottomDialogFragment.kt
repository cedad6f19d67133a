/*
 * Each time it starts, this base bottom sheet fragment sizes the sheet to a share of the screen
 * and sets how far the sheet opens when collapsed. Subclasses change these sizes by overriding
 * getDialogHeight and getPeekHeight. By default the sheet is 90% of the display height and first
 * opens to 60% of the screen height.
 */
package com.calroria.common.weight.bottomDialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.calroria.common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        val dialogHeight = getDialogHeight(requireContext())
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        // design_bottom_sheet is the container inside BottomSheetDialog's own layout, so resizing
        // it sets the visible sheet height; for example, a 2000 px display gives 1800 px.
        val bottomSheet = ((dialog as BottomSheetDialog).window!!).findViewById<View>(R.id.design_bottom_sheet)
        val params = bottomSheet.layoutParams
        params.height = dialogHeight
        bottomSheet.layoutParams = params
        bottomSheet.setBackgroundResource(R.color.transparent)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = getPeekHeight()
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(context: Context): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
    }

    /**
     * 获取dialog显示的高度
     */
    open fun getDialogHeight(context: Context): Int {
        return (context.resources.displayMetrics.heightPixels * 0.9).toInt()
    }

    /**
     * 获取dialog显示的折叠高度
     */
    open fun getPeekHeight(): Int {
        return (getScreenHeight(requireContext()) * 0.6).toInt()
    }
}

package com.calroria.common.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves leftRight px at each side and topBottom px below each item, and above the first one.
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = topBottom
    }
}

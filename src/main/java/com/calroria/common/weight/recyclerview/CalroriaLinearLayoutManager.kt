package com.calroria.common.weight.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager for lists nested in list items: never scrolls vertically, so vertical drags
 * go to the outer list.
 */
class CalroriaLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically() = false
}

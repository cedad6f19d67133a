/*
 * LoadSir state callback that shows the empty-content layout when selected.
 */
package com.calroria.common.weight.loadCallBack

import com.calroria.common.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}

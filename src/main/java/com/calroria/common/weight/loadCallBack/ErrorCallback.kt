/*
 * LoadSir state callback that shows the error layout when selected.
 */
package com.calroria.common.weight.loadCallBack

import com.calroria.common.R
import com.kingja.loadsir.callback.Callback

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}

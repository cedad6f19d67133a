package com.calroria.common.weight.loadCallBack

import com.calroria.common.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir state shown while loading.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}

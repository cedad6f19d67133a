/*
 * Carries a load result plus its required XRecyclerView; every other field has a default.
 */
package com.calroria.project.viewmodel.state

import com.rmondjone.xrecyclerview.XRecyclerView

data class FormDataLimitState<T>(

    var isSuccess: Boolean = true,
    var isrefresh: Boolean = true,
    var mXRecyclerView: XRecyclerView,
    var data: T? = null,
    var errorMsg: String = ""
)

/*
 * Carries a result with two optional TextViews, a CBucketConfig and payload; every field has a
 * default.
 */
package com.calroria.project.viewmodel.state

import android.widget.TextView
import com.calroria.common.data.bean.CBucketConfig

data class SelectUiState<T>(

    var isSuccess: Boolean = true,
    var tv: TextView? = null,
    var linkageValue: TextView? = null,
    var config: CBucketConfig? = null,
    var data: T? = null,
    var errorMsg: String = ""
)

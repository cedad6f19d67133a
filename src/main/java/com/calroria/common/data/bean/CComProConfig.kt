/*
 * Plain data holder whose four fields are all nullable and unset.
 */
package com.calroria.common.data.bean

class CComProConfig {
    var id: String? = null
    var code: String? = null
    var numValue: Double? = null
    var desc: String? = null
}

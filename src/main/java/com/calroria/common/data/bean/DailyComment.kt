/*
 * Plain data holder of an id and text content, both nullable.
 */
package com.calroria.common.data.bean

class DailyComment {
    var id: String? = null
    var content: String? = null
}

/*
 * Data holder for one dated entry; only managerId and content are nullable.
 */
package com.calroria.common.data.bean

class DailyTaskWrapper {
    var id: String = ""
    var userId: String = ""
    var managerId: String? = null
    var date: String = ""
    var content: String? = null
}

package com.calroria.common.data.bean

import java.util.Date

/**
 * A project (sub organisation); proj holds its project record, state 0 not started, 1 started.
 */
class CProject {
    var id: String? = null
    var name: String? = null
    var projectManager: String? = null
    var projectReporter: String? = null
    /**
     * May be null, not only empty.
     */
    var projectStaff: List<String>? = null
    var proj: Proj? = null

    class Proj {
        /**
         * Null when no state is set; otherwise 0 or 1 as above.
         */
        var state: Int? = null
        var projectCode: String? = null
        var employer: String? = null
        var startTime: Date? = null
        var endTime: Date? = null
    }
}

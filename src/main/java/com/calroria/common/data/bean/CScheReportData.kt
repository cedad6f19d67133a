package com.calroria.common.data.bean

import java.util.Date

/**
 * A progress or material report of a project; show is the expanded state of its table on screen.
 */
class CScheReportData {
    var id: String? = null
    var creator: String? = null
    var subOrgName: String? = null
    var content: String? = null
    var createAt: Date? = null
    var detail: CBucketData? = null
    /**
     * Screen state only; each new instance starts collapsed.
     */
    var show: Boolean = false
}

/*
 * Mutable bean for a bucket, with nullable fields for identity, codes, type, state and dates, plus
 * two integer fields that default to zero.
 */
package com.calroria.common.data.bean

import java.util.Date

class CBucket {

    var createAt: Date? = null
    var id: String? = null
    var name: String? = null
    var bucketCode: String? = null

    var type: Int? = null

    var orgId: String? = null
    var code: String? = null

    var state: Int? = null

    var updatedDate: Date? = null

    var des: String? = null

    var res = 0

    var order = 0

    /**
     * Known bucket code strings, kept as mutable companion vars that any caller can reassign.
     */
    interface CODE {
        companion object {
            var KANBAN = "kanban"
            var PROJECT = "project"
            var DISK = "disk"
            var DONETODAY = "donetoday"
            var CONTACT = "contact"
            var DICTIONARY = "dictionary"
            var FUND = "fund"
            var PROGRESS = "progress"
            var QUANTITY = "quantity"
            var METAERIAL = "material"
            /**
             * Holds five of the ten codes and leaves out KANBAN, PROJECT, DISK, DONETODAY and
             * CONTACT. Values are copied when the companion initializes, so later reassignments do
             * not change the array.
             */
            var bucktList = arrayOf(DICTIONARY , FUND  , PROGRESS ,QUANTITY, METAERIAL)
        }
    }
}

/*
 * Mutable bean for one column of a bucket: its key, title, value type, visibility, flags, formula,
 * and an optional source or enum list. The companion and VISIBLE hold the string values named for
 * type and visible. Nothing ties the setters to those values, so any string is accepted.
 */
package com.calroria.common.data.bean

class CBucketConfig {
    var dataIndex: String? = null
    var title: String? = null
    var type: String? = null

    companion object {

        var number = "number"
        var string = "string"
        var bool = "bool"
        var date = "date"
        var time = "time"
        var datetime = "datetime"
        var enum = "enum"
        var select = "select"
        var user = "user"
        var image = "image"
        var file = "file"
        /**
         * Groups the three date and time types. It is built from the current values when the
         * companion initializes.
         */
        var timeList = arrayOf(date,time,datetime)
    }

    /**
     * Expected to hold one of the VISIBLE strings below, though it is not checked.
     */
    var visible: String? = null

    interface  VISIBLE {
        companion object {
            var FORM = "form"
            var TABLE = "table"
            var ALL = "all"
            var NONE = "none"

        }

    }
    var required = false
    var editable = false
    var formula: String? = null
    var source: SourceBean? = null
    /**
     * Entries are nullable, so callers must handle null items as well as a null list.
     */
    var enumList: ArrayList<EnumListBean?>? = null

    class SourceBean {
        var bucketCode: String? = null
        var objectName: String? = null
        var displayedColumns: List<String>? = null
        /**
         * The list and its entries are both nullable.
         */
        var linkageColumns: ArrayList<LinkageColumnsBean?>? = null

        class LinkageColumnsBean {
            var dataIndex: String? = null
            var title: String? = null
        }
    }

    class EnumListBean {
        var value: String? = null
        var desc: String? = null
    }
}

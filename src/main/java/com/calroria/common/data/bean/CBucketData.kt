/*
 * Holds one analysis result: three output-value totals, a list of rows and a list of column
 * headers. Each row is a map from a string key to an untyped value, so a reader must look up the
 * key and cast the value. Each HeaderBean describes one column: how it is edited and shown, its
 * allowed values, where its data comes from and what it syncs with.
 */
package com.calroria.common.data.bean

class CBucketData {

    var averageOutputValue: Double = 0.toDouble()
    var todayTotalOutputValue: Double = 0.toDouble()
    var totalOutputValue: Double = 0.toDouble()

    /**
     * Null until set, which is different from an empty list; callers must handle both.
     */
    var data: List<Map<String, Any>>? = null

    var header: List<HeaderBean>? = null

    /**
     * 事件库
     */
    class DataBean {
        var id: String? = null
        var ownerOrgId: String? = null
        var bucketId: String? = null
        var name: String? = null
        var code: String? = null
        var type: String? = null
        var specification: String? = null
        var unit: String? = null
        var pOrgId: String? = null
        var createAt: String? = null
    }

    class HeaderBean {

        var title: String? = null
        var dataIndex: String? = null
        /**
         * 表格字段类型
         */
        var type: String? = null

        /**
         * 是否可编辑
         */
        var editable: Boolean = false

        /**
         * 是否可见
         * yes 可见
         * no 不可见
         */
        var visible: String? = null
        /**
         * Unlike visible, required is a Boolean and defaults to false, so a header without this
         * value counts as not required.
         */
        var required: Boolean = false
        /**
         * Each entry pairs a display desc with its stored value; null when the column has no such
         * list.
         */
        var enumList: ArrayList<EnumListBean>? = null
        /**
         * Null when the column has no source; displayedColumns and linkageColumns inside it may
         * also be null.
         */
        var source: SourceBean? = null
        var syncColumn: SyncColumnBean? = null

        class EnumListBean {

            var desc: String? = null
            var value: String? = null
        }

        class SourceBean {

            var objectName: String? = null
            var bucketCode: String? = null
            var displayedColumns: List<String>? = null
            var linkageColumns: ArrayList<LinkageColumnsBean>? = null

            class LinkageColumnsBean {

                var dataIndex: String? = null
                var title: String? = null
            }
        }

        class SyncColumnBean {

            /**
             * 数据来源表（column表所属事件库信息）
             */
            var sourceColumn: String? = null

            /**
             * 数据来源字段（column表字段信息）
             */
            var sourceColumnField: String? = null
        }
    }


}

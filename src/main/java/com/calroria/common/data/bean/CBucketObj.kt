/*
 * Describes one event-bucket record and groups the constants used with it. LEVEL gives the numeric
 * codes for objectLevel, NAME the bucket code strings and REPORT_TYPE the report kinds. Each
 * constant is a var in an interface's companion object, not a const. Code that compares against
 * one therefore reads its current value, and any assignment changes it for every reader.
 */
package com.calroria.common.data.bean

import java.util.Date

/**
 * 事件库表 实体
 */
class CBucketObj {

    /**
     * 唯一编号：UUID
     */
    var id: String? = null
    /**
     * 总公司ID
     */
    var orgId: String? = null
    /**
     * 所属组织树ID(到项目级)
     */
    var bucketId: String? = null
    /**
     * 事件库名称 :x事件库
     */
    var bucketName: String? = null
    /**
     * 事件库设置编码 obj_123456
     */
    var bucketCode: String? = null
    /**
     * 对象中文描述
     */
    var objectName: String? = null
    /**
     * 对象英文名称
     */
    var tableName: String? = null
    /**
     * 对象描述
     */
    var objectDesc: String? = null
    /**
     * 表类型：data或temp
     */
    var type: String? = null

    /**
     * 新建时候 0：公司级  1：项目级      修改 2：公司级编辑 3：项目级编辑
     */
    var objectLevel: Int? = null

    //列配置文件
    var objectConfigFile: String? = null

    /**
     * 创建人
     */
    var creator: String? = null
    /**
     * 创建时间
     */
    var createAt: Date? = null

    /**
     * Codes 0 to 3 match the values listed on objectLevel: 0 and 1 when creating, 2 and 3 when
     * editing.
     */
    interface LEVEL {
        companion object {
            var COMPANY = 0
            var PROJECT = 1
            var COMPANY_EDIT = 2
            var PROJECT_EDIT = 3
            /**
             * 4 is not among the objectLevel values listed above, so a check such as objectLevel
             * == PROJECT does not match a view.
             */
            var PROJECT_VIEW = 4
        }
    }

    /**
     * 枚举事件库名称（code）
     */
    interface NAME {
        /**
         * Matching is exact and case-sensitive. Company and project versions of the same report
         * differ only by the company segment. For example, zhli_companyProgress_report and
         * zhli_progress_report keep the capital P.
         */
        companion object {
            /**
             * 进度盘存库
             */
            var PROGRESS_INCENTORY = "zhli_progress_inventory"

            /**
             * 材料盘存库
             */
            var MATERIAL_INCENTORY = "zhli_material_inventory"

            /**
             * 日进度报 ----公司版
             */
            var COMPANY_PROGRESS_REPORT = "zhli_companyProgress_report"

            /**
             * 日进度报---项目版
             */
            var PROGRESS_REPORT = "zhli_progress_report"

            /**
             * 周材料统计 ----公司版
             */
            var COMPANY_MATERIAL_REPORT = "zhli_companyMaterial_report"

            /**
             * 周材料统计 ---项目版
             */
            var MATERIAL_REPORT = "zhli_material_report"

            /**
             * 资金日报库
             */
            var FUND_STATISTICS = "zhli_fund_statistics"

            /**
             * 日进度分析 ----公司版
             */
            var COMPANY_PROGRESS_ANALYSIS = "zhli_companyProgress_analysis"

            /**
             * 日材料分析 ----公司版
             */
            var COMPANY_MATERIAL_ANALYSIS = "zhli_companyMaterial_analysis"
        }
    }

    /**
     * 枚举日报类型
     */
    interface REPORT_TYPE {
        /**
         * Lowercase strings; a value such as Progress would not equal PROGRESS.
         */
        companion object {

            /**
             * 进度
             */
            var PROGRESS = "progress"

            /**
             * 材料
             */
            var MATERIAL = "material"
        }
    }
}

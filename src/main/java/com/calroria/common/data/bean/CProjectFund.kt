/*
 * Holds one project's yearly fund figures as Doubles that start at 0.0, plus a project name and an
 * owner organization id that are null until set.
 */
package com.calroria.common.data.bean

/**
 * 项目年度资金统计表 实体
 */
class CProjectFund {
    /**
     * 施工资金
     */
    var totalAmount: Double = 0.toDouble()
    /**
     * 其中零星劳务
     */
    var sporadicLabourAmount: Double = 0.toDouble()
    /**
     * 拨款金额
     */
    var otherAmount: Double = 0.toDouble()
    /**
     * 中标合同金额
     */
    var invitationAmount: Double = 0.toDouble()

    var projectName: String? = null

    var ownerOrgId: String? = null
}

/*
 * Dashboard data for one project: four output and cost totals that start at 0.0, and six
 * CBucketData analyses that are null until set. As in CBucketMaterialData, @SerializedName binds
 * the JSON key HbeamAnalysis to hbeamAnalysis; other fields use their own names.
 */
package com.calroria.common.data.bean

import com.google.gson.annotations.SerializedName

class CProjectKanBan {

    /**
     * 日产值 = 昨日产值
     */
    var totalYesterdayOutput: Double = 0.toDouble()

    /**
     * 月产值:月总产值
     */
    var totalMonthOutput: Double = 0.toDouble()

    /**
     * 日材料使用费用
     */
    var totalMonthMaterialCost: Double = 0.toDouble()

    /**
     * 月日平均产值
     */
    var totalAverageOutputValue: Double = 0.toDouble()

    /**
     * 施工进度总体进度
     */
    var progressAnalysis: CBucketData? = null

    /**
     * 材料消耗对比——水泥
     */
    var cementAnalysis: CBucketData? = null

    /**
     * 材料消耗对比——H型钢
     */
    @SerializedName("HbeamAnalysis")
    var hbeamAnalysis: CBucketData? = null

    /**
     * 桩号数量
     */
    var pileNumAnalysis: CBucketData? = null

    /**
     * 锚索库
     */
    var anchorCableAnalysis: CBucketData? = null

    /**
     * 锚梁库
     */
    var beamAnalysis: CBucketData? = null

}

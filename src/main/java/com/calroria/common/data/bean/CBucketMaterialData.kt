/*
 * Groups six analysis results, each a CBucketData and null until set. Gson maps the JSON key
 * HbeamAnalysis, with a capital H, onto hbeamAnalysis; the other fields use their own names.
 */
package com.calroria.common.data.bean

import com.google.gson.annotations.SerializedName

class CBucketMaterialData {

    /*水泥*/
    var cementAnalysis: CBucketData? = null

    /*H型钢*/
    @SerializedName("HbeamAnalysis")
    var hbeamAnalysis: CBucketData? = null

    /*施工进度*/
    var progressAnalysis: CBucketData? = null

    /*桩号数量*/
    var pileNumAnalysis: CBucketData? = null

    /*材料成本库*/
    var costInventory: CBucketData? = null

    /*材料库存库*/
    var stockInventory: CBucketData? = null

}

package com.calroria.common.data.bean

/**
 * Pairs a display title with an Int res; both are fixed at construction.
 */
class DailyHeader(val title:String, val res:Int)

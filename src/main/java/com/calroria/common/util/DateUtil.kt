package com.calroria.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as "yyyy-MM-dd", the text the date picker writes.
 */
object DateUtil {
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    fun getCurrentDate(): String = formatDate(Date())

    fun parseDate(date: String): Date = format("yyyy-MM-dd").parse(date)!!

    fun formatDate(date: Date): String = format("yyyy-MM-dd").format(date)

    /** The current hour as "yyyyMMddHH". */
    fun getNowHour(): String = format("yyyyMMddHH").format(Date())
}

package com.calroria.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as "yyyy-MM-dd", the text the date picker writes.
 */
object DateUtil {
    fun getCurrentDate(): String = formatDate(Date())

    fun parseDate(date: String): Date = SimpleDateFormat(DatetimeUtil.DATE_PATTERN, Locale.getDefault()).parse(date)!!

    fun formatDate(date: Date): String = DatetimeUtil.formatDate(date, DatetimeUtil.DATE_PATTERN)

    /** The current hour as "yyyyMMddHH". */
    fun getNowHour(): String = DatetimeUtil.formatDate(Date(), "yyyyMMddHH")
}

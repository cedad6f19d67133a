package com.calroria.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DatetimeUtil {
    const val DATE_PATTERN = "yyyy-MM-dd"
    const val DATE_PATTERN_MM = "yyyy-MM-dd HH:mm"

    /** "" for a null date. */
    fun formatDate(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

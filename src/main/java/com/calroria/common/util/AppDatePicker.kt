/*
 * Opens framework date and time dialogs seeded from a TextView's current text and writes the pick
 * back, zero-padded. Each public method gets its starting value from current() and its dialog from
 * pickDate or pickTime. showDateAndTimePicker chains the two dialogs, and only showDatePicker
 * reports to a listener.
 */
package com.calroria.common.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TextView
import java.util.Calendar
import java.util.Locale

/**
 * Date and time pickers that write the picked value into a TextView: "yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm" or "HH:mm". The dialog opens at the value the view shows, if any.
 */
object AppDatePicker {
    fun interface OnDatePickerListener {
        fun onDatePicker(date: String)
    }

    fun showDatePicker(textView: TextView, listener: OnDatePickerListener? = null) {
        pickDate(textView) { date ->
            textView.text = date
            listener?.onDatePicker(date)
        }
    }

    fun showDateAndTimePicker(textView: TextView) {
        // The time dialog opens only after a date is picked and still seeds from the view's old
        // text; the view is written once, with both parts.
        pickDate(textView) { date -> pickTime(textView, "") { time -> textView.text = "$date $time" } }
    }

    /** title, when not empty, is shown on the dialog. */
    fun showTimePicker(textView: TextView, title: String) {
        pickTime(textView, title) { textView.text = it }
    }

    private fun current(textView: TextView): Calendar = Calendar.getInstance().apply {
        val text = textView.text.toString()
        // The first pattern that parses wins: DATE_PATTERN_MM sets date and time, DATE_PATTERN
        // sets the date only, and HH:mm sets the time only, on today's date. Empty or unparseable
        // text leaves the current time, since parse errors are caught.
        for (pattern in arrayOf(DatetimeUtil.DATE_PATTERN_MM, DatetimeUtil.DATE_PATTERN, "HH:mm")) {
            val date = runCatching { java.text.SimpleDateFormat(pattern, Locale.getDefault()).parse(text) }.getOrNull()
            if (date != null) {
                val parsed = Calendar.getInstance().apply { time = date }
                if (pattern != "HH:mm") set(parsed.get(Calendar.YEAR), parsed.get(Calendar.MONTH), parsed.get(Calendar.DAY_OF_MONTH))
                if (pattern != DatetimeUtil.DATE_PATTERN) {
                    set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
                    set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
                }
                break
            }
        }
    }

    private fun pickDate(textView: TextView, onPicked: (String) -> Unit) {
        val c = current(textView)
        // Dialog months are 0-based like Calendar's, hence month + 1: month 2, day 5 becomes
        // -03-05.
        DatePickerDialog(textView.context, { _, year, month, day ->
            onPicked(String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickTime(textView: TextView, title: String, onPicked: (String) -> Unit) {
        val c = current(textView)
        TimePickerDialog(textView.context, { _, hour, minute ->
            onPicked(String.format(Locale.getDefault(), "%02d:%02d", hour, minute))
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).apply {
            if (title.isNotEmpty()) setTitle(title)
        }.show()
    }
}

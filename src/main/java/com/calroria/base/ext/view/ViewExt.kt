/*
 * View helpers: visibility shortcuts, a click listener that drops quick repeats, a text change
 * callback and a keyboard opener.
 */
package com.calroria.base.ext.view

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Click listener that ignores a second click on this view within interval ms.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Each listener keeps its own last click time; 0 means no click yet.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes. With interval 500, clicks at 1000 and 1300
        // ms run the action once, and one at 1500 ms runs it again.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/**
 * Calls back with the new text after each change.
 */
fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

/**
 * Focuses this field and opens the soft keyboard for it.
 */
fun EditText.showSoftInputFromWindow(activity: Activity) {
    // Focusable in touch mode too, or requestFocus fails on a touch screen, and showSoftInput acts
    // only on the focused view.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

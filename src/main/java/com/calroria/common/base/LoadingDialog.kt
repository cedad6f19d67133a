package com.calroria.common.base

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.calroria.common.R

/**
 * Shows the loading dialog with message, making it on first use.
 */
internal fun showLoadingDialog(context: Context, dialog: Dialog?, message: String): Dialog =
    (dialog ?: Dialog(context).apply {
        setContentView(R.layout.layout_loading)
        setCanceledOnTouchOutside(false)
    }).apply {
        // Set on each call, so a reused dialog shows the new message. Nothing is set if the layout
        // lacks this id.
        findViewById<TextView>(R.id.loading_text)?.text = message
        show()
    }

/*
 * Edits the list of task strings in place, one EditText per row.
 */
package com.calroria.workbench.ui.adapter

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.calroria.workbench.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of a new day's tasks: each row edits its text in data.
 */
class DailyTaskCreateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_daily_task_create) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val edit = holder.getView<EditText>(R.id.content_create_daily_task)
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        // The previous watcher, kept in tag, is removed just before this line. A recycled view
        // still carries the watcher of the row it showed before, and without the removal setText
        // would write this text into that row's data.
        edit.setText(item)
        // The watcher is kept in tag so the next bind can remove it, and it writes to the row's
        // current adapter position.
        edit.tag = edit.doAfterTextChanged { data[holder.adapterPosition] = it.toString() }
    }
}

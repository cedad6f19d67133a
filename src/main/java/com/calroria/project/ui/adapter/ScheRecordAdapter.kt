/*
 * Shows each string of its list as the pro_name text of an item_sche_record row, one row per
 * string.
 */
package com.calroria.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.util.SettingUtil
import com.calroria.project.R

class ScheRecordAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sche_record, data) {
    init {
        // The row animation follows whatever list mode SettingUtil returns.
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.pro_name, item)
    }
}

/*
 * Shows each config entry as a row with its code, its numeric value as text and its description.
 */
package com.calroria.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.CComProConfig
import com.calroria.project.R

class ComProConfigAdapter(list: List<CComProConfig>) :
    BaseQuickAdapter<CComProConfig, BaseViewHolder>(R.layout.item_com_config, list as MutableList<CComProConfig>) {
    override fun convert(holder: BaseViewHolder, item: CComProConfig) {
        // numValue goes through toString because BaseViewHolder.setText with an Int would treat it
        // as a string resource id.
        holder.setText(R.id.com_code,item.code)
            .setText(R.id.com_number,item.numValue.toString())
            .setText(R.id.com_des,item.desc)
    }
}

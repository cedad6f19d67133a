/*
 * Shows a list of strings, one item_sche_inventory row per string, by writing each string into
 * that row's inventory_name text.
 */
package com.calroria.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.project.R

class ScheInventoryAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sche_inventory, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.inventory_name, item)
    }
}

/*
 * Binds each CBucket to one home grid cell: its name and code go into two text views, and the code
 * also picks the cell's icon. The adapter keeps no state of its own beyond the list it hands to
 * its base class.
 */
package com.calroria.zly.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.CBucket
import com.calroria.zly.R

/**
 * The incoming list is cast to MutableList because the base adapter takes a mutable list;
 * HomeFragment passes an empty ArrayList here.
 */
class HomeMenuAdapter(list: List<CBucket>) : BaseQuickAdapter<CBucket, BaseViewHolder>(
    R.layout.item_menu_home, list as MutableList<CBucket>
){
    override fun convert(holder: BaseViewHolder, item: CBucket) {
        holder.setText(R.id.menu_title,item.name)
            .setText(R.id.menu_value,item.code)
        val imageView = holder.getView<ImageView>(R.id.menu_img)
        // Codes are compared top to bottom, and any code not listed here falls back to the
        // launcher icon.
        when(item.code){
            CBucket.CODE.FUND -> imageView.setImageResource(R.drawable.ic_home_money)
            CBucket.CODE.DICTIONARY -> imageView.setImageResource(R.drawable.ic_home_dictionary)
            CBucket.CODE.QUANTITY -> imageView.setImageResource(R.drawable.ic_home_quantity)
            CBucket.CODE.PROGRESS -> imageView.setImageResource(R.drawable.ic_home_schedule)
            CBucket.CODE.METAERIAL -> imageView.setImageResource(R.drawable.ic_home_material)
            CBucket.CODE.PROJECT -> imageView.setImageResource(R.drawable.ic_home_pro)
            CBucket.CODE.DONETODAY -> imageView.setImageResource(R.drawable.ic_home_day_work)
            CBucket.CODE.DISK -> imageView.setImageResource(R.drawable.ic_home_disk)
            CBucket.CODE.KANBAN -> imageView.setImageResource(R.drawable.ic_home_kanban)
            else -> imageView.setImageResource(R.mipmap.ic_launcher_round)
        }

    }
}

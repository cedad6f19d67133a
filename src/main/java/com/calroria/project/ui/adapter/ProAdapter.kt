/*
 * Binds projects to rows that show the name, the manager's nickname and a state label with a
 * matching icon tint. The state code from item.proj picks both the label and the colour, and the
 * manager is looked up in PmsRepository on every bind.
 */
package com.calroria.project.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.CProject
import com.calroria.common.room.repository.PmsRepository
import com.calroria.project.R

class ProAdapter (list: List<CProject>) :
    BaseQuickAdapter<CProject, BaseViewHolder>(R.layout.item_pro_list,list as MutableList<CProject>) {
    override fun convert(holder: BaseViewHolder, item: CProject) {
        val stateIv = holder.getView<ImageView>(R.id.stateIv)
        val stateBt = holder.getView<TextView>(R.id.stateBt)
        val proEdit = holder.getView<ImageView>(R.id.pro_edit)

        val proj = item.proj
        var state = ""
        // 0, 1 and 2 map to in progress, done and deleted; a null proj or any other code falls to
        // unknown, which is also red.
        val color:Int = when (proj?.state) {
            0 -> {
                state = "进行中"
                R.color.colorPrimary
            }
            1 -> {
                state = "已完成"
                R.color.green
            }
            2 -> {
                state = "已删除"
                R.color.red
            }
            else -> {
                state = "未知"
                R.color.red
            }
        }
        proEdit.setColorFilter(context.resources. getColor(R.color.colorPrimary));
        var userName: String? = ""
        // A null projectManager throws at !! and is caught along with any lookup failure, which
        // leaves the leader text empty.
        try {
            val user = PmsRepository(context).getUserById(item.projectManager!!)
            userName = user.nickname
        }catch (e:Exception){

        }

        holder.setText(R.id.pro_name,item.name)
            .setText(R.id.pro_leader,userName)

        stateBt.text = state
        stateIv.setColorFilter(context.resources. getColor(color));

    }
}

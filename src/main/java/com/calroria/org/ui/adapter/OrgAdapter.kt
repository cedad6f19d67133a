/*
 * Binds organization entries to item_org_list rows, with convert called once for each row bound.
 * isCheck chooses the name color and the check mark, and type chooses the leading icon and whether
 * co_bt shows. Every view is set on both branches, so a reused row shows only the current item's
 * state.
 */
package com.calroria.org.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.common.ext.changeBtnDW
import com.calroria.org.R

class OrgAdapter(list: List<OrganizationInfo>) :
    BaseQuickAdapter<OrganizationInfo, BaseViewHolder>(R.layout.item_org_list, list as MutableList<OrganizationInfo>) {


    override fun convert(holder: BaseViewHolder, item: OrganizationInfo) {
        val nameText = holder.getView<TextView>(R.id.name_org_list_item)
        val signImg = holder.getView<ImageView>(R.id.sign_org_list_item)
        nameText.text = item.name

        if (item.isCheck) {
            nameText.setTextColor(Color.parseColor("#3f3f3f"))
            signImg.setImageResource(R.drawable.ic_ok_blue)
        } else {
            nameText.setTextColor(Color.parseColor("#8f8f8f"))
            // Cleared so that a recycled row keeps no stale check mark.
            signImg.setImageDrawable(null)
        }
        // The same type test drives co_bt and the icon below. For example, type 1 hides co_bt and
        // takes ic_org_project.
        holder.setVisible(R.id.co_bt, item.type == 0)
        if (item.type == 0) {
            // setCompoundDrawables draws with the drawable's existing bounds, so what changeBtnDW
            // returns needs bounds set to appear.
            nameText.setCompoundDrawables(changeBtnDW(context,R.drawable.ic_org_com),null,null,null)
        } else {
            nameText.setCompoundDrawables(changeBtnDW(context,R.drawable.ic_org_project),null,null,null)
        }
    }
}

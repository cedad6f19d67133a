/*
 * Binds organization entries to the same item_org_list layout as OrgAdapter. The text color
 * follows isCheck alone, while the trailing image follows isEdit and isCheck together.
 */
package com.calroria.org.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.org.R

class OrgSwitchAdapter(list: List<OrganizationInfo>) :
    BaseQuickAdapter<OrganizationInfo, BaseViewHolder>(R.layout.item_org_list, list as MutableList<OrganizationInfo>) {


    override fun convert(holder: BaseViewHolder, item: OrganizationInfo) {
        val nameText = holder.getView<TextView>(R.id.name_org_list_item)
        val signImg = holder.getView<ImageView>(R.id.sign_org_list_item)
        nameText.text = item.name

        if (item.isCheck) nameText.setTextColor(Color.parseColor("#3f3f3f"))
        else nameText.setTextColor(Color.parseColor("#8f8f8f"))

        // There are three cases. Editing and checked shows the check mark. Not editing shows the
        // arrow whatever isCheck is, so isEdit false with isCheck true gives the arrow with the
        // checked text color. Editing and unchecked clears the image.
        if (item.isEdit && item.isCheck) {
            signImg.setImageResource(R.drawable.ic_ok_blue)
        } else if (!item.isEdit) {
            signImg.setImageResource(R.drawable.ic_arrow_right)
        } else {
            signImg.setImageDrawable(null)
        }
    }
}

package com.calroria.org.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.OrgGroup
import com.calroria.org.R

/**
 * The organisation's groups; the list is cast, so the caller's list must be mutable.
 */
class OrgGroupAdapter(list: List<OrgGroup>) :
    BaseQuickAdapter<OrgGroup, BaseViewHolder>(R.layout.item_org_group, list as MutableList<OrgGroup>) {

    /**
     * Each row shows only the group name, in name_org_group_item.
     */
    override fun convert(holder: BaseViewHolder, item: OrgGroup) {
        holder.setText(R.id.name_org_group_item, item.name)
    }
}

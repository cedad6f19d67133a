/*
 * Binds Role entries to item_role_list, writing each roleName into name_role_item. UserRoleAdapter
 * builds one of these per user row to fill that row's role strip.
 */
package com.calroria.org.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.Role
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.util.SettingUtil
import com.calroria.org.R

class UserRoleItemAdapter(list: List<Role>) :
    BaseQuickAdapter<Role, BaseViewHolder>(R.layout.item_role_list, list as MutableList<Role>) {
    init {
        // Applied once for each nested adapter, so each user row bind applies it again.
        setAdapterAnimation(this, SettingUtil.listMode)
    }

    override fun convert(holder: BaseViewHolder, item: Role) {
        holder.setText(R.id.name_role_item,item.roleName)
    }

}

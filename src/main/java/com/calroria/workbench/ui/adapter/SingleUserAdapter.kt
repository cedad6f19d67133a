/*
 * Draws each user with a name, an avatar and a tick that follows isSelected. Callers flip
 * isSelected and notify the row so the tick changes.
 */
package com.calroria.workbench.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.User
import com.calroria.common.util.AppImageLoader
import com.calroria.workbench.R

/**
 * Users to choose from; a tick marks User.isSelected.
 */
class SingleUserAdapter(list: ArrayList<User>) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_single_user, list) {

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(R.id.name_single_user, item.nickname)
        AppImageLoader.displayAvatar(item.avatar, item.nickname, holder.getView(R.id.avatar_single_user))
        // setVisible hides the tick without removing it, so ticked and unticked rows keep the same
        // layout.
        holder.setVisible(R.id.check_single_user, item.isSelected)
    }
}

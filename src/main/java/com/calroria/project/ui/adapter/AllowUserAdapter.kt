/*
 * Binds users to rows that show only an avatar, which AppImageLoader draws from each user's avatar
 * and nickname.
 */
package com.calroria.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.User
import com.calroria.common.util.AppImageLoader
import com.calroria.common.weight.customview.AvatarView
import com.calroria.project.R

class AllowUserAdapter(list: List<User>?):
    BaseQuickAdapter<User?, BaseViewHolder>(R.layout.item_allow_user_list, list as MutableList<User?>) {
    override fun convert(holder: BaseViewHolder, item: User?) {
        // A null entry binds nothing, so a reused row keeps its previous avatar.
        item?.let {
            AppImageLoader.displayAvatar(item.avatar,item.nickname,holder.getView<AvatarView>(R.id.avatar_allow_user_item))
        }
    }
}

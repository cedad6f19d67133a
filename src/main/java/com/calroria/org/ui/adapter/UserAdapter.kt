/*
 * Binds User entries to item_user_list rows. It fills the name from nickname and hands avatar and
 * nickname to AppImageLoader to draw the AvatarView.
 */
package com.calroria.org.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.User
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.SettingUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.org.R

class UserAdapter(list: List<User>) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_user_list, list as MutableList<User>) {

    init {
        // Runs once per adapter, using SettingUtil.listMode as it reads at construction.
        setAdapterAnimation(this, SettingUtil.listMode)
    }


    /**
     * Name and avatar are rewritten on every bind, so a reused row keeps nothing from an earlier
     * user.
     */
    override fun convert(holder: BaseViewHolder, item: User) {

        val nameText = holder.getView<TextView>(R.id.name_user_item)

        val avatarView = holder.getView<AvatarView>(R.id.avatar_user_item)

        nameText.text = item.nickname
        AppImageLoader.displayAvatar(item.avatar, item.nickname, avatarView)
    }


}

/*
 * Binds User entries to item_user_role_list rows, with name and avatar set as in UserAdapter. Each
 * row also gets a horizontal nested list of the user's roles. Each bind gives that row's nested
 * RecyclerView a fresh UserRoleItemAdapter and layout manager, so role lists do not carry over
 * between reused rows.
 */
package com.calroria.org.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.base.ext.view.gone
import com.calroria.base.ext.view.visible
import com.calroria.common.data.bean.Role
import com.calroria.common.data.bean.User
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.SettingUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.common.weight.recyclerview.CalroriaLinearLayoutManager
import com.calroria.org.R

class UserRoleAdapter(list: List<User>) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_user_role_list, list as MutableList<User>) {
    init {
        setAdapterAnimation(this, SettingUtil.listMode)
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        val nameText = holder.getView<TextView>(R.id.name_user_item)
        val avatarView = holder.getView<AvatarView>(R.id.avatar_user_item)

        nameText.text = item.nickname
        AppImageLoader.displayAvatar(item.avatar, item.nickname, avatarView)

        val roleRecycler: RecyclerView = holder.getView(R.id.role_recycler)
        // A null or empty roles list hides the recycler. Otherwise the recycler is made visible
        // and refilled, and this check is what the !! below relies on.
        if (!item.roles.isNullOrEmpty()) {
            roleRecycler.visible()
            setupRoleView(roleRecycler, item.roles!!)
        } else {
            roleRecycler.gone()
        }
    }

    /**
     * Replaces both the layout manager and the adapter on every call, laid out horizontally and
     * not reversed. For example, a user with two roles gets a two-item horizontal strip.
     */
    private fun setupRoleView(roleRecycler: RecyclerView, roleList: List<Role>) {
        val roleAdapter = UserRoleItemAdapter(roleList)
        roleRecycler.layoutManager = CalroriaLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        roleRecycler.adapter = roleAdapter

    }

}

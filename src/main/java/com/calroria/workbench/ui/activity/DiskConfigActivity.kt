/*
 * Edits who may manage and use a disk entry. initView parses the entry, looks up its creator,
 * manager and members in the local PmsRepository and shows them. The manager and member views open
 * user pickers whose answers arrive in onActivityResult. Commit sends the result back to
 * DiskActivity, which turns it into an edit request. manager and members are the only state, and
 * memberAdapter draws straight from members.
 */
package com.calroria.workbench.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.data.bean.User
import com.calroria.common.ext.init
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.AppRoute
import com.calroria.common.util.JsonUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityDiskConfigBinding

/**
 * Settings of a disk entry (extra "disk": its JSON): creator and time, the manager (single picker,
 * 108) and the members (multiple picker, 109). Commit returns "manager" (id) and "members" (JSON ids).
 */
class DiskConfigActivity : BaseActivity<BaseViewModel, ActivityDiskConfigBinding>() {
    /**
     * Null until it is set from the entry or the picker, in which case commit sends a null manager
     * id.
     */
    private var manager: User? = null
    private val members = ArrayList<User>()
    /**
     * Built over members itself, so setMembers only needs to notify after changing that list.
     */
    private val memberAdapter = object : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_allow_user_list, members) {
        override fun convert(holder: BaseViewHolder, item: User) =
            AppImageLoader.displayAvatar(item.avatar, item.nickname, holder.getView(R.id.avatar_allow_user_item))
    }

    override fun layoutId(): Int = R.layout.activity_disk_config

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The "disk" extra must hold the entry's JSON.
        val disk = JsonUtil.toObj(intent.getStringExtra("disk"), DiskBean::class.java)
        val repository = PmsRepository(this)
        // Ids with no local user are skipped silently, here and for the manager and members.
        disk.creator?.let { repository.getUserById(it) }?.let { AppImageLoader.displayAvatar(it.avatar, it.nickname, mDatabind.diskCreatePer) }
        mDatabind.createTime.text = disk.createTime
        disk.manager?.let { repository.getUserById(it) }?.let { setManager(it) }
        // Six avatars per row.
        mDatabind.allowCreateTask.init(GridLayoutManager(this, 6), memberAdapter)
        setMembers(disk.members.mapNotNull { repository.getUserById(it) })
    }

    private fun setManager(user: User) {
        manager = user
        AppImageLoader.displayAvatar(user.avatar, user.nickname, mDatabind.operatorCreateTask)
    }

    private fun setMembers(users: List<User>) {
        members.clear()
        members.addAll(users)
        memberAdapter.notifyDataSetChanged()
        // The count follows the list, so three members show "3人".
        mDatabind.allowTipCreateTask.text = "${members.size}人"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null list ends handling here. As ChooseUserActivity does, the pickers answer with
        // their request code as result code.
        val users = JsonUtil.toList(data?.getStringExtra("chooseUser"), User::class.java) ?: return
        // 108 is the manager picker, and only its first user counts. An empty list leaves the
        // manager unchanged.
        if (requestCode == 108 && resultCode == 108) users.firstOrNull()?.let { setManager(it) }
        // 109 replaces the whole member list, so an empty answer removes every member.
        if (requestCode == 109 && resultCode == 109) setMembers(users)
    }

    inner class ProxyClick {
        fun cancel() = finish()

        fun commit() {
            // Returns RESULT_OK, which DiskActivity requires, with the manager id and the members
            // as a JSON list of ids.
            setResult(RESULT_OK, Intent().putExtra("manager", manager?.id).putExtra("members", JsonUtil.toJson(members.map { it.id })))
            finish()
        }

        /**
         * Passes the current manager as JSON, or an empty string when there is none.
         */
        fun operatorView() =
            AppRoute.openChooseOrgManagerUserView(this@DiskConfigActivity, 108, true, manager?.let { JsonUtil.toJson(it) } ?: "", true)

        /**
         * Passes the current members so the picker can start from them.
         */
        fun allowView() = AppRoute.openChooseUserView(this@DiskConfigActivity, 109, false, JsonUtil.toJson(members))

        fun member() = allowView()
    }
}

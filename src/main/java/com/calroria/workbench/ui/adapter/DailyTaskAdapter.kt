/*
 * Binds each daily task's content. With showUser it also shows the owner's nickname looked up in
 * the local user table, and without it the name view is gone.
 */
package com.calroria.workbench.ui.adapter

import com.calroria.common.data.bean.DailyTaskWrapper
import com.calroria.common.room.repository.PmsRepository
import com.calroria.workbench.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Daily tasks; showUser adds the name of the person whose task it is.
 */
class DailyTaskAdapter(private val showUser: Boolean) :
    BaseQuickAdapter<DailyTaskWrapper, BaseViewHolder>(R.layout.item_daily_task) {

    override fun convert(holder: BaseViewHolder, item: DailyTaskWrapper) {
        holder.setText(R.id.content_daily_task, item.content)
        holder.setGone(R.id.user_daily_task, !showUser)
        // Opens a PmsRepository on each bind. An unknown userId leaves no name shown.
        if (showUser) holder.setText(R.id.user_daily_task, PmsRepository(context).getUserById(item.userId)?.nickname)
    }
}

package com.calroria.project.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.DatetimeUtil
import com.calroria.common.util.SettingUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.project.R

class ScheReportAdapter(data: MutableList<CScheReportData>) :
    BaseQuickAdapter<CScheReportData, BaseViewHolder>(R.layout.item_sche_report, data) {
    init {
        setAdapterAnimation(this, SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: CScheReportData) {
        // A new repository is built for every bound row.
        val pmsRepository = PmsRepository(context)
        var name = ""
        // A record without a creator id finds no user, which the try below handles.
        val creator = pmsRepository.getUserById(item.creator.orEmpty())
        val avatar = holder.getView<AvatarView>(R.id.user_icon_person)
        // An unknown user or missing nickname leaves the name empty
        try {
            // If the lookup fails or the nickname is null, the row shows an empty name and the
            // avatar is cleared, so a reused row shows no earlier user's.
            name = creator.nickname!!
            AppImageLoader.displayAvatar(creator.avatar, creator.nickname, avatar)
        } catch (e: Exception) {
            AppImageLoader.displayAvatar(null, null, avatar)
        }

        // Dates are formatted with the month-level pattern from DatetimeUtil.
        holder.setText(R.id.pro_name, item.subOrgName)
            .setText(R.id.pro_time, DatetimeUtil.formatDate(item.createAt, DatetimeUtil.DATE_PATTERN_MM))
            .setText(R.id.pro_per, name)
            .setText(R.id.pro_work, item.content)
    }
}

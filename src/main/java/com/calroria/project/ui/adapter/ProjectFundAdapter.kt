/*
 * Lists fund totals per project: each row shows the project name and the total, invitation,
 * sporadic labour and other amounts, each followed by the yuan sign.
 */
package com.calroria.project.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.CProjectFund
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.util.SettingUtil
import com.calroria.project.R

class ProjectFundAdapter (data: List<CProjectFund>) : BaseQuickAdapter<CProjectFund, BaseViewHolder>(R.layout.item_pro_fund,
    data as MutableList<CProjectFund>) {

    init {
        // The list animation follows the saved list-mode setting, read when the adapter is built.
        setAdapterAnimation(SettingUtil.getListMode())
    }

    /**
     * Suppressed because the amount texts are built with string templates instead of string
     * resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CProjectFund) {

        holder.setText(R.id.pro_name,item.projectName)
            .setText(R.id.price_all,"${item.totalAmount}元")
            .setText(R.id.price_2,"${item.invitationAmount}元")
            .setText(R.id.price_3,"${item.sporadicLabourAmount}元")
            .setText(R.id.other_price,"${item.otherAmount}元")

    }
}

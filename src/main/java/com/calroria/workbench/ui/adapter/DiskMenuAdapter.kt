package com.calroria.workbench.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.DiskBean
import com.calroria.workbench.R

/**
 * The breadcrumbs of the disk: the folders from the root down to the open one.
 */
class DiskMenuAdapter : BaseQuickAdapter<DiskBean, BaseViewHolder>(R.layout.item_disk_menu) {
    override fun convert(holder: BaseViewHolder, item: DiskBean) {
        // Each crumb shows only its folder name, in the order of the list as set.
        holder.setText(R.id.name_disk_menu, item.name)
    }
}

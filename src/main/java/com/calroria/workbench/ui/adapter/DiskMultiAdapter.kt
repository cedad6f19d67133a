package com.calroria.workbench.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.DateUtil
import com.calroria.workbench.R

/**
 * Rows of the disk: folder (0), file (1) and image (2) with its thumbnail. imgMap keeps each shown
 * image's url under the current hour plus its id ("" = no url yet).
 */
class DiskMultiAdapter : BaseMultiItemQuickAdapter<DiskBean, BaseViewHolder>() {
    /**
     * Entries are only ever added as image rows bind. Nothing here removes them.
     */
    val imgMap = HashMap<String, String>()

    /** The entry chosen in edit mode, shown highlighted. */
    var selectId: String? = null

    init {
        // Folders and files share one layout and differ only in their icon.
        addItemType(0, R.layout.item_disk)
        addItemType(1, R.layout.item_disk)
        addItemType(2, R.layout.item_disk_image)
    }

    override fun convert(holder: BaseViewHolder, item: DiskBean) {
        holder.setText(R.id.name_disk_item, item.name)
        // Every bind sets the background, so a recycled row never keeps a stale highlight.
        holder.itemView.setBackgroundColor(if (item.id == selectId) Color.parseColor("#E3F0FF") else Color.WHITE)
        if (item.subType == 2) {
            imgMap[DateUtil.getNowHour() + item.id] = item.url ?: ""
            AppImageLoader.displayWithoutPlaceHolder(item.url, holder.getView(R.id.img_disk_item))
        } else {
            holder.setImageResource(R.id.img_disk_item, if (item.subType == 0) R.drawable.ic_disk_folder else R.drawable.ic_disk_file)
        }
    }
}

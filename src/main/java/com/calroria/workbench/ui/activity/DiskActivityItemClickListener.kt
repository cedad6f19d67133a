/*
 * Routes taps on disk list items. In edit mode it opens the bottom update view; otherwise the
 * item's subType decides whether to enter the item, fetch its file url after a storage permission
 * grant, or preview it as an image. Entering an item rewrites the activity's pid, userPermissions
 * and add_disk button visibility. Both url paths store the item in diskFileUrlItem and clear
 * diskFileUrlDown before asking the view model for the url.
 */
package com.calroria.workbench.ui.activity

import android.view.View
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.ext.requestPermission
import com.calroria.common.util.DateUtil
import com.calroria.workbench.R
import com.google.android.material.button.MaterialButton

internal class DiskActivityItemClickListener(val activity: DiskActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        // The cast assumes every adapter item is a DiskBean; any other item type throws here.
        val item = adapter.getItem(position) as DiskBean

        if (activity.edit) {
            activity.bottomUpdate(item,position)
        } else {
            // Only subTypes 0, 1 and 2 are handled; any other value makes the tap do nothing.
            when (item.subType) {
                0 -> {
                    activity.pid = item.id
                    // A userPermissions of 1 is kept as is and leaves the button alone; any other
                    // value is recomputed for each entered item, for example a user who is not the
                    // manager but is in members gets 3 with the button still visible.
                    if (activity.userPermissions != 1) {

                        val addDisk = activity.findViewById(R.id.add_disk) as MaterialButton
                        addDisk.visibility = View.VISIBLE
                        // A null or empty manager counts as not being the manager, so such items
                        // always give 3.
                        if (item.manager == null || "" == item.manager || activity.userId != item.manager) {
                            activity.userPermissions = 3
                            if (!item.members.contains(activity.userId)) {
                                addDisk.visibility = View.GONE
                            }

                        } else {
                            activity.userPermissions = 2
                        }


                    }

                    // Breadcrumbs and list are both requested for the pid set above.
                    activity.requestDiskViewModel.diskBreadcrumbs(activity.pid)
                    activity.requestDiskViewModel.diskList(activity.pid)
                }
                1 -> {

                    // Storage read and write permissions are requested first; the observer fetches
                    // the url only on grant.
                    requestPermission(activity,android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE).observe(activity, DiskStoragePermissionObserver(this,item))

                }
                2 -> {

                    // imgMap keys are the current hour plus the id, so a key from an earlier hour
                    // misses and counts as no url.
                    val  bigImgUrl = activity.mAdapter.imgMap[DateUtil.getNowHour() + item.id] ?: ""

                    // With a cached url the image is previewed with drag-to-close; without one its
                    // url is requested instead.
                    if("" != bigImgUrl) {

                        ImagePreview
                            .getInstance()
                            .setContext(activity)

                            // 设置需要显示的图片
                            .setImage(bigImgUrl)

                            .setEnableDragClose(true)

                            // 开启预览
                            .start()
                    } else {

                        // Same steps as the permission grant path; the !! calls throw if the item
                        // has no id.
                        activity.diskFileUrlItem = item
                        activity.diskFileUrlDown = false
                        activity.requestDiskViewModel.diskFileUrl(activity.diskFileUrlItem!!.id!!)

                    }

                }
            }
        }

    }
}

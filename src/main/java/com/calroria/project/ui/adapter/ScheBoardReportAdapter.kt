/*
 * Renders schedule reports as cards that can expand into a table. Each bind fills the header from
 * the report and its creator, then turns the report's CBucketData into rows of strings with
 * setFormData. initFormData then draws those rows as a LockTableView inside the row's progress
 * view. Columns are filtered by their visibility flag and user-type cells become nicknames, so
 * each bind makes one repository lookup for the creator plus one for each user cell.
 */
package com.calroria.project.ui.adapter

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.gone
import com.calroria.base.ext.view.visible
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.ext.setAdapterAnimation
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.DatetimeUtil
import com.calroria.common.util.SettingUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.project.R
import com.rmondjone.locktableview.LockTableView
import android.view.ViewGroup

class ScheBoardReportAdapter (data: List<CScheReportData>) : BaseQuickAdapter<CScheReportData, BaseViewHolder>(R.layout.item_sche_board_report, data as MutableList<CScheReportData>) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
    }

    override fun convert(holder: BaseViewHolder, item: CScheReportData) {
        var userName = ""
        // A null creator finds no user; an unknown user or a missing nickname is caught below and
        // clears the avatar, so a reused row shows no earlier user's.
        var user = PmsRepository(context).getUserById(item.creator.orEmpty())
        val userIcon = holder.getView<AvatarView>(R.id.user_icon_person)
        try {
            userName = user.nickname!!
            AppImageLoader.displayAvatar(user.avatar,user.nickname,userIcon)
        }catch (e:Exception){
            userName = ""
            AppImageLoader.displayAvatar(null, null, userIcon)
        }
        holder.setText(R.id.pro_name,item.subOrgName)
            .setText(R.id.pro_time, DatetimeUtil.formatDate(item.createAt, DatetimeUtil.DATE_PATTERN_MM))
            .setText(R.id.pro_per,
                userName
            )
            .setText(R.id.pro_work,item.content)

        val mProgressView = holder.getView<LinearLayout>(R.id.mProgressView)
        val showForm = holder.getView<RelativeLayout>(R.id.show_form)
        val showImg = holder.getView<ImageView>(R.id.show_img)

        // The expanded state is stored on the item so the toggle reads the current state on each
        // click, and each bind shows it, so a reused row keeps no other report's state.
        if (item.show) mProgressView.visible() else mProgressView.gone()
        showImg.setImageResource(if (item.show) R.drawable.ic_pro_board_up else R.drawable.ic_pro_board_down)
        showForm.clickNoRepeat {
            if (item.show) {
                item.show = false
                mProgressView.gone()
                showImg.setImageResource(R.drawable.ic_pro_board_down)
            } else {
                item.show = true
                mProgressView.visible()
                showImg.setImageResource(R.drawable.ic_pro_board_up)
            }
        }
        // The table is rebuilt on every bind whether or not the row is expanded, and a null detail
        // throws at !!.
        initFormData(mProgressView,setFormData(item.detail!!))

    }
    /**
     * Draws mDatas as a LockTableView inside mView; the first entry of mDatas becomes the locked
     * header row and the later entries scroll beneath it.
     */
    private fun initFormData(mView: ViewGroup?, mDatas: java.util.ArrayList<java.util.ArrayList<String>>) {
        val tableView = LockTableView(context,mView, mDatas)
        tableView
            .setLockFristColumn(false) //是否锁定第一列
            .setLockFristRow(true) //是否锁定第一行
            .setMaxColumnWidth(100) //列的最大宽度
            .setMinColumnWidth(60) //列的最小宽度
            .setMinRowHeight(15)//行最小高度
            .setMaxRowHeight(60)//行最大高度
            .setTextViewSize(11) //单元格字体大小
            .setFristRowBackGroudColor(R.color.background) //表头背景色
            .setTableHeadTextColor(R.color.black) //表头字体颜色
            .setTableContentTextColor(R.color.colorBlack666) //单元格字体颜色
            .setOnItemSeletor(R.color.line)//横竖单元格交叉处颜色
            .setCellPadding(10)
            .setNullableString("N/A") //空值替换成字符串
            .show() //显示表格

        // The table's scroll view supports pull-to-refresh and load-more; both are turned off
        // because the whole report is passed in at once and there is nothing more to fetch.
        tableView.tableScrollView.setPullRefreshEnabled(false)
        tableView.tableScrollView.setLoadingMoreEnabled(false)
        tableView.tableScrollView.setRefreshProgressStyle(4)
        /**
         * 获取方法
         */
        Log.e("每列最大宽度(dp)", tableView.columnMaxWidths.toString() + "")
        // These measurements are only logged, at error level, on every bind; nothing reads them
        // afterwards.
        Log.e("每行最大高度(dp)", tableView.rowMaxHeights.toString() + "")
        Log.e("表格所有的滚动视图", tableView.scrollViews.toString() + "")
        Log.e("表格头部固定视图(锁列)", tableView.lockHeadView.toString() + "")
        Log.e("表格头部固定视图(不锁列)", tableView.unLockHeadView.toString() + "")
    }
    /**
     * Builds the table as a header row of titles followed by one row per data record. A column is
     * kept when its visible flag is null, TABLE or ALL, and any other value drops it. The same
     * test runs for the header and for every record, so cells stay aligned with titles. For
     * example, with columns A (null), B (ALL) and C (another flag), the header is [A, B] and each
     * record gives two cells.
     */
    private fun setFormData(bucket: CBucketData): java.util.ArrayList<java.util.ArrayList<String>> {
        val mDatas: java.util.ArrayList<java.util.ArrayList<String>> =
            java.util.ArrayList<java.util.ArrayList<String>>()
        val headerRow: java.util.ArrayList<String> = java.util.ArrayList<String>()

        (0 until bucket.header!!.size).forEach { i ->
            if (bucket.header!![i].visible != null && bucket.header!![i].visible != CBucketConfig.VISIBLE.TABLE) {
                // This is reached only when the flag is set and is not TABLE; ALL still falls
                // through and the column is shown.
                if (bucket.header!![i].visible != CBucketConfig.VISIBLE.ALL) {
                    // Inside forEach this return acts as continue, skipping just this column.
                    return@forEach
                }
            }
            // A shown column without a title throws here.
            headerRow.add(bucket.header!![i].title!!)
        }
        mDatas.add(headerRow)

        // Each record is read by the column's dataIndex, so cell order follows the header, not the
        // record's own layout.
        for (j in 0 until bucket.data!!.size) {
            val row: java.util.ArrayList<String> = java.util.ArrayList<String>()
            (0 until bucket.header!!.size).forEach { k ->
                if (bucket.header!![k].visible != null && bucket.header!![k].visible != CBucketConfig.VISIBLE.TABLE) {
                    if (bucket.header!![k].visible != CBucketConfig.VISIBLE.ALL) {
                        return@forEach
                    }
                }
                // User columns hold a user id that is resolved to a nickname; a null value, a
                // non-String value, a failed lookup or a missing nickname all give an empty cell.
                if (CBucketConfig.user == bucket.header!![k].type) {
                    if (bucket.data!![j][bucket.header!![k].dataIndex] != null) {
                        try {
                            val userId = bucket.data!![j][bucket.header!![k].dataIndex] as String
                            val user = PmsRepository(context).getUserById(userId)
                            row.add(user.nickname!!)
                        } catch (e: Exception) {
                            row.add("")
                        }
                    }else{
                        row.add("")
                    }
                } else {

                    // Other values go through toString; a null cell is left empty, which the table
                    // shows as the "N/A" placeholder.
                    row.add(bucket.data!![j][bucket.header!![k].dataIndex]?.toString() ?: "")
                }
            }
            mDatas.add(row)
        }
        return mDatas
    }
}

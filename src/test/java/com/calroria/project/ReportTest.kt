/*
 * Robolectric UI tests for the project screens, run against the in-process fake server that
 * AppTestBase provides: progress, material and fund buckets, the analysis parameters, the report
 * lists and editor, the project board and the schedule. Each test seeds server state (records,
 * reports, parameters, the account's home org), opens a home tile and waits with waitUntil for the
 * asynchronous loads. It then asserts on the texts that are shown. Failures are simulated by
 * adding a request path to server.failPaths, then clearing it and clicking the error view's parent
 * to retry. follow() picks up the activity that a click started, and pausing and resuming the
 * launching activity's controller drives its reload on return.
 */
package com.calroria.project

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.project.ui.activity.BucketFormAddActivity
import com.calroria.project.ui.activity.BucketHeaderActivity
import com.calroria.project.ui.activity.ComProConfigActivity
import com.calroria.project.ui.activity.ProjectBoardActivity
import com.calroria.project.ui.activity.ProjectBoardDetailsActivity
import com.calroria.project.ui.activity.ProjectFundDetailsActivity
import com.calroria.project.ui.activity.ProjectReportDetailsEditActivity
import com.calroria.project.ui.activity.ProjectReportDetailsReadActivity
import com.calroria.project.ui.activity.ScheduleActivity
import com.calroria.server.ReportState
import com.calroria.server.reportState
import com.calroria.zly.AppTestBase
import com.calroria.zly.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** A tall screen, so that lists and tables are laid out whole. */
@Config(qualifiers = "h1600dp")
class ReportTest : AppTestBase() {

    /**
     * Error-page tests wait for this view to be shown, then click its parent to retry the load.
     */
    private val errorText = com.calroria.common.R.id.error_text
    /**
     * Recomputed on every access in the device's current day, so a record seeded with it falls on
     * the day that the inventory's day output reads.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /**
     * The cast throws if the latest dialog is not a MaterialDialog, so call this only after an
     * action has opened one.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /**
     * True only if every given string appears among the texts under this view; order and extra
     * texts do not matter, and with no arguments it is true.
     */
    private fun View.shows(vararg text: String) = texts(this).containsAll(text.toList())

    /** Main (home org [home]) with the organisation's members in the local store (users are shown by name). */
    private fun main(home: String = "o1"): MainActivity {
        // Throws if account u1 is missing. Setting the home org before launch decides which
        // organisation's tiles the main screen shows: o1 by default, while o2 is the project that
        // owns the seeded records.
        server.accounts["u1"]!!.homeOrgId = home
        return main()
    }

    /** Opens the tab [title] of the bucket screen and returns its fragment's view once [ready]. */
    private fun BucketHeaderActivity.tab(title: String, ready: (View) -> Boolean): Fragment {
        // Tab titles arrive asynchronously, and indexOf would give -1 until the title is in
        // mDataList.
        waitUntil { mDataList.contains(title) }
        findViewById<ViewPager2>(R.id.view_pager).currentItem = mDataList.indexOf(title)
        // Pager pages and fragments share one index, but a fragment's view may not exist until its
        // page is selected.
        val f = fragments[mDataList.indexOf(title)]
        // When the view is still null, let yields null, so the condition stays false instead of
        // calling ready on a missing view.
        waitUntil { f.view?.let(ready) == true }
        return f
    }

    /**
     * The id is built from the date, so two records seeded on the same date share one id.
     */
    private fun progressRecord(date: String, value: Double) = server.projectStore.records("progress_record").add(
        mutableMapOf("id" to "rx$date", "ownerOrgId" to "o2", "creator" to "u1", "name" to "冠梁施工", "category" to "梁", "amount" to 5.0, "value" to value, "date" to date)
    )

    /** A submitted report of project o2 ([type] progress or material) by [creator]. */
    private fun report(type: String, content: String, creator: String? = "u1") = server.reportState.reports.add(
        ReportState.Report("r$type", "o1", "o2", type, creator, Date(), content, mapOf(
            "header" to listOf(mapOf("dataIndex" to "name", "title" to "工程项"), mapOf("dataIndex" to "creator", "title" to "填报人", "type" to "user")),
            "data" to listOf(mapOf("name" to "桩基$type", "creator" to "u1"))
        ), submitted = true)
    )

    /**
     * One progress record dated today drives the day output, and the money fields are read only
     * after the day output has loaded.
     */
    @Test
    fun progressInventoryShowsOutputAndTable() {
        progressRecord(today, 5000.0)
        val header = tile(main("o2"), "进度") as BucketHeaderActivity
        val v = header.tab("进度清单") { it.findViewById<TextView>(R.id.day_output).text == "5000.0" }.requireView()
        assertEquals("￥ 32500.0", v.findViewById<TextView>(R.id.day_output_money).text.toString())
        assertEquals("65000.0", v.findViewById<TextView>(R.id.all_output_money).text.toString())
        // The table lists the seeded record's item next to the other item already on the server,
        // under a date column.
        assertTrue(v.findViewById<View>(R.id.mContentView).shows("桩基施工", "冠梁施工", "日期"))
    }

    @Test
    fun materialInventoryShowsCostAndStock() {
        val header = tile(main("o2"), "材料") as BucketHeaderActivity
        val v = header.tab("材料清单") { it.findViewById<View>(R.id.mInvView).shows("库存") }.requireView()
        assertEquals("\u6750\u6599\u6210\u672c\u76d8\u70b9", v.findViewById<TextView>(R.id.tip_1).text.toString())
        assertTrue(v.findViewById<View>(R.id.mCostView).shows("H型钢", "8.0", "40800.0"))
    }

    @Test
    fun progressAnalysisTablesAndItsParameters() {
        val header = tile(main(), "进度") as BucketHeaderActivity
        // The readiness check waits for the completion percentage, so the totals asserted next
        // come from the same load.
        val v = header.tab("进度分析") { it.findViewById<View>(R.id.mCostView).shows("60.0%") }.requireView()
        assertTrue(v.findViewById<View>(R.id.mCostView).shows("城南项目部", "60000.0", "100000.0"))
        assertTrue(v.findViewById<View>(R.id.mInvView).shows("完成桩数", "20.0", "10.0%"))
        // Lets pending work settle before clicking the settings button.
        idle()
        v.findViewById<View>(R.id.inv_set).performClick()
        // follow() returns the started activity; the cast also asserts which screen opened.
        val config = follow() as ComProConfigActivity
        assertEquals("progress", config.type)
        val list = config.findViewById<View>(R.id.recyclerView)
        waitUntil { list.shows("outputPlan", "100000.0", "计划总产值（元）", "pilePlan", "200.0") }
        // Changed directly in server state with no request, so only the pull-to-refresh refetch
        // can show 250.0.
        server.reportState.params.first { it.orgId == "o1" && it.code == "pilePlan" }.value = 250.0
        pull(config.findViewById(R.id.swipeRefresh))
        waitUntil { list.shows("250.0") }
    }

    @Test
    fun parameterEditSavesAndAnalysisReloads() {
        val header = tile(main(), "材料") as BucketHeaderActivity
        val v = header.tab("材料分析") { it.findViewById<View>(R.id.mCostView).shows("50.0") }.requireView()
        assertTrue(v.findViewById<View>(R.id.mInvView).shows("水泥用量", "300.0"))
        idle()
        v.findViewById<View>(R.id.inv_set).performClick()
        // Pausing the bucket screen here lets the resume at the end trigger its reload, which must
        // pick up the saved value.
        controllerOf(header).pause()
        val config = follow() as ComProConfigActivity
        assertEquals("material.Hbeam", config.type)
        val list = config.findViewById<View>(R.id.recyclerView)
        waitUntil { list.shows("hbeamPlan", "50.0") }
        idle()
        row(list, "hbeamPlan").performClick()
        idle(100)
        // The failure is injected after the new value is typed, so the save request fails; the
        // toast must differ from the success text and the row must keep 50.0.
        dialog().getInputField().setText("80")
        server.failPaths += "project/parameters"
        val toasts = ShadowToast.shownToastCount()
        confirm()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertTrue(latestToast() != "修改成功" && list.shows("50.0"))
        server.failPaths.clear()
        idle()
        row(list, "hbeamPlan").performClick()
        idle(100)
        // The existing text is replaced with Chinese characters followed by digits; the save is
        // still expected to succeed and the row to show 80.0.
        dialog().getInputField().text.run { replace(0, length, "三百80") }
        confirm()
        waitUntil { latestToast() == "修改成功" && list.shows("80.0") }
        // Closing the parameter screen and resuming the bucket screen must reload the analysis
        // with the new plan value.
        config.finish()
        controllerOf(header).resume()
        waitUntil { v.findViewById<View>(R.id.mCostView).shows("80.0") }
    }

    @Test
    fun failedAnalysisLoadShowsErrorAndRetries() {
        // The failure is set before the tab opens, so the very first analysis load fails.
        server.failPaths += "org/o1/project/progress/analysis"
        val header = tile(main(), "进度") as BucketHeaderActivity
        // Safe-call, because the error view may not be inflated yet when the fragment's view
        // exists.
        val f = header.tab("进度分析") { it.findViewById<View>(errorText)?.isShown == true }
        server.failPaths.clear()
        (f.requireView().findViewById<View>(errorText).parent as View).performClick()
        waitUntil { f.requireView().findViewById<View>(R.id.mCostView).shows("60.0%") }
    }

    @Test
    fun companyReportListOpensReadOnlyDetails() {
        // A submitted progress report by u1 for project o2, filed under company o1.
        report("progress", "今日完成桩基")
        val header = tile(main(), "进度") as BucketHeaderActivity
        val list = header.tab("公司进度报告") { it.findViewById<View>(R.id.recyclerView).shows("今日完成桩基") }
            .requireView().findViewById<View>(R.id.recyclerView)
        assertTrue(list.shows("城南项目部", "张三"))
        idle()
        row(list, "今日完成桩基").findViewById<View>(R.id.details).performClick()
        val read = follow() as ProjectReportDetailsReadActivity
        val work = read.findViewById<EditText>(R.id.pro_work)
        assertEquals("今日完成桩基", work.text.toString())
        // The read-only screen shows the work text in a disabled field.
        assertFalse(work.isEnabled)
        assertEquals("城南项目部", read.findViewById<TextView>(R.id.pro_name).text.toString())
        // The user-typed column shows the creator's name rather than the id, and the row text
        // carries the report type as a suffix.
        assertTrue(read.findViewById<View>(R.id.mContentView).shows("工程项", "桩基progress", "张三"))
    }

    @Test
    fun writeProgressReportSubmitsAndListsIt() {
        val header = tile(main("o2"), "进度") as BucketHeaderActivity
        // Ready at once; the list content is only checked after the new report is submitted.
        val list = header.tab("进度报告") { true }.requireView().findViewById<View>(R.id.recyclerView)
        // The add action becomes visible only after the screen has loaded, so the test waits
        // before pressing it.
        waitUntil { header.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add).isVisible }
        header.menu(R.id.action_add)
        assertTrue(texts(dialog().view).contains("生成项目进度报告？"))
        confirm()
        controllerOf(header).pause()
        val edit = follow() as ProjectReportDetailsEditActivity
        val work = edit.findViewById<EditText>(R.id.pro_work)
        // The editor pre-fills the work text asynchronously, so the test waits for it before
        // checking the table.
        waitUntil { work.text.startsWith("今日产值") }
        assertTrue(edit.findViewById<View>(R.id.mContentView).shows("桩基施工", "60000.0"))
        // Whitespace-only content is rejected with a toast before any request is sent.
        work.setText(" ")
        edit.menu(R.id.action_commit)
        assertEquals("提交内容不能为空", latestToast())
        work.setText("桩基完成20根")
        // A failed submit must show the error page and leave the editor open.
        server.failPaths += "project/reports"
        edit.menu(R.id.action_commit)
        waitUntil { edit.findViewById<View>(errorText)?.isShown == true }
        assertFalse(edit.isFinishing)
        server.failPaths.clear()
        // the retry loads the report again into the same table, once
        val rows = edit.mTableDatas.size
        (edit.findViewById<View>(errorText).parent as View).performClick()
        waitUntil { edit.findViewById<View>(R.id.mContentView).isShown }
        assertEquals(rows, edit.mTableDatas.size)
        // The work text is entered again after the reload, then committed without a failure.
        work.setText("桩基完成20根")
        edit.menu(R.id.action_commit)
        waitUntil { edit.isFinishing }
        assertEquals("提交成功", latestToast())
        controllerOf(header).resume()
        // After resume, the report list shows the submitted report with the project name.
        waitUntil { list.shows("桩基完成20根", "城南项目部") }
    }

    @Test
    fun fundStatisticsAndPagedDetails() {
        // Ten fund uses of 100.0 (f2 to f11) for project o2; only f2 and f11 carry an image, f2 on
        // the second details page and f11 on the first.
        val fund = server.projectStore.records("fund_record")
        for (i in 2..11) fund.add(mutableMapOf("id" to "f$i", "ownerOrgId" to "o2", "creator" to "u1", "item" to "劳务费$i", "amount" to 100.0,
            "date" to "2026-06-%02d".format(i), "image" to if (i == 11 || i == 2) "http://127.0.0.1/files/f$i.png" else ""))
        // the first fund use is entered in the project's own fund bucket
        val use = tile(main("o2"), "资金") as BucketHeaderActivity
        // The add action is used only once the fund table has loaded.
        use.tab("资金使用") { findTable(it) != null }
        use.menu(R.id.action_add)
        val form = follow() as BucketFormAddActivity
        val fields = form.findViewById<ViewGroup>(R.id.container)
        // Form fields are built after a load, with a text field first and a number field second.
        waitUntil { fields.childCount > 1 }
        fields.getChildAt(0).findViewById<EditText>(R.id.string_input).setText("劳务费1")
        fields.getChildAt(1).findViewById<EditText>(R.id.number_input_create_record).setText("100")
        form.menu(R.id.action_submit)
        waitUntil { form.isFinishing }
        // Company o1's statistics need o1 as home org and a freshly launched main screen.
        server.accounts["u1"]!!.homeOrgId = "o1"
        val header = tile(launch(MainActivity::class.java), "资金") as BucketHeaderActivity
        val list = header.tab("资金统计") { it.findViewById<View>(R.id.recyclerView).shows("城南项目部") }
            .requireView().findViewById<View>(R.id.recyclerView)
        assertTrue(list.shows("41900.0元", "1100.0元", "0.0元"))
        idle()
        row(list, "城南项目部").findViewById<View>(R.id.details).performClick()
        val details = follow() as ProjectFundDetailsActivity
        val table = details.findViewById<View>(R.id.mContentView)
        waitUntil { table.shows("劳务费11", "查看图片", "张三") }
        // Ten seeded uses plus the one entered through the form make the eleven rows of the first
        // page; the other category appears only on a later page.
        assertEquals(11, details.mTableDatas.size)
        assertFalse(table.shows("材料款"))
        // Fails with a null pointer if no image cell is shown.
        val cell = withText(table, "查看图片")!!
        cell.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val scroll = findTable(table)!!
        scroll.loadMore()
        // Load-more appends the second page, taking the rows from 11 to 13.
        waitUntil { details.mTableDatas.size == 13 && table.shows("材料款") }
        // a second-page row shows its creator by name and opens its own image
        assertEquals("张三", details.mTableDatas.last().last())
        idle()
        withText(row(scroll, "劳务费2"), "查看图片")!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // A further load-more finds nothing more, so the row count stays 13.
        scroll.loadMore()
        waitUntil { scroll.isNoMore }
        assertEquals(13, details.mTableDatas.size)
        // Refresh drops the appended page and goes back to the first page's 11 rows.
        scroll.refresh()
        waitUntil { details.mTableDatas.size == 11 }
        /** Fails the request that [load] makes, then retries from the error page. */
        fun failThenRetry(load: () -> Unit) {
            // Both refresh and load-more request this path, so either can be made to fail.
            server.failPaths += "org/o1/projects/o2/fund"
            load()
            waitUntil { details.findViewById<View>(errorText)?.isShown == true }
            server.failPaths.clear()
            (details.findViewById<View>(errorText).parent as View).performClick()
            waitUntil { table.isShown && table.shows("劳务费11") }
        }
        failThenRetry { scroll.refresh() }
        // after a failed load-more, the retried table pages on from its first page
        findTable(table)!!.loadMore()
        waitUntil { table.shows("材料款") }
        // A failed load-more, then a retry from the error page, must still let the next load-more
        // fetch the second page.
        failThenRetry { findTable(table)!!.loadMore() }
        findTable(table)!!.loadMore()
        waitUntil { table.shows("材料款") }
    }

    @Test
    fun boardShowsTotalsAndProjectReports() {
        progressRecord(today, 5000.0)
        report("progress", "进度日报")
        report("material", "材料周报")
        val board = tile(main(), "项目看板") as ProjectBoardActivity
        // Waiting on the output total makes sure the board has loaded before the other fields are
        // read.
        waitUntil { board.findViewById<TextView>(R.id.value_2).text == "32500.0" }
        assertEquals("5000.0", board.findViewById<TextView>(R.id.value_3).text.toString())
        // Each title doubles as the assertion message, so a failure names the chart that lacks its
        // title or the project.
        listOf(R.id.mPileView to "完成桩数", R.id.mBeamView to "锚梁", R.id.mAnchorCableView to "锚索", R.id.mHBeamView to "H型钢用量", R.id.mCementView to "水泥用量")
            .forEach { (id, title) -> assertTrue(title, board.findViewById<View>(id).shows(title, "城南项目部")) }
        val progress = board.findViewById<View>(R.id.mProgressView)
        assertTrue(progress.shows("城南项目部", "日均产值"))
        idle()
        // Clicking the first row of the progress table opens that project's board details.
        findTable(progress)!!.let { it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        val details = follow() as ProjectBoardDetailsActivity
        // The details screen shows the same total as the board.
        assertEquals(board.findViewById<TextView>(R.id.value_2).text.toString(), details.findViewById<TextView>(R.id.value_2).text.toString())
        val list = details.findViewById<View>(R.id.recyclerView)
        waitUntil { list.shows("进度日报", "张三") }
        idle()
        // Expands the progress report's form before switching to the material tab.
        row(list, "进度日报").findViewById<View>(R.id.show_form).performClick()
        idle()
        details.findViewById<View>(R.id.material_lay).performClick()
        // Switching tabs replaces the list, so the progress report must disappear.
        waitUntil { list.shows("材料周报") && !list.shows("进度日报") }
        idle()
        // the other tab's report starts folded, whichever row shows it
        val item = row(list, "材料周报")
        assertFalse(item.findViewById<View>(R.id.mProgressView).isShown)
        item.findViewById<View>(R.id.show_form).performClick()
        waitUntil { item.findViewById<View>(R.id.mProgressView).let { it.isShown && it.shows("桩基material") } }
    }

    @Test
    fun failedBoardLoadShowsErrorAndRetries() {
        server.failPaths += "org/o1/project/kanban"
        val board = tile(main(), "项目看板") as ProjectBoardActivity
        waitUntil { board.findViewById<View>(errorText)?.isShown == true }
        server.failPaths.clear()
        (board.findViewById<View>(errorText).parent as View).performClick()
        waitUntil { board.findViewById<View>(R.id.mProgressView).shows("城南项目部") }
    }

    @Test
    fun scheduleShowsItsFourTabs() {
        // a report with no creator is listed too
        report("material", "材料周报", creator = null)
        main()
        // Opened by its router path, since no tile leads to the schedule.
        ARouter.getInstance().build("/act_project/Schedule").navigation()
        val s = follow() as ScheduleActivity
        val pager = s.findViewById<ViewPager2>(R.id.view_pager)
        // Waiting until every fragment has a view lets the first three tabs be checked without
        // selecting their pages.
        waitUntil { s.fragments.all { it.view != null } }
        assertEquals(listOf("报告", "分析", "记录", "盘点"), s.mDataList)
        waitUntil { s.fragments[0].requireView().shows("材料周报") }
        assertTrue(s.fragments[1].requireView().shows("标题", "数据1"))
        assertTrue(s.fragments[2].requireView().shows("schedule1"))
        pager.currentItem = 3
        // The fourth tab is read only after its page is selected; no progress record is seeded
        // here, and the day output is expected to read 0.0.
        waitUntil { s.fragments[3].requireView().findViewById<TextView>(R.id.day_output).text == "0.0" }
        // The search and add actions are only checked for the toast each one shows.
        s.menu(R.id.action_search)
        assertEquals("搜索", latestToast())
        s.menu(R.id.action_add)
        assertEquals("添加", latestToast())
    }
}

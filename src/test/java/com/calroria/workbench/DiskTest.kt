/*
 * Exercises the disk screen (DiskActivity) against the stub server. The tests cover folders and
 * breadcrumbs, the add button following the user's rights, search, creating and uploading, edit
 * mode's rename, move, delete, configure and download, opening files in the reader after a runtime
 * permission answer, the image preview, and a failed listing. disk() logs in as the given user and
 * waits until the local store holds user m1. It then opens the 网盘 tile and, unless told not to,
 * waits for the root listing. Child screens started for a result return their result to the caller
 * only through returnTo. Permission requests are answered by taking Robolectric's
 * REQUEST_PERMISSIONS intent off the application's started activities.
 */
package com.calroria.workbench

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.FileFormUtils
import com.calroria.common.weight.customview.AvatarView
import com.calroria.server.diskItems
import com.calroria.workbench.ui.activity.DiskActivity
import com.calroria.workbench.ui.activity.TbsReaderActivity
import com.calroria.zly.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class DiskTest : AppTestBase() {

    /** From the app's start to the disk through the home tile 网盘, its root listed. */
    private fun disk(user: String = "admin", listed: Boolean = true): DiskActivity {
        val main = loginToMain(user)
        // Later screens show users by name, which needs the organisation's members in the local
        // store first, as AppTestBase.main does.
        waitUntil { PmsRepository(main).getUserById("m1") != null }
        // listed = false skips the wait for the root's 通知.txt, for the test where the listing
        // never arrives.
        return (tile(main, "网盘") as DiskActivity).also { d -> if (listed) waitUntil { d.names().contains("通知.txt") } }
    }

    private fun DiskActivity.names() = mAdapter.data.map { it.name }
    /**
     * The breadcrumb names come from menuAdapter, in order; the list is empty at the root.
     */
    private fun DiskActivity.crumbs() = menuAdapter.data.map { it.name }
    private fun DiskActivity.addShown() = findViewById<View>(R.id.add_disk).visibility == View.VISIBLE

    /** Taps a row past the list's click debounce, once the list is laid out again (edit mode redraws it). */
    private fun DiskActivity.tap(name: String) {
        // The default 1100 ms idle covers both the click debounce and a relayout after edit mode
        // redraws the list; row then waits until a child shows the name.
        idle()
        row(findViewById(R.id.recycler), name).performClick()
    }

    /**
     * A plain performClick with no debounce wait and no visibility check, unlike tap and tapShown.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Hands the result this activity set back to [from], which started it for a result. */
    private fun Activity.returnTo(from: Activity) =
        shadowOf(from).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)

    private fun nameDialog(name: String) = ShadowDialog.getLatestDialog().run {
        // Fills the name field of the latest dialog, which the create and rename flows both open,
        // then taps OK only if it is shown.
        findViewById<EditText>(R.id.input_disk_name).setText(name)
        tapShown(findViewById(R.id.ok_disk_name))
    }

    @Test
    fun foldersOpenWithBreadcrumbsAndBackGoesUp() {
        val disk = disk()
        // The root lists the two folders and then the two files, in exactly this order.
        assertEquals(listOf("工程资料", "财务报表", "通知.txt", "现场照片.png"), disk.names())
        assertTrue(disk.addShown())
        // Entering a folder appends a breadcrumb and loads its contents; back_disk below removes
        // the last crumb and reloads the parent.
        disk.tap("工程资料")
        waitUntil { disk.crumbs() == listOf("工程资料") && disk.names() == listOf("图纸", "施工方案.txt") }
        disk.tap("图纸")
        waitUntil { disk.crumbs() == listOf("工程资料", "图纸") && disk.names() == listOf("总平面图.png") }
        disk.click(R.id.back_disk)
        waitUntil { disk.crumbs() == listOf("工程资料") && disk.names().contains("施工方案.txt") }
        disk.click(R.id.back_disk)
        waitUntil { disk.crumbs().isEmpty() && disk.names().contains("通知.txt") }
        // At the root, with no crumbs left, back finishes the activity.
        disk.click(R.id.back_disk)
        assertTrue(disk.isFinishing)
    }

    @Test
    fun addButtonFollowsManagerAndMembers() {
        // The user sunba sees no add button at the root.
        val disk = disk("sunba")
        assertFalse(disk.addShown())
        disk.tap("财务报表")
        waitUntil { disk.names() == listOf("预算.txt") }
        // Inside 财务报表 add shows and the screen's userPermissions is 2; under 工程资料 it is 3 with add
        // shown; inside 图纸 add is hidden again.
        assertTrue(disk.addShown() && disk.userPermissions == 2)
        // Tapping the breadcrumb bar's name returns to the root, where add hides again.
        disk.click(R.id.disk_menu_name)
        waitUntil { !disk.addShown() && disk.names().contains("通知.txt") }
        disk.tap("工程资料")
        waitUntil { disk.names().contains("图纸") }
        assertTrue(disk.addShown() && disk.userPermissions == 3)
        disk.tap("图纸")
        waitUntil { disk.names() == listOf("总平面图.png") }
        assertFalse(disk.addShown())
    }

    @Test
    fun searchListsWhatMatches() {
        val disk = disk()
        disk.click(R.id.search_disk)
        // Submitting the query (second argument true) runs the search. Its single result,
        // 施工方案.txt, lives inside 工程资料, so the search is not limited to the folder being shown.
        ShadowDialog.getLatestDialog().findViewById<SearchView>(R.id.search_view).setQuery("方案", true)
        waitUntil { disk.names() == listOf("施工方案.txt") }
    }

    @Test
    fun createFolderAndUploadFile() {
        val disk = disk()
        disk.click(R.id.add_disk)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        nameDialog("会议纪要")
        waitToast("创建成功")
        waitUntil { disk.names().contains("会议纪要") }

        disk.click(R.id.add_disk)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // The picker is recorded as started on the application, so the test reads it from there
        // and does not launch it.
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Writes a real file into the cache and returns its file Uri as the picker's result, for
        // the app to read and upload.
        val file = File(disk.cacheDir, "report.txt").apply { writeText("月报") }
        shadowOf(disk).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitToast("上传成功")
        waitUntil { disk.names().contains("report.txt") }
        // The server keeps the upload's bytes under the item's file key, and they must match the
        // text written above.
        assertEquals("月报", String(server.files[server.diskItems.values.first { it.name == "report.txt" }.file]!!))
    }

    @Test
    fun editModeRenamesMovesAndDeletes() {
        val disk = disk()
        // Edit mode shows the bottom action bar; taps then select rows instead of opening them.
        disk.click(R.id.edit_disk)
        assertTrue(disk.findViewById<View>(R.id.bottom_lay).isShown)
        disk.tap("通知.txt")
        disk.click(R.id.tv_re_name)
        nameDialog("例会通知.txt")
        waitToast("修改成功")
        waitUntil { disk.names().contains("例会通知.txt") }

        disk.tap("例会通知.txt")
        disk.click(R.id.tv_move)
        val picker = follow()
        // Enters 工程资料 in the folder picker; the bare row call for 图纸 only waits until that
        // folder's contents have loaded, so the save that follows targets 工程资料.
        row(picker.findViewById(R.id.recycler), "工程资料").performClick()
        row(picker.findViewById(R.id.recycler), "图纸")
        picker.click(R.id.tv_save)
        // The picker's result is handed back to the disk screen, which then moves the file and
        // reloads.
        picker.returnTo(disk)
        waitUntil { !disk.names().contains("例会通知.txt") }
        // The moved file's parent is now d1, the id that the configure test also reads for 工程资料.
        assertEquals("d1", server.diskItems.values.first { it.name == "例会通知.txt" }.pid)

        disk.tap("财务报表")
        disk.click(R.id.tv_del)
        confirm()
        waitToast("删除成功")
        waitUntil { !disk.names().contains("财务报表") }
        // Deleting the folder also removes 预算.txt on the server, the file listed inside 财务报表 in
        // the add button test.
        assertFalse(server.diskItems.values.any { it.name == "预算.txt" })
    }

    @Test
    fun configureSetsManagerAndMembers() {
        val disk = disk()
        disk.click(R.id.edit_disk)
        disk.tap("工程资料")
        disk.click(R.id.tv_config)
        val config = follow()
        // Expects the creation time in exactly this format, and the member count shown as 1人.
        assertEquals("2024-03-01 09:00:00", texts(config.findViewById(R.id.create_time)).single())
        assertEquals("1人", texts(config.findViewById(R.id.allow_tip_create_task)).single())
        // Reads the name that an AvatarView shows, for the creator and operator ids below.
        val avatar = { id: Int -> config.findViewById<AvatarView>(id).text }
        assertEquals("张三" to "钱七", avatar(R.id.disk_create_per) to avatar(R.id.operator_create_task))
        config.click(R.id.operator_view_create_task)
        val single = follow()
        // Lets the user list lay out before row looks for 张三 in it.
        idle()
        row(single.findViewById(R.id.recyclerView), "张三").performClick()
        single.click(R.id.commit_user_choose)
        // The single choice sets the operator to 张三 once its result reaches the config screen.
        single.returnTo(config)
        assertEquals("张三", avatar(R.id.operator_create_task))
        config.click(R.id.allow_view_create_disk)
        val multiple = follow()
        idle()
        // Picking 钱七 in the multiple-choice list brings the count from 1人 to 2人.
        row(multiple.findViewById(R.id.recyclerView), "钱七").performClick()
        multiple.click(R.id.commit_user_choose)
        multiple.returnTo(config)
        assertEquals("2人", texts(config.findViewById(R.id.allow_tip_create_task)).single())
        config.click(R.id.commit_create_task)
        // The config screen's result is handed back to the disk screen, which saves it; the server
        // then holds manager u1 and members m1 and m2.
        config.returnTo(disk)
        waitToast("修改成功")
        val d1 = server.diskItems["d1"]!!
        assertEquals("u1" to listOf("m1", "m2"), d1.manager to d1.members)
    }

    @Test
    fun downloadSavesTheFileOrSaysItFailed() {
        val disk = disk()
        disk.click(R.id.edit_disk)
        disk.tap("通知.txt")
        disk.click(R.id.tv_down)
        // The download lands in FileFormUtils.getPathDir() under the item's own name, and the
        // toast names that folder.
        waitToast("下载成功,文件夹：" + FileFormUtils.getPathDir())
        assertEquals("周一例会", File(FileFormUtils.getPathDir(), "通知.txt").readText())
        // With files/ added to the server's failPaths, the second download of the same file
        // reports failure.
        server.failPaths += "files/"
        disk.click(R.id.tv_down)
        waitToast("下载失败")
    }

    /** Takes the system's permission request off the started activities and answers it, as the system does; null interrupts it. */
    private fun DiskActivity.answerPermission(result: Int?) {
        var request: Intent? = null
        // Each call to nextStartedActivity removes one intent; intents other than the permission
        // request are dropped by takeIf while waiting, and the match is kept in request.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }?.also { request = it } != null }
        val names = request!!.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // null answers with RESULT_CANCELED and an empty intent, as an interrupted request does;
        // the app shows this as a denial.
        if (result == null) return shadowOf(this).receiveResult(request, Activity.RESULT_CANCELED, Intent())
        // Gives every requested permission the same result; for example, two names and
        // PERMISSION_GRANTED give the array {0, 0}.
        shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    }

    /** The text of the file that the reader the app opens next shows. */
    private fun readerText(): String {
        // The reader's WebView is the first child of li_root; the test waits for its last loaded
        // URL and reads the local file at that URL's path.
        val reader = follow() as TbsReaderActivity
        val web = reader.findViewById<ViewGroup>(R.id.li_root).getChildAt(0) as WebView
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        return File(Uri.parse(shadowOf(web).lastLoadedUrl).path!!).readText()
    }

    @Test
    fun fileOpensInTheReaderAfterPermission() {
        val disk = disk()
        // Outside edit mode, tapping a file asks for the storage permission first; only a grant
        // opens the reader with the file's text.
        disk.tap("通知.txt")
        disk.answerPermission(PackageManager.PERMISSION_GRANTED)
        assertEquals("周一例会", readerText())
    }

    @Test
    fun eachPermissionAnswerOpensOnlyItsOwnTap() {
        val disk = disk()
        disk.tap("通知.txt")
        disk.answerPermission(PackageManager.PERMISSION_DENIED)
        waitToast("权限拒绝")
        idle()
        // Drains every started intent until the first null, checking that none of them opens
        // TbsReaderActivity after the denial.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertFalse(started.any { it.component?.className == TbsReaderActivity::class.java.name })
        // the next tap waits for its own answer, and its grant opens that file alone, once
        ShadowToast.reset()
        disk.tap("工程资料")
        disk.tap("施工方案.txt")
        idle()
        // The tap on 施工方案.txt is still waiting for its own permission answer, so it has shown no
        // toast yet.
        assertNull(latestToast())
        disk.answerPermission(PackageManager.PERMISSION_GRANTED)
        assertEquals("施工方案：先桩基，后主体。", readerText())
        idle()
        // After the reader opened once for the granted tap, nothing more is started: the earlier
        // denied tap on 通知.txt does not open too.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun interruptedPermissionRequestCountsAsDenied() {
        val disk = disk()
        disk.tap("通知.txt")
        disk.answerPermission(null)
        waitToast("权限拒绝")
    }

    @Test
    fun imageOpensFullScreen() {
        val disk = disk()
        disk.tap("现场照片.png")
        // An image opens in a dialog rather than an activity; the first child of the dialog's
        // content is the ImageView.
        val preview = ShadowDialog.getLatestDialog()
        val image = preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        // The picture loads asynchronously, so the test waits until the drawable holds a bitmap.
        waitUntil { (image.drawable as? BitmapDrawable)?.bitmap != null }
    }

    @Test
    fun failedListLoadSaysSo() {
        // The failure is set before login, so the root listing fails on its first request; listed
        // = false keeps disk() from waiting for names that never come.
        server.failPaths += "disk/o1/list"
        val disk = disk(listed = false)
        waitToast("网络连接错误，请稍后重试")
        assertTrue(disk.names().isEmpty())
    }
}

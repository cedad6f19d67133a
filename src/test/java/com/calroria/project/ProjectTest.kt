/*
 * Robolectric tests for the project and record screens against the test server's projectStore.
 * They cover the project list with state toggles and deletes, adding and editing a project, the
 * details pages with paged record tables, the record form with each field type and an image
 * upload, and the bucket screens. Screens are opened from the main screen's tiles and followed as
 * they start each other, and tables are found by switching the details ViewPager2 to a page.
 * Dialogs are driven through ShadowDialog, picker results are delivered with receiveResult, and
 * failPaths or direct changes to the store set up errors and edge cases.
 */
package com.calroria.project

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.calroria.common.data.bean.BucketBean
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.JsonUtil
import com.calroria.project.ui.activity.BucketFormAddActivity
import com.calroria.project.ui.activity.BucketFormListActivity
import com.calroria.project.ui.activity.BucketHeaderActivity
import com.calroria.project.ui.activity.ProjectActivity
import com.calroria.project.ui.activity.ProjectAddActivity
import com.calroria.project.ui.activity.ProjectDetailsActivity
import com.calroria.project.ui.fragment.BucketBodyFragment
import com.calroria.project.ui.fragment.ProjectFragment
import com.calroria.server.ProjectStore
import com.calroria.zly.AppTestBase
import com.calroria.zly.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rmondjone.xrecyclerview.XRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream

/** A tall screen, so that lists and tables are laid out whole. */
@Config(qualifiers = "h1600dp")
class ProjectTest : AppTestBase() {

    /**
     * The test application, used for permissions and the content resolver.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val errorText = com.calroria.common.R.id.error_text

    /** Picks item [index] of the latest list dialog. */
    private fun pickItem(index: Int) {
        // Idles 100 ms so the dialog's list has view holders; a missing holder at index fails the
        // test.
        idle(100)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /**
     * m is a calendar month counted from 1, while updateDate counts from 0. pickDate(2026, 6, 1)
     * therefore sets June 1, then confirms with the positive button.
     */
    private fun pickDate(y: Int, m: Int, d: Int) = (ShadowDialog.getShownDialogs().last() as DatePickerDialog).run {
        updateDate(y, m - 1, d); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(100)
    }

    /**
     * Sets the hour and minute on the last shown time dialog and confirms it.
     */
    private fun pickTime(h: Int, m: Int) = (ShadowDialog.getShownDialogs().last() as TimePickerDialog).run {
        updateTime(h, m); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(100)
    }

    /** The latest activity [activity] started for result with [code] (the queue also holds plain starts). */
    private fun forResult(activity: Activity, code: Int): IntentForResult {
        // Each poll drains the whole queue of for-result starts and keeps the last one with this
        // code. Entries drained without a match are lost, so a later call cannot see them.
        var found: IntentForResult? = null
        waitUntil { generateSequence { shadowOf(activity).nextStartedActivityForResult }.lastOrNull { it.requestCode == code }?.also { found = it } != null }
        return found!!
    }

    /** Taps the image field [image] of [form], with the permissions granted, and picks a three-byte photo. */
    private fun pickPhoto(form: BucketFormAddActivity, image: View) {
        // The permissions are granted before the tap so that it can go straight to the photo pick
        // with request code 101.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        image.findViewById<View>(R.id.image_create_tv).performClick()
        val pick = forResult(form, 101)
        // The content URI is registered to return three bytes, which the upload test later finds
        // on the server.
        val uri = Uri.parse("content://com.example.photos/images/9")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Back on [screen] from the one it opened: paused and resumed through the controller that launched it. */
    private fun back(screen: Activity) = controllerOf(screen).pause().resume()

    /**
     * Opens the project list from its tile and waits until the running project is listed.
     */
    private fun projects(main: MainActivity = main()): ProjectActivity =
        (tile(main, "项目管理") as ProjectActivity).also { waitUntil { texts(it.list()).contains("城南项目部") } }

    private fun ProjectActivity.list(): View = findViewById(R.id.recyclerView)

    /**
     * Idles before tapping the named row, then returns the details screen that the tap starts.
     */
    private fun details(list: ProjectActivity, name: String): ProjectDetailsActivity {
        idle()
        row(list.list(), name).performClick()
        return follow() as ProjectDetailsActivity
    }

    /** The record table of page [page] of the details, once loaded. */
    private fun table(details: ProjectDetailsActivity, page: Int): XRecyclerView {
        // Each poll sets the page and looks for the table in the body fragment at page - 1, so
        // page 1 is the first body fragment and page 0 holds no table. It returns once that table
        // exists.
        var table: XRecyclerView? = null
        waitUntil {
            // the pages exist once both objects are loaded
            details.findViewById<ViewPager2>(R.id.view_pager).currentItem = page
            details.supportFragmentManager.fragments.filterIsInstance<BucketBodyFragment>().getOrNull(page - 1)?.view
                ?.let { findTable(it) }?.also { table = it } != null
        }
        return table!!
    }

    /**
     * Texts of each laid-out row, in order; rows outside the window are missing.
     */
    private fun rows(table: XRecyclerView) = (0 until table.childCount).map { texts(table.getChildAt(it)) }

    @Test
    fun projectListTogglesStateAndDeletesOnlyRunningProjects() {
        val list = projects()
        // A row reads name, manager and state; the second project starts out finished.
        assertEquals(listOf("城南项目部", "张三", "进行中"), texts(row(list.list(), "城南项目部")))
        assertEquals("已完成", texts(row(list.list(), "滨江项目部")).last())
        // a finished project is not deleted: no dialog
        idle()
        // A long press on a finished project must not open the delete dialog.
        row(list.list(), "滨江项目部").performLongClick()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // the edit icon moves it back to running
        row(list.list(), "滨江项目部").findViewById<View>(R.id.pro_edit).performClick()
        // The edit icon toggles the state after the confirm; p1 is the second project, and its
        // stored state becomes 0.
        confirm()
        waitUntil { texts(row(list.list(), "滨江项目部")).last() == "进行中" }
        assertEquals(0, server.projectStore.projects.getValue("p1").state)
        idle()
        // The same toggle finishes the running project.
        row(list.list(), "城南项目部").findViewById<View>(R.id.pro_edit).performClick()
        confirm()
        waitUntil { texts(row(list.list(), "城南项目部")).last() == "已完成" }
        // a running project is deleted after the confirm
        idle()
        // The second project, running again, is deleted after the confirm, both from the list and
        // from the store.
        row(list.list(), "滨江项目部").performLongClick()
        confirm()
        waitUntil { !texts(list.list()).contains("滨江项目部") }
        assertFalse("p1" in server.projectStore.projects)
    }

    @Test
    fun projectListShowsErrorRetriesAndEmpty() {
        // A failing project path gives the error; with the store emptied, a retry through the
        // error's parent shows the empty text.
        server.failPaths += "org/o1/projects"
        val main = main()
        val list = tile(main, "项目管理")
        waitUntil { list.findViewById<TextView>(errorText)?.isShown == true }
        server.failPaths.clear()
        server.projectStore.projects.clear()
        (list.findViewById<View>(errorText).parent as View).performClick()
        waitUntil { list.findViewById<TextView>(com.calroria.common.R.id.empty_text)?.isShown == true }
    }

    @Test
    fun addProjectWithPickersAndTheListShowsIt() {
        val list = projects()
        list.menu(R.id.action_add)
        val add = follow() as ProjectAddActivity
        add.menu(R.id.action_commit)
        // Submitting with no name toasts first.
        waitToast("请输入项目名称")
        add.findViewById<EditText>(R.id.pro_name).setText("新城项目部")
        add.findViewById<EditText>(R.id.pro_num).setText("XC-003")
        add.findViewById<EditText>(R.id.employer_per).setText("新城开发区")
        add.findViewById<View>(R.id.end_time_lay).performClick()
        // The end time cannot be picked before a start time.
        waitToast("请先选择创建时间")
        add.findViewById<View>(R.id.start_time_lay).performClick()
        pickDate(2026, 6, 1)
        add.findViewById<View>(R.id.end_time_lay).performClick()
        // An end of 1 May against a start of 1 June is rejected; 31 December is accepted and shown
        // as 2026-12-31.
        pickDate(2026, 5, 1)
        waitToast("结束时间应大于创建时间")
        add.findViewById<View>(R.id.end_time_lay).performClick()
        pickDate(2026, 12, 31)
        assertEquals("2026-12-31", add.findViewById<TextView>(R.id.end_time).text.toString())
        // Clicks a picker field, takes the for-result start with the given code, and answers with
        // that code as the result code. The answer carries isSingle and the chosen users from the
        // local store as JSON, as the pickers do.
        fun pick(click: View, code: Int, single: Boolean, vararg ids: String) {
            click.performClick()
            val req = forResult(add, code)
            val users = ids.map { PmsRepository(add).getUserById(it) }
            shadowOf(add).receiveResult(req.intent, code, Intent().putExtra("isSingle", single).putExtra("chooseUser", JsonUtil.toJson(users)))
        }
        // Manager and reporter are single picks with 108; the staff who may view is a multiple
        // pick with 109, shown as two items.
        pick(add.findViewById<View>(R.id.pro_manager).parent as View, 108, true, "m1")
        pick(add.findViewById<View>(R.id.info_pro).parent as View, 108, true, "m2")
        pick(add.findViewById(R.id.allow_view_member), 109, false, "u1", "m1")
        assertTrue(add.findViewById<View>(R.id.pro_manager).isShown)
        assertEquals(2, add.findViewById<RecyclerView>(R.id.allow_create_pro).adapter!!.itemCount)
        add.menu(R.id.action_commit)
        waitUntil { add.isFinishing }
        assertEquals("添加成功", latestToast())
        val p = server.projectStore.projects.values.first { it.code == "XC-003" }
        // The server stores the name, employer, manager, reporter and staff ids in the picked
        // order.
        assertEquals(listOf("新城项目部", "新城开发区", "m1", "m2", listOf("u1", "m1")), listOf(p.name, p.employer, p.manager, p.reporter, p.staff))
        // Pausing and resuming the list makes it load again and show the new project.
        back(list)
        waitUntil { texts(list.list()).contains("新城项目部") }
        // the new project is an organisation of the company: its records can be entered
        val details = details(list, "新城项目部")
        table(details, 1)
        // The form opened from the new project's page 1 builds the same nine fields as for the
        // existing project.
        details.menu(R.id.action_commit)
        val form = follow() as BucketFormAddActivity
        waitUntil { form.findViewById<ViewGroup>(R.id.container).childCount == 9 }
    }

    @Test
    fun detailsEditRunningProjectOnly() {
        val list = projects()
        val running = details(list, "城南项目部")
        // Waits until the loaded employer shows; the saved edit then reaches the store under o2,
        // the running project's id.
        waitUntil { running.findViewById<EditText>(R.id.employer_per)?.text.toString() == "城南建设局" }
        assertEquals("2026-01-01", running.findViewById<TextView>(R.id.create_time).text.toString())
        running.findViewById<EditText>(R.id.employer_per).setText("城南管委会")
        running.menu(R.id.action_commit)
        waitToast("修改成功")
        assertEquals("城南管委会", server.projectStore.projects.getValue("o2").employer)
        // the other tabs add records to their object
        table(running, 2)
        // From page 2 the form gets object m4 with three fields.
        running.menu(R.id.action_commit)
        val form = follow() as BucketFormAddActivity
        assertEquals("m4", form.objMetaId)
        waitUntil { form.findViewById<ViewGroup>(R.id.container).childCount == 3 }
        // a finished project is read only
        val done = details(list, "滨江项目部")
        waitUntil { done.findViewById<EditText>(R.id.pro_name)?.text.toString() == "滨江项目部" }
        // A finished project's fields are disabled and its commit action is hidden.
        assertFalse(done.findViewById<EditText>(R.id.pro_name).isEnabled)
        assertFalse(done.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_commit).isVisible)
    }

    @Test
    fun recordTablePagesRefreshesPreviewsEditsAndDeletes() {
        val details = details(projects(), "城南项目部")
        val table = table(details, 1)
        // The first page holds ten records; a row reads name, amount and done first and the
        // creator's name last.
        assertEquals(10, table.adapter!!.itemCount)
        assertEquals(listOf("清单项1", "10.0", "false"), rows(table)[0].take(3))
        assertEquals("张三", rows(table)[0].last())
        val records = server.projectStore.records("quantity_list")
        // Load more brings the total to 12; the wait also needs row 11 laid out before it is read.
        table.loadMore()
        waitUntil { table.adapter!!.itemCount == 12 && table.childCount > 11 }
        // a row of the second page shows as the first page's do and opens its own record
        assertEquals("张三", rows(table)[11].last())
        idle()
        table.getChildAt(11).performClick()
        // Row 11 opens records[11], so the rows follow the store's order across pages.
        assertEquals(records[11]["id"], (follow() as BucketFormAddActivity).updateId)
        table.loadMore()
        // A further load reaches the end of the data.
        waitUntil { table.isNoMore }
        // a refresh brings a new first record: the rows after it open their own records
        records.add(0, mutableMapOf("id" to "r0", "ownerOrgId" to "o2", "creator" to "u1", "name" to "清单项0"))
        // The refresh resets to a first page of ten, now starting with the inserted r0.
        table.refresh()
        waitUntil { table.adapter!!.itemCount == 10 && rows(table)[0].first() == "清单项0" }
        // the image cell opens the picture; the row opens the record in edit mode
        idle()
        // Tapping row 1's image text shows a preview with a decoded bitmap. The same tap also
        // started the form for records[1], which is found after the preview is dismissed.
        withText(table.getChildAt(1), "查看图片")!!.performClick()
        val preview = ShadowDialog.getLatestDialog()
        val image = find(preview.window!!.decorView) { it is ImageView } as ImageView
        waitUntil { (image.drawable as? BitmapDrawable)?.bitmap != null }
        preview.dismiss()
        val form = follow() as BucketFormAddActivity
        assertEquals(records[1]["id"], form.updateId)
        // long press deletes after the confirm
        table.getChildAt(2).performLongClick()
        // The long-pressed third row is deleted after the confirm: its record is gone from the
        // store and the next one moves up.
        confirm()
        waitToast("删除成功")
        waitUntil { rows(table(details, 1)).getOrNull(2)?.first() == "清单项3" }
        assertEquals(listOf("清单项0", "清单项1", "清单项3"), records.take(3).map { it["name"] })
        // A failing data path makes the next refresh show the error.
        server.failPaths += "org/o1/objects/m3/data"
        table(details, 1).refresh()
        waitUntil { details.findViewById<TextView>(errorText)?.isShown == true }
    }

    @Test
    fun recordFormAddsEveryFieldTypeAndUploadsTheImage() {
        val details = details(projects(), "城南项目部")
        table(details, 1)
        details.menu(R.id.action_commit)
        val form = follow() as BucketFormAddActivity
        val fields = form.findViewById<ViewGroup>(R.id.container)
        // The form builds nine field views; submitting with an empty name toasts.
        waitUntil { fields.childCount == 9 }
        fun field(i: Int) = fields.getChildAt(i)
        form.menu(R.id.action_submit)
        waitToast("名称不能为空")
        field(0).findViewById<EditText>(R.id.string_input).setText("新清单项")
        field(1).findViewById<EditText>(R.id.number_input_create_record).setText("7.5")
        // The date, time and date-time fields are each set through their dialogs; the date-time
        // field asks for the date and then the time.
        field(2).findViewById<Switch>(R.id.switch_notice_manage_item).isChecked = true
        field(3).findViewById<View>(R.id.date_ly_create_record).performClick(); pickDate(2026, 7, 1)
        field(4).findViewById<View>(R.id.date_ly_create_record).performClick(); pickTime(9, 30)
        field(5).findViewById<View>(R.id.date_ly_create_record).performClick(); pickDate(2026, 7, 2); pickTime(18, 5)
        // pickItem(1) picks the second entry, which the record later stores as the field's value.
        field(6).findViewById<View>(R.id.list_ly_create_record).performClick(); pickItem(1)
        field(7).findViewById<View>(R.id.list_ly_create_record).performClick()
        // The linked select's dialog appears asynchronously, so the test waits for it; its third
        // row also fills the linked unit text.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        pickItem(2)
        assertEquals("M003-H型钢", field(7).findViewById<TextView>(R.id.list_create_record).text.toString())
        assertEquals("吨", field(7).findViewById<TextView>(R.id.linkage_value).text.toString())
        pickPhoto(form, field(8))
        form.menu(R.id.action_submit)
        waitUntil { form.isFinishing }
        assertEquals("添加成功", latestToast())
        // The stored record holds plain values per field, the date-time joined with a space, and
        // the material as a map with its code.
        val r = server.projectStore.records("quantity_list").last()
        assertEquals(listOf("新清单项", 7.5, true, "2026-07-01", "09:30", "2026-07-02 18:05", "pile"),
            listOf(r["name"], r["amount"], r["done"], r["date"], r["time"], r["at"], r["category"]))
        assertEquals("M003", (r["material"] as Map<*, *>)["code"])
        // The image value is a file URL; the part after files/ keys server.files, which must hold
        // the three picked bytes.
        val file = r["image"].toString().substringAfter("files/")
        assertEquals(listOf<Byte>(1, 2, 3), server.files.getValue(file).toList())
    }

    @Test
    fun recordFormEditsARowAndSelectWithoutRowsToasts() {
        val details = details(projects(), "城南项目部")
        val table = table(details, 1)
        // The second page is loaded first, so the later reload can be seen to return to the first
        // page.
        table.loadMore()
        waitUntil { table.adapter!!.itemCount == 12 }
        idle()
        // Row 1 opens the second record with its stored name and material.
        table.getChildAt(1).performClick()
        val form = follow() as BucketFormAddActivity
        val fields = form.findViewById<ViewGroup>(R.id.container)
        waitUntil { fields.childCount == 9 }
        assertEquals("清单项2", fields.getChildAt(0).findViewById<EditText>(R.id.string_input).text.toString())
        assertEquals("M001-钢筋", fields.getChildAt(7).findViewById<TextView>(R.id.list_create_record).text.toString())
        fields.getChildAt(1).findViewById<EditText>(R.id.number_input_create_record).setText("25")
        form.menu(R.id.action_submit)
        waitUntil { form.isFinishing }
        assertEquals("修改成功", latestToast())
        // After "25" is typed, the amount is stored as the number 25.0.
        assertEquals(25.0, server.projectStore.records("quantity_list")[1]["amount"])
        // After returning, the details reload and the table shows the new amount in row 1's second
        // cell.
        back(details)
        waitUntil { rows(table(details, 1))[1][1] == "25.0" }
        // the reload shows the first page again, and load-more goes on from it
        table(details, 1).loadMore()
        waitUntil { table(details, 1).adapter!!.itemCount == 12 }
        // the material match's supplier list has no rows
        table(details, 2)
        details.menu(R.id.action_commit)
        val match = follow() as BucketFormAddActivity
        waitUntil { match.findViewById<ViewGroup>(R.id.container).childCount == 3 }
        // On page 2's form the select in field 1 has no rows, so tapping it toasts instead of
        // opening a list.
        match.findViewById<ViewGroup>(R.id.container).getChildAt(1).findViewById<View>(R.id.list_ly_create_record).performClick()
        waitToast("下拉框无数据")
    }

    @Test
    fun recordFormEditsARecordWithEmptyFieldsAndDropsADeletedPhoto() {
        val records = server.projectStore.records("quantity_list")
        // r0 has a name and no other values, and it comes first, so row 0 opens it.
        records.add(0, mutableMapOf("id" to "r0", "ownerOrgId" to "o2", "creator" to "u1", "name" to "清单项0"))
        val table = table(details(projects(), "城南项目部"), 1)
        idle()
        table.getChildAt(0).performClick()
        val form = follow() as BucketFormAddActivity
        val fields = form.findViewById<ViewGroup>(R.id.container)
        waitUntil { fields.childCount == 9 }
        fun field(i: Int) = fields.getChildAt(i)
        // fields with no stored value start empty, the image offers its add button and the select still opens
        assertEquals("", field(1).findViewById<EditText>(R.id.number_input_create_record).text.toString())
        assertEquals("", field(3).findViewById<TextView>(R.id.date_create_record).text.toString())
        assertTrue(field(8).findViewById<View>(R.id.image_create_tv).isShown)
        field(7).findViewById<View>(R.id.list_ly_create_record).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        // The select's dialog is only checked to open, then dismissed without a pick.
        ShadowDialog.getLatestDialog().dismiss()
        // a photo picked and then deleted is not uploaded
        pickPhoto(form, field(8))
        // The picked photo is removed before submitting, so the update goes out without it and the
        // date stays unset.
        field(8).findViewById<View>(R.id.delete_photo_item).performClick()
        form.menu(R.id.action_submit)
        waitUntil { form.isFinishing }
        assertEquals("修改成功", latestToast())
        assertEquals(null, records[0]["date"])
    }

    /** The quantity bucket's objects are [first], then the seeded ones. */
    private fun quantityObjects(vararg first: ProjectStore.Obj, keep: Boolean = true) = server.projectStore.objects.run {
        // Keeps the seeded objects, or with keep false only those outside the quantity bucket. It
        // then clears the map and puts the given objects first and the kept ones after them.
        val rest = values.filter { keep || it.bucketCode != "quantity" }
        clear()
        (first.toList() + rest).forEach { put(it.id, it) }
    }

    @Test
    fun bucketScreenShowsTheObjectsThePersonMaySeeAndAddsToThem() {
        // a project-level object comes first: the company does not see it, and the pages after it keep their objects
        quantityObjects(ProjectStore.Obj("m0", "quantity", "site_log", "现场日志", "object", 1))
        // Of the bucket's objects only m3 and m4 are shown, with their names as page titles; m0 is
        // left out.
        val bucket = tile(main(), "工程量") as BucketHeaderActivity
        waitUntil { bucket.mDataList == listOf("工程量清单", "工程量材料匹配") }
        assertEquals(listOf("m3", "m4"), bucket.objList.map { it.id })
        assertTrue(bucket.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_add).isVisible)
        // The test waits for page 1's table so the add action uses that page's object: the form
        // gets m4, with o1 as both organisations.
        bucket.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        waitUntil { bucket.fragments[1].view?.let { findTable(it) } != null }
        bucket.menu(R.id.action_add)
        val form = follow() as BucketFormAddActivity
        assertEquals(listOf("m4", "o1", "o1"), listOf(form.objMetaId, form.pOrgId, form.ownerOrgId))
    }

    @Test
    fun bucketScreenShowsErrorRetriesAndEmptyWhenNothingIsLeft() {
        // The objects path of bucket b7 fails first. After the retry the only quantity object left
        // is m0, which the company does not see, so the screen shows its empty text.
        server.failPaths += "org/o1/buckets/b7/objects"
        quantityObjects(ProjectStore.Obj("m0", "quantity", "site_log", "现场日志", "object", 1), keep = false)
        val bucket = tile(main(), "工程量")
        waitUntil { bucket.findViewById<TextView>(errorText)?.isShown == true }
        server.failPaths.clear()
        (bucket.findViewById<View>(errorText).parent as View).performClick()
        waitUntil { bucket.findViewById<TextView>(com.calroria.common.R.id.empty_text)?.isShown == true }
    }

    @Test
    fun bucketFormListShowsTheRowsOfItsExtras() {
        val main = main()
        // The screen gets its rows as JSON bucket entries and its column header in strList; each
        // entry becomes a one-cell row.
        val bucket = JsonUtil.toJson(listOf("钢筋", "水泥").map { v -> BucketBean().apply { value = v } })
        val list = launch(BucketFormListActivity::class.java, Intent(main, BucketFormListActivity::class.java)
            .putExtra("bucket", bucket).putStringArrayListExtra("strList", arrayListOf("材料")))
        idle(100)
        val table = findTable(list.findViewById(R.id.mContentView))!!
        assertEquals(listOf(listOf("钢筋"), listOf("水泥")), rows(table))
    }

    @Test
    fun projectTabListsTheOrganisationsProjects() {
        val main = main()
        // The project tab lists both projects of the organisation, in this order.
        main.findViewById<BottomNavigationView>(com.calroria.zly.R.id.main_nav).selectedItemId = com.calroria.zly.R.id.menu_main_project
        val tab = main.supportFragmentManager.fragments.first { it is ProjectFragment }
        waitUntil { tab.view?.let { texts(it) }?.contains("滨江项目部") == true }
        assertEquals(listOf("城南项目部", "滨江项目部"), texts(tab.requireView().findViewById(R.id.projectList)))
    }
}

/*
 * Drives the daily task screen (DayByDayActivity) end to end under Robolectric: each test logs in
 * afresh and opens it through a home tile, against the stub server that AppTestBase resets before
 * every test. Private extensions read the date label and the task contents of either the task list
 * or the manage list, and tap buttons only where they are shown, idling the main looper around
 * each tap. The tests cover moving between days and switching lists, recreation, creating tasks in
 * DailyTaskCreateActivity, refusing empty input, server changes reaching both lists, and the
 * workbench tab's entries.
 */
package com.calroria.workbench

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calroria.common.util.DateUtil
import com.calroria.server.addDailyTask
import com.calroria.server.deleteDailyTask
import com.calroria.server.updateDailyTask
import com.calroria.workbench.ui.activity.DailyTaskCreateActivity
import com.calroria.workbench.ui.activity.DayByDayActivity
import com.calroria.workbench.ui.activity.DiskActivity
import com.calroria.workbench.ui.fragment.DailyManageFragment
import com.calroria.workbench.ui.fragment.DailyTaskFragment
import com.calroria.workbench.ui.fragment.WorkBenchFragment
import com.calroria.zly.AppTestBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DailyTaskTest : AppTestBase() {

    /** From the app's start to the daily screen through the home tile 日清日结. */
    private fun daily() = tile(loginToMain(), "日清日结") as DayByDayActivity

    /**
     * Compares javaClass exactly instead of using an is-check: the cast below is applied to the
     * manage fragment too, so it is also a DailyTaskFragment, and an is-check for
     * DailyTaskFragment would match both. Returns the task contents in adapter order, and throws
     * if that fragment has not been added yet.
     */
    private fun DayByDayActivity.tasks(manage: Boolean = false) = supportFragmentManager.fragments
        .first { it.javaClass == if (manage) DailyManageFragment::class.java else DailyTaskFragment::class.java }
        .let { (it as DailyTaskFragment).mAdapter.data.map { t -> t.content } }

    /**
     * Tests compare this label with strings from DateUtil, so it must use the same format as
     * DateUtil.getCurrentDate.
     */
    private fun DayByDayActivity.date() = findViewById<TextView>(R.id.date_daily_task).text.toString()

    private fun DayByDayActivity.tap(id: Int) {
        // The first idle (1100 ms by default) lets any earlier click's debounce pass, tapShown
        // asserts that the view is visible in its window, and the 400 ms afterwards lets the
        // reload or fragment switch run before the caller asserts.
        idle(); tapShown(findViewById(id)); idle(400)
    }

    @Test
    fun daysMoveAndManageSwitchesLists() {
        val day = daily()
        val today = DateUtil.getCurrentDate()
        assertEquals(today, day.date())
        // The list comes from the server asynchronously, so the test waits for today's single
        // task.
        waitUntil { day.tasks() == listOf("现场安全巡查") }
        day.tap(R.id.up_date_daily_task)
        // One tap on up moves a day forward: today is parsed, 86 400 000 ms (24 × 60 × 60 × 1000)
        // is added, and the result is formatted back.
        assertEquals(DateUtil.formatDate(java.util.Date(DateUtil.parseDate(today).time + 86_400_000)), day.date())
        // No wait here: the 400 ms idle in tap is expected to be enough for the next day to show
        // an empty list.
        assertEquals(emptyList<String>(), day.tasks())
        day.tap(R.id.down_date_daily_task)
        // Two taps down from tomorrow land on yesterday, so the picker below is what brings the
        // screen back to today.
        day.tap(R.id.down_date_daily_task)
        day.tap(R.id.date_daily_task)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // The substrings read today as a four-digit year, a month at positions 5 to 6 and a
            // day from position 8; updateDate takes a zero-based month, hence the minus one.
            updateDate(today.substring(0, 4).toInt(), today.substring(5, 7).toInt() - 1, today.substring(8).toInt())
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle(400)
        assertEquals(today, day.date())
        assertEquals(listOf("现场安全巡查"), day.tasks())
        // the switch's own colours show on the bar, not the bar's colour
        assertNull(day.findViewById<MaterialButton>(R.id.manage_daily_task).iconTint)
        // Switches to the manage list. The commit button hides while that list is shown and comes
        // back when the test switches back.
        day.tap(R.id.manage_daily_task)
        val manage = day.supportFragmentManager.fragments.first { it is DailyManageFragment }
        assertTrue(manage.isVisible)
        assertEquals(View.GONE, day.findViewById<View>(R.id.commit_daily_task).visibility)
        waitUntil { day.tasks(true) == listOf("核对材料进场单") }
        // Besides the task content, the manage list's view shows the name 孙八, found among all the
        // TextViews in the fragment.
        assertTrue(texts(manage.requireView()).contains("孙八"))
        // Moving the date also reloads the manage list, which is empty on the next day.
        day.tap(R.id.up_date_daily_task)
        assertEquals(emptyList<String>(), day.tasks(true))
        day.tap(R.id.manage_daily_task)
        assertEquals(View.VISIBLE, day.findViewById<View>(R.id.commit_daily_task).visibility)
        // manage_back finishes the whole activity, not only manage mode.
        day.tap(R.id.manage_back)
        assertTrue(day.isFinishing)
    }

    @Test
    fun recreatedDailyScreenHoldsOneTaskList() {
        // Recreating the activity restores its fragments, and the test expects them not to be
        // joined by a second task list added again during creation.
        val again = controllerOf(daily()).recreate().get() as DayByDayActivity
        idle()
        assertEquals(1, again.supportFragmentManager.fragments.count { it.id == R.id.container_daily_task })
    }

    @Test
    fun createdTasksArriveOverTheSocket() {
        val day = daily()
        // Waits for the initial single task so that the final check of three tasks starts from a
        // known list.
        waitUntil { day.tasks().size == 1 }
        day.tap(R.id.commit_daily_task)
        val create = follow() as DailyTaskCreateActivity
        val list = create.findViewById<RecyclerView>(R.id.list_create_daily_task)
        // Lets the RecyclerView lay out its first input row before getChildAt(0) reads it.
        idle()
        list.getChildAt(0).findViewById<EditText>(R.id.content_create_daily_task).setText("浇筑三号楼底板")
        // Adds a second input row; the idle that follows lets it be laid out before getChildAt(1).
        create.findViewById<View>(R.id.add_create_daily_task).performClick()
        idle()
        list.getChildAt(1).findViewById<EditText>(R.id.content_create_daily_task).setText("验收钢筋")
        create.findViewById<View>(R.id.commit_create_daily_task).performClick()
        waitUntil { create.isFinishing }
        // With no further tap, the day list gains both new tasks, in the order they were typed,
        // after the task it already had.
        waitUntil { day.tasks() == listOf("现场安全巡查", "浇筑三号楼底板", "验收钢筋") }
    }

    @Test
    fun emptyTaskIsRefusedAndCancelCloses() {
        val day = daily()
        day.tap(R.id.commit_daily_task)
        val create = follow() as DailyTaskCreateActivity
        // Committing with no content shows a toast and leaves the create screen open.
        create.findViewById<View>(R.id.commit_create_daily_task).performClick()
        waitUntil { latestToast() == "请填写任务内容" }
        assertTrue(!create.isFinishing)
        create.findViewById<View>(R.id.back_create_daily_task).performClick()
        // Back closes the screen at once, so no wait is needed before the check.
        assertTrue(create.isFinishing)
    }

    @Test
    fun serverChangesReachTheListsOverTheSocket() {
        val day = daily()
        // Opens the manage list first, so both fragments exist before the server makes its
        // changes.
        day.tap(R.id.manage_daily_task)
        waitUntil { day.tasks() == listOf("现场安全巡查") && day.tasks(true) == listOf("核对材料进场单") }
        server.addDailyTask("u1", "m1", DateUtil.getCurrentDate(), "整理资料")
        waitUntil { day.tasks() == listOf("现场安全巡查", "整理资料") }
        // The expected lists show that d1 is the entry in the task list and d2 the entry in the
        // manage list.
        server.updateDailyTask("d1", "现场安全巡查（复查）")
        server.deleteDailyTask("d2")
        // Both changes are awaited in a single condition, because the test does not assert the
        // order in which they arrive.
        waitUntil { day.tasks() == listOf("现场安全巡查（复查）", "整理资料") && day.tasks(true).isEmpty() }
    }

    @Test
    fun workbenchTabOpensDailyTasksAndDisk() {
        val main = loginToMain()
        // Setting selectedItemId switches the bottom navigation to the workbench tab, using the
        // app module's R for the ids.
        main.findViewById<BottomNavigationView>(com.calroria.zly.R.id.main_nav).selectedItemId = com.calroria.zly.R.id.menu_main_workbench
        idle()
        val tab = main.supportFragmentManager.fragments.first { it is WorkBenchFragment }
        assertTrue(tab.isVisible)
        tab.requireView().findViewById<View>(R.id.workbench_daily).performClick()
        assertTrue(follow() is DayByDayActivity)
        // Lets the first click's debounce pass before the disk entry is clicked.
        idle()
        tab.requireView().findViewById<View>(R.id.workbench_disk).performClick()
        assertTrue(follow() is DiskActivity)
    }
}

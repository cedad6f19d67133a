/*
 * Robolectric tests for the organisation screens against the test server: the structure tab with
 * its groups, members, refresh and scroll-to-top button, a group's member list, the manager and
 * user pickers, and the organisation switch. Pickers are launched directly with the extras their
 * callers send, and are judged by the result they set, which result reads back. Adding paths to
 * server.failPaths makes those requests fail and drives the error states; the switch tests also
 * change the server's accounts to see the screens follow.
 */
package com.calroria.org

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calroria.common.data.bean.User
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.JsonUtil
import com.calroria.org.ui.activity.OrgGroupUserActivity
import com.calroria.org.ui.activity.OrgSwitchActivity
import com.calroria.org.ui.fragment.OrgFragment
import com.calroria.org.ui.fragment.OrgStructureFragment
import com.calroria.org.viewmodel.request.RequestOrgViewModel
import com.calroria.server.StubServer
import com.calroria.workbench.ui.activity.ChooseOrgManagerUserActivity
import com.calroria.workbench.ui.activity.ChooseUserActivity
import com.calroria.zly.AppTestBase
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.fragment.me.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that the whole structure list is laid out. */
@Config(qualifiers = "h1200dp")
class OrgTest : AppTestBase() {

    /**
     * Id of the shared error text view, from the common module's resources.
     */
    private val errorText = com.calroria.common.R.id.error_text


    /**
     * Selects the organisation tab, waits for the structure child fragment and returns the view of
     * the first child fragment.
     */
    private fun openOrgTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(com.calroria.zly.R.id.main_nav).selectedItemId = com.calroria.zly.R.id.menu_main_org
        val org = main.supportFragmentManager.fragments.first { it is OrgFragment }
        waitUntil { org.childFragmentManager.fragments.any { it is OrgStructureFragment } }
        return org.childFragmentManager.fragments.first().requireView()
    }

    /**
     * Names from the laid-out rows whose check mark is visible; rows scrolled out of view are not
     * counted.
     */
    private fun ticked(list: View): List<String> = (0 until (list as RecyclerView).childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.check_single_user).visibility == View.VISIBLE }.flatMap { texts(it) }

    /**
     * isSingle is set only for request code 108, so 109 opens a multiple choice; chooseList
     * carries the preselected users as JSON.
     */
    private fun <A : Activity> picker(main: MainActivity, cls: Class<A>, requestCode: Int, chooseList: String, isManager: Boolean = true): A =
        launch(cls, Intent(main, cls).putExtra("requestCode", requestCode).putExtra("isSingle", requestCode == 108)
            .putExtra("chooseList", chooseList).putExtra("isManager", isManager))

    /** What ProjectEditFragment.onActivityResult reads: the result code, isSingle and the chosen users. */
    private fun result(a: Activity): Triple<Int, Boolean, List<String>> {
        // The tests expect the result code to equal the request code, for example 108 for the
        // single choice.
        val data = shadowOf(a).resultIntent
        return Triple(shadowOf(a).resultCode, data.getBooleanExtra("isSingle", false),
            JsonUtil.toList(data.getStringExtra("chooseUser"), User::class.java)!!.map { it.id })
    }

    /**
     * JSON of a user with only an id, which is enough for a picker to preselect it.
     */
    private fun user(id: String) = JsonUtil.toJson(User().apply { this.id = id })

    @Test
    fun orgTabShowsGroupsAndMembersWithRolesAndRefreshes() {
        val view = openOrgTab(loginToMain())
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { texts(list).contains("钱七") }
        // The list mixes group names, member names and role labels in one recycler.
        assertTrue(texts(list).containsAll(listOf("工程部", "财务部", "张三", "管理员", "钱七", "项目经理", "孙八", "信息员")))
        (1..30).forEach { server.accounts["x$it"] = StubServer.Account("x$it", "x$it", "123456", "", "成员$it", orgIds = mutableListOf("o1")) }
        // Thirty more members join o1 before the pull. After the refresh the adapter must hold 36
        // items and the group row must appear once, so a refresh replaces the rows rather than
        // appending to them.
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pull(refresh)
        waitUntil { !refresh.isRefreshing && list.adapter!!.itemCount == 36 }
        waitUntil { texts(list).count { it == "工程部" } == 1 }
        // Scrolling to the last item, position 35, shows the floating button, whose click must
        // bring the list back to the top.
        list.scrollToPosition(35)
        val fab = view.findViewById<View>(R.id.floatbtn)
        waitUntil { fab.visibility == View.VISIBLE }
        fab.performClick()
        waitUntil { !list.canScrollVertically(-1) }
    }

    @Test
    fun failedStructureLoadShowsErrorAndRetries() {
        // The failing path shows the network error; once the path is cleared, clicking the error
        // text's parent retries the load.
        server.failPaths += "org/o1/groupUsers"
        val view = openOrgTab(loginToMain())
        waitUntil { view.findViewById<TextView>(errorText)?.isShown == true }
        assertEquals("网络连接错误，请稍后重试", view.findViewById<TextView>(errorText).text.toString())
        server.failPaths.clear()
        (view.findViewById<View>(errorText).parent as View).performClick()
        waitUntil { texts(view.findViewById(R.id.recyclerView)).contains("钱七") }
    }

    @Test
    fun groupOpensItsMembers() {
        val view = openOrgTab(loginToMain())
        waitUntil { texts(view.findViewById(R.id.recyclerView)).contains("财务部") }
        // Group rows sit in their own recycler inside the structure list.
        row(view.findViewById(R.id.org_group_recycler), "财务部").performClick()
        val group = follow() as OrgGroupUserActivity
        assertEquals("财务部", group.findViewById<Toolbar>(R.id.toolbar).title)
        val list = group.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { texts(list).contains("孙八") }
        // The group screen lists exactly these members, in this order.
        assertEquals(listOf("孙八", "赵六"), texts(list))
    }

    @Test
    fun singleChoiceReturnsTheTickedManagerOrReporter() {
        val main = main()
        // Single manager choice with u1 preselected: the preselected row is ticked and there is no
        // search. A click moves the tick, and the commit returns only m1.
        val managers = picker(main, ChooseOrgManagerUserActivity::class.java, 108, user("u1"))
        val list = managers.findViewById<View>(R.id.recyclerView)
        waitUntil { texts(list).contains("钱七") }
        assertEquals(listOf("张三", "钱七"), (0 until (list as RecyclerView).childCount).flatMap { texts(list.getChildAt(it)) })
        assertFalse(managers.findViewById<View>(R.id.search_lay).isShown)
        assertEquals(listOf("张三"), ticked(list))
        row(list, "钱七").performClick()
        waitUntil { ticked(list) == listOf("钱七") }
        managers.findViewById<View>(R.id.commit_user_choose).performClick()
        assertEquals(Triple(108, true, listOf("m1")), result(managers))

        // With isManager false the same screen lists reporters, here exactly one.
        val reporters = picker(main, ChooseOrgManagerUserActivity::class.java, 108, "", isManager = false)
        waitUntil { texts(reporters.findViewById(R.id.recyclerView)).contains("孙八") }
        assertEquals(listOf("孙八"), texts(reporters.findViewById(R.id.recyclerView)))
    }

    @Test
    fun pickersShowEmptyAndErrorStates() {
        val main = main()
        // An empty manager list shows the empty text, and a manager id the server cannot resolve
        // shows a load failure. A failing member path shows the network error both in the view and
        // as a toast.
        server.orgStaff["o1"]!!.managers.clear()
        val empty = picker(main, ChooseOrgManagerUserActivity::class.java, 108, "")
        waitUntil { empty.findViewById<TextView>(com.calroria.common.R.id.empty_text)?.text == "无数据" }
        server.orgStaff["o1"]!!.managers += "x9"
        val unknown = picker(main, ChooseOrgManagerUserActivity::class.java, 108, "")
        waitUntil { unknown.findViewById<TextView>(errorText)?.text == "加载失败" }
        server.failPaths += "org/o1/groupUsers"
        val failed = picker(main, ChooseUserActivity::class.java, 109, "")
        waitUntil { failed.findViewById<TextView>(errorText)?.text == "网络连接错误，请稍后重试" }
        assertEquals("网络连接错误，请稍后重试", latestToast())
    }

    @Test
    fun multipleChoiceSearchesAndReturnsTheTickedUsers() {
        val main = main()
        // Multiple choice with u1 preselected: searching filters the rows, and a tick made under a
        // filter survives clearing it. The result lists the preselected user first.
        val chooser = picker(main, ChooseUserActivity::class.java, 109, JsonUtil.toJson(listOf(User().apply { id = "u1" })))
        val list = chooser.findViewById<View>(R.id.recyclerView)
        waitUntil { texts(list).contains("钱七") }
        assertTrue(chooser.findViewById<View>(R.id.search_lay).isShown)
        assertEquals(listOf("张三"), ticked(list))
        val search = chooser.findViewById<EditText>(R.id.search_user_choose)
        search.setText("钱")
        waitUntil { texts(list) == listOf("钱七") }
        row(list, "钱七").performClick()
        search.setText("")
        waitUntil { ticked(list) == listOf("张三", "钱七") }
        chooser.findViewById<View>(R.id.commit_user_choose).performClick()
        assertEquals(Triple(109, false, listOf("u1", "m1")), result(chooser))
    }

    /** The organisation switch, opened from the Me tab. */
    private fun openSwitch(main: MainActivity): OrgSwitchActivity {
        // Opens the Me tab, waits until it is visible and taps its switch-organisation entry.
        main.findViewById<BottomNavigationView>(com.calroria.zly.R.id.main_nav).selectedItemId = com.calroria.zly.R.id.menu_main_me
        waitUntil { main.supportFragmentManager.fragments.any { it is MeFragment && it.isVisible } }
        tapShown(withText(main.supportFragmentManager.fragments.first { it is MeFragment }.requireView(), "切换组织")!!)
        return follow() as OrgSwitchActivity
    }

    @Test
    fun orgSwitchRowsRedrawnForAnotherHomeShowOneCheckMark() {
        val switch = openSwitch(main())
        val list = switch.findViewById<View>(R.id.recyclerView)
        waitUntil { texts(list).contains("城南项目部") }
        // the home organisation changes elsewhere and the list is loaded again into the same rows
        server.accounts["u1"]!!.homeOrgId = "o2"
        // The activity's own RequestOrgViewModel is fetched, so this reload feeds the shown
        // adapter and reuses its row views.
        ViewModelProvider(switch)[RequestOrgViewModel::class.java].loadPersonOrg()
        waitUntil { switch.mOrgAdapter.data.first { it.id == "o2" }.isCheck }
        idle()
        // A null drawable means no check mark, so only the new home row carries one.
        assertNull(row(list, "卡路里建设集团").findViewById<ImageView>(R.id.sign_org_list_item).drawable)
        assertTrue(row(list, "城南项目部").findViewById<ImageView>(R.id.sign_org_list_item).drawable != null)
    }

    @Test
    fun orgSwitchChangesTheHomeOrganisation() {
        val switch = openSwitch(main())
        val list = switch.findViewById<View>(R.id.recyclerView)
        waitUntil { texts(list).contains("城南项目部") }
        val company = row(list, "卡路里建设集团")
        val project = row(list, "城南项目部")
        assertTrue(company.findViewById<ImageView>(R.id.sign_org_list_item).drawable != null)
        assertNull(project.findViewById<ImageView>(R.id.sign_org_list_item).drawable)
        // The co_bt button shows on the company row only.
        assertTrue(company.findViewById<View>(R.id.co_bt).isShown && !project.findViewById<View>(R.id.co_bt).isShown)
        // With org/home failing, picking the project must toast and leave the server's home at o1.
        server.failPaths += "org/home"
        project.performClick()
        waitUntil { latestToast() == "网络连接错误，请稍后重试" }
        assertEquals("o1", server.accounts["u1"]!!.homeOrgId)
        server.failPaths.clear()
        // The lambda clicks the row on every poll and yields false, so the wait ends only when the
        // switch screen finishes, within 3000 ms.
        waitUntil(3000) { false.also { project.performClick() } || switch.isFinishing }
        val next = follow() as MainActivity
        // The switch restarts the main screen with org_switch set, and the new home becomes o2.
        assertTrue(next.intent.getBooleanExtra("org_switch", false))
        waitUntil { next.findViewById<TextView>(com.calroria.zly.R.id.org_name)?.text == "城南项目部" }
        assertEquals("o2", CacheUtil.getOrg().homeOrgId)
        // The local user store is rebuilt for the new organisation: u4 is gone and m2 is present.
        waitUntil { PmsRepository(next).getUserById("u4") == null }
        assertEquals("孙八", PmsRepository(next).getUserById("m2").nickname)
    }
}

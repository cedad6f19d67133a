package com.calroria.zly

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.common.room.repository.PmsRepository
import android.widget.EditText
import com.calroria.server.StubServer
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.activity.SplashActivity
import com.calroria.zly.ui.fragment.home.HomeFragment
import com.rmondjone.xrecyclerview.XRecyclerView
import com.calroria.login.R as LR
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs the app under Robolectric against the stub server, started once per JVM on a free port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        val server: StubServer by lazy {
            StubServer().start(0).also { System.setProperty("zly.server", it.url) }
        }
    }

    val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        // Each test starts from the server's initial data, whatever earlier tests changed.
        server.reset()
    }

    /** The app is created anew for each test, so ARouter is initialised again with it. */
    @After
    fun resetRouter() {
        // Every launched activity is torn down, and runCatching keeps one failing teardown from
        // stopping the rest or the router reset.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        // Both the public and the internal ARouter flags are cleared, or the next app's init would
        // be skipped.
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
    }

    /** Runs the main looper, letting the server's answers arrive, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Throws IllegalStateException once the time is up, failing the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the looper's clock by 100 ms, then sleeps 10 ms of real time so server and
            // socket threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [ms], past the click debounces. */
    fun idle(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitToast(text: String) = waitUntil { latestToast() == text }

    /** The child of [list] that shows [text], once the list has laid it out. */
    fun row(list: View, text: String): View {
        // The children are read afresh on each check, because the list replaces them as it lays
        // out.
        val rows = { (0 until (list as ViewGroup).childCount).map { list.getChildAt(it) } }
        waitUntil { rows().any { texts(it).contains(text) } }
        return rows().first { texts(it).contains(text) }
    }

    /** The first view in [view]'s tree that shows [text]. */
    fun withText(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

    /**
     * Fails unless the toolbar shows before the menu action runs.
     */
    fun Activity.menu(id: Int) = findViewById<Toolbar>(LR.id.toolbar).also { assertTrue(it.isShown) }.menu.performIdentifierAction(id, 0)

    /** Clicks [view] as a person can: only where it shows inside its laid out window. */
    fun tapShown(view: View) {
        idle(100)
        // Fails if the view is hidden or outside its window, where a person couldn't tap it.
        assertTrue(view.getGlobalVisibleRect(Rect()))
        view.performClick()
    }

    /** The first view in [view]'s tree that [match]es. */
    fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    fun findTable(view: View) = find(view) { it is XRecyclerView } as XRecyclerView?

    /** Runs [refresh]'s listener, as a swipe down does. */
    fun pull(refresh: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** The controller that launched [screen], to pause and resume it. */
    fun controllerOf(screen: Activity) = controllers.first { it.get() === screen }

    /** Taps the home tile [name], scrolled to, and opens what it starts. */
    fun tile(main: MainActivity, name: String): Activity {
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        waitUntil { home.mAdapter.data.any { it.name == name } }
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView only has children for rows on screen, so it is scrolled before the row is
        // looked for.
        list.scrollToPosition(home.mAdapter.data.indexOfFirst { it.name == name })
        idle()
        row(list, name).performClick()
        return follow()
    }

    /** Main with the organisation's members in the local store (users are shown by name). */
    fun main(): MainActivity = loginToMain().also { m -> waitUntil { PmsRepository(m).getUserById("m1") != null } }

    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Kept for controllerOf and for teardown after the test.
        controllers += controller
        return controller.get()
    }

    /** Waits for the next activity the app starts and launches it. */
    fun follow(): Activity {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each start is followed once.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val intent = next!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** From the app's start: the splash, then the account login, up to the main screen. */
    fun loginToMain(username: String = "admin", password: String = "123456"): MainActivity {
        val splash = launch(SplashActivity::class.java)
        waitUntil { splash.isFinishing }
        val login = follow()
        login.findViewById<EditText>(LR.id.account).setText(username)
        login.findViewById<EditText>(LR.id.pwd).setText(password)
        // Waits until the login button turns clickable after the fields are filled.
        waitUntil { login.findViewById<View>(LR.id.loginSub).isClickable }
        login.findViewById<View>(LR.id.loginSub).performClick()
        val main = follow() as MainActivity
        // Main is returned only once it has added its first fragment.
        waitUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        return main
    }

    /** Taps the positive button of the latest MaterialDialog. */
    fun confirm() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    /** The text of the latest toast, plain or (utilcodex's ToastUtils) in a custom view. */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

    /**
     * Blank texts are dropped after collecting, so empty fields add nothing.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }
}

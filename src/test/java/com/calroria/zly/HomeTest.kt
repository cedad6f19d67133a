/*
 * Covers the path from splash to the main screen and the home screen's error handling. A cached
 * login skips the login screen, a failed bucket load shows an error view whose tap retries, and
 * the crash screen shows its message and restarts at the splash.
 */
package com.calroria.zly

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calroria.zly.ui.activity.ErrorActivity
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.activity.SplashActivity
import com.calroria.zly.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTestBase() {

    @Test
    fun cachedTokenGoesFromSplashStraightToMain() {
        loginToMain()
        // The first login has cached a token, so a second splash goes straight to MainActivity
        // without the login screen.
        val splash = launch(SplashActivity::class.java)
        waitUntil { splash.isFinishing }
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun failedBucketLoadShowsErrorAndRetries() {
        // Set before login, so the home screen's first bucket request fails and the error view
        // appears.
        server.failPaths += "org/o1/buckets"
        val main = loginToMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        waitUntil { main.findViewById<View>(com.calroria.common.R.id.error_text)?.isShown == true }
        // Cleared before the tap, so the retry succeeds; the click goes to the error text's
        // parent, and the home then fills with nine tiles.
        server.failPaths.clear()
        (main.findViewById<View>(com.calroria.common.R.id.error_text).parent as View).performClick()
        waitUntil { home.mAdapter.data.size == 9 }
        assertTrue(main.findViewById<View>(R.id.recyclerView).isShown)
    }

    @Test
    fun crashScreenShowsErrorAndRestarts() {
        val error = launch(ErrorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ErrorActivity::class.java).putExtra("error", "boom"))
        assertEquals("boom", error.findViewById<TextView>(R.id.error_msg).text.toString())
        error.findViewById<View>(R.id.error_restart).performClick()
        // The restart is only recorded on the activity's shadow and not launched; its target must
        // be SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
    }
}

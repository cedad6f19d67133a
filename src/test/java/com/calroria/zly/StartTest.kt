package com.calroria.zly

import android.app.AlertDialog
import android.widget.TextView
import com.calroria.login.ui.activity.LoginActivity
import com.calroria.server.StubServer
import com.calroria.zly.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTestBase() {

    @Test
    fun startReachesLoginWithoutToken() {
        val splash = launch(SplashActivity::class.java)
        waitUntil { splash.isFinishing }
        val login = follow()
        assertTrue(login is LoginActivity)
        assertTrue(login.findViewById<TextView>(com.calroria.login.R.id.switch_login_may).isShown)
    }

    @Test
    fun newerVersionShowsUpdateDialog() {
        server.latestVersion = StubServer.Version(5, "2.0", "修复若干问题")
        launch(SplashActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = texts(dialog.window!!.decorView).joinToString()
        assertTrue(text, text.contains("2.0") && text.contains("修复若干问题"))
    }

    @Test
    fun failedUpdateCheckStillReachesLogin() {
        server.dropPaths += "fir/"
        val splash = launch(SplashActivity::class.java)
        waitUntil { splash.isFinishing }
        assertEquals("请求失败，请稍后再试", latestToast())
        assertEquals(LoginActivity::class.java, follow().javaClass)
    }
}

/*
 * Tests the Me tab and the screens it opens: the profile with an avatar upload, the nickname,
 * changing the password or resetting it with a phone code, the about screen, clearing the cache
 * and logging out. openMe logs in, selects the tab and keeps MainActivity in main, which later
 * checks use to see the session end. Taps go through tap, which waits out the 500 ms click guard
 * and clicks only visible views. The password flows finish in checkLogin, which proves the old
 * password now fails and the new one opens Main. The fixed screen size is the window against which
 * tapShown checks visibility.
 */
package com.calroria.zly

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calroria.common.util.CacheUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.login.ui.activity.LoginActivity
import com.calroria.login.ui.activity.WebViewActivity
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.activity.me.AboutUsActivity
import com.calroria.zly.ui.activity.me.NickNameActivity
import com.calroria.zly.ui.activity.me.PasswordActivity
import com.calroria.zly.ui.activity.me.PersonalActivity
import com.calroria.zly.ui.activity.me.PhonePasswordActivity
import com.calroria.zly.ui.fragment.me.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import com.calroria.login.R as LR

@Config(qualifiers = "w411dp-h891dp")
class MeTest : AppTestBase() {

    /**
     * Set only by openMe; any test that reads it must call openMe first.
     */
    private lateinit var main: MainActivity

    /** Logs in and selects the Me tab. */
    private fun openMe(): View {
        main = loginToMain()
        main.findViewById<BottomNavigationView>(R.id.main_nav).selectedItemId = R.id.menu_main_me
        // Waits until MeFragment is both added and visible before its view is returned.
        waitUntil { main.supportFragmentManager.fragments.any { it is MeFragment && it.isVisible } }
        return main.supportFragmentManager.fragments.first { it is MeFragment }.requireView()
    }

    /** Clicks past clickNoRepeat's 500 ms guard. */
    private fun tap(view: View) {
        // 600 ms passes the 500 ms guard; tapShown then idles another 100 ms and asserts that the
        // view is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tapShown(view)
    }

    /**
     * Throws if no TextView in the tree shows exactly this text.
     */
    private fun View.tapText(text: String) = tap(withText(this, text)!!)
    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** On the login screen after the session ended: the old password fails, the new one opens Main. */
    private fun checkLogin(newPassword: String) {
        val login = follow() as LoginActivity
        // The cached token is already cleared when the login screen opens after the session ends.
        assertEquals("", CacheUtil.getToken())
        login.type(LR.id.account, "admin")
        login.type(LR.id.pwd, "123456")
        login.tap(LR.id.loginSub)
        // The server now refuses the old password 123456, so login stays on this screen with the
        // error toast.
        waitToast("账号或密码错误")
        login.type(LR.id.pwd, newPassword)
        login.tap(LR.id.loginSub)
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun meTabShowsUserOrgAndCache() {
        val me = openMe()
        assertTrue(withText(me, "张三") is TextView)
        assertEquals("张三", me.findViewById<AvatarView>(R.id.user_icon_person).text)
        assertEquals("当前组织：卡路里建设集团", me.findViewById<TextView>(R.id.menu_des).text.toString())
        assertTrue(me.findViewById<TextView>(R.id.cacheTv).text.startsWith("清除缓存"))
    }

    @Test
    fun profileShowsUserAndUploadsPickedAvatar() {
        val me = openMe()
        tap(me.findViewById(R.id.setting_lay))
        val personal = follow() as PersonalActivity
        assertEquals("admin", personal.text(R.id.account_personal))
        assertEquals("13800000001", personal.text(R.id.phone_personal))
        assertEquals("卡路里建设集团", personal.text(R.id.company_personal))
        assertEquals("管理员", personal.text(R.id.org_role_personal))
        assertEquals("张三", personal.text(R.id.user_name_personal))

        personal.tap(R.id.user_avatar_per)
        val pick = shadowOf(personal).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // Encodes a real 8 × 8 PNG, so that the app's image decoding and upload have valid data.
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://com.example.photos/images/7")
        // Registers the bytes under a content Uri, so that the app can open the picked image
        // through its content resolver.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitToast("头像修改成功")

        // The server stores the uploaded avatar under its own files/ URL, and the cached user
        // receives the same URL.
        val url = server.accounts.getValue("u1").avatar!!
        assertTrue(url.startsWith(server.url + "files/"))
        assertEquals(url, CacheUtil.getUser().avatar)
        // the Me tab's avatar draws the picture in place of the initials
        val avatar = me.findViewById<AvatarView>(R.id.user_icon_person)
        // The avatar loads asynchronously; once a draw records no text, the view is painting the
        // picture and not the initials.
        waitUntil { shadowOf(Canvas().also { avatar.draw(it) }).textHistoryCount == 0 }
    }

    @Test
    fun nicknameIsBoundClearedAndSaved() {
        val me = openMe()
        tap(me.findViewById(R.id.setting_lay))
        val personal = follow() as PersonalActivity
        personal.tap(R.id.user_name_personal)
        val nick = follow() as NickNameActivity
        // The field is found by its prefilled nickname; the clear button is its sibling at index
        // 1.
        val field = withText(nick.findViewById(android.R.id.content), "张三") as EditText
        val clear = (field.parent as ViewGroup).getChildAt(1)
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        // Runs the data binding now, so the clear button's visibility reflects the emptied field
        // before the asserts.
        nick.mDatabind.executePendingBindings()
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, clear.visibility)
        nick.menu(R.id.menu_save_nick_name)
        // The empty nickname is refused locally, so the toast is there at once, without a wait.
        assertEquals("请输入昵称", latestToast())

        field.setText("张小三")
        nick.mDatabind.executePendingBindings()
        // Typing flows back into the view model's nickname through the two-way binding, and the
        // clear button shows again.
        assertEquals("张小三", nick.mViewModel.nickname.get())
        assertEquals(View.VISIBLE, clear.visibility)
        nick.menu(R.id.menu_save_nick_name)
        waitUntil { nick.isFinishing }
        assertEquals("修改成功", latestToast())
        assertEquals("张小三", server.accounts.getValue("u1").nickname)
        assertEquals("张小三", CacheUtil.getUser().nickname)
        // The personal screen and the Me tab both pick up the new name, possibly after a delay,
        // hence the wait.
        waitUntil { personal.text(R.id.user_name_personal) == "张小三" && withText(me, "张小三") != null }
    }

    @Test
    fun passwordChangeChecksFieldsThenEndsSession() {
        openMe().tapText("修改密码")
        val pwd = follow() as PasswordActivity
        // The fields are checked locally in order (old, new, again, then whether the two new
        // entries match), each with its toast at once.
        pwd.tap(R.id.update_btn_password)
        assertEquals("请输入原密码", latestToast())
        pwd.type(R.id.input_old_password, "111111")
        pwd.tap(R.id.update_btn_password)
        assertEquals("请输入新密码", latestToast())
        pwd.type(R.id.input_new_password, "654321")
        pwd.tap(R.id.update_btn_password)
        assertEquals("请再次确认密码", latestToast())
        pwd.type(R.id.input_again_password, "654320")
        pwd.tap(R.id.update_btn_password)
        assertEquals("两次密码输入不一致", latestToast())
        pwd.type(R.id.input_again_password, "654321")
        pwd.tap(R.id.update_btn_password)
        // A wrong old password is rejected only by the server, so the test waits for the toast,
        // and the screen stays open.
        waitToast("原密码错误")
        assertFalse(pwd.isFinishing)

        pwd.type(R.id.input_old_password, "123456")
        pwd.tap(R.id.update_btn_password)
        // A successful change ends the session, finishing both this screen and Main, then shows
        // the login screen.
        waitUntil { pwd.isFinishing && main.isFinishing }
        assertEquals("请重新登录！", latestToast())
        checkLogin("654321")
    }

    @Test
    fun passwordResetByPhoneCode() {
        openMe().tapText("修改密码")
        val pwd = follow() as PasswordActivity
        pwd.menu(R.id.menu_pwd)
        // The menu action closes the password screen and opens the phone reset screen with the
        // account's number filled in.
        assertTrue(pwd.isFinishing)
        val phone = follow() as PhonePasswordActivity
        assertEquals("13800000001", phone.text(R.id.number_phone_password))
        phone.tap(R.id.sscode_btn_phone_password)
        waitToast("验证码已发送")
        val send = phone.findViewById<TextView>(R.id.sscode_btn_phone_password)
        // While the countdown runs, the button's label ends in s and the button is disabled.
        waitUntil { send.text.endsWith("s") && !send.isEnabled }
        // 61 seconds of looper time run the countdown out, after which the label resets and the
        // button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(send.text == "重新获取验证码" && send.isEnabled)
        val code = server.smsCodes.getValue("13800000001")

        // Prefixing x makes the code surely wrong, so the server answers with an error toast.
        phone.type(R.id.sscode_input_phone_password, "x$code")
        phone.type(R.id.pwd_input_phone_password, "abcdef")
        phone.tap(R.id.update_btn_phone_password)
        waitToast("验证码错误")

        phone.type(R.id.sscode_input_phone_password, code)
        phone.tap(R.id.update_btn_phone_password)
        waitUntil { phone.isFinishing }
        assertEquals("请重新登录！", latestToast())
        // The reset also ends the session, and the login must then succeed with abcdef.
        checkLogin("abcdef")
    }

    @Test
    fun aboutShowsAppAndOpensAgreement() {
        openMe().tapText("关于我们")
        val about = follow() as AboutUsActivity
        assertEquals("Version 1.0", about.text(R.id.version_about))
        assertEquals("zly", about.text(R.id.name_about))
        about.tap(R.id.service_agreement_about)
        assertTrue(follow() is WebViewActivity)
    }

    @Test
    fun cacheClearAsksAndEmptiesCache() {
        // Writes 300 × 1024 = 307 200 bytes into the cache, so that the label shows a size in KB.
        File(RuntimeEnvironment.getApplication().cacheDir, "big.bin").writeBytes(ByteArray(300 * 1024))
        val cache = openMe().findViewById<TextView>(R.id.cacheTv)
        assertTrue(cache.text.toString(), cache.text.contains("KB"))
        tap(cache)
        confirm()
        // After the confirm dialog the label reads exactly 清除缓存   (0K), with three spaces;
        // listFiles may return null or an empty array, and both pass.
        assertEquals("清除缓存   (0K)", cache.text.toString())
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun logoutEndsSessionAndOpensLogin() {
        val me = openMe()
        me.tapText("退出登录")
        // Logging out finishes Main, then opens the login screen with the token and the cached
        // user cleared.
        waitUntil { main.isFinishing }
        assertEquals("退出登录成功！", latestToast())
        assertTrue(follow() is LoginActivity)
        assertEquals("", CacheUtil.getToken())
        assertEquals(null, CacheUtil.getUser())
    }
}

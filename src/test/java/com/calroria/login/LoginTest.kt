/*
 * Robolectric tests that drive the sign-in flows end to end against the test server: account
 * login, activation by SMS code, phone login, registration, invitation code, the agreement page
 * and recreation. Each test starts at the splash screen and follows the activities that each step
 * starts. It waits for asynchronous results with waitUntil, then checks toasts, views, the cached
 * token, user and organisation, and the server's state, such as the SMS codes it issued per phone
 * number.
 */
package com.calroria.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calroria.common.util.CacheUtil
import com.calroria.login.ui.activity.InvCodeActivity
import com.calroria.login.ui.activity.LoginActivity
import com.calroria.login.ui.activity.RegisterActivity
import com.calroria.login.ui.activity.SSCodeActivity
import com.calroria.login.ui.activity.SSCodeHelperActivity
import com.calroria.login.ui.activity.WebViewActivity
import com.calroria.login.ui.fragment.LoginPhoneFragment
import com.calroria.zly.AppTestBase
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.activity.SplashActivity
import com.calroria.zly.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTestBase() {

    /**
     * The splash screen finishes itself and starts the login screen; the cast fails the test if it
     * starts anything else.
     */
    private fun openLogin(): LoginActivity {
        val splash = launch(SplashActivity::class.java)
        waitUntil { splash.isFinishing }
        return follow() as LoginActivity
    }

    /**
     * Sets the text directly, so text watchers run but no key events are sent.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Lets pending bindings run and the click debounce pass, then taps. */
    private fun Activity.tap(id: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        findViewById<View>(id).performClick()
    }

    /** The phone fragment's view, after switching the login way. */
    private fun phoneView(login: LoginActivity, switch: Int = R.id.switch_login_may): View {
        // Taps the switch after the delay, then waits until the phone fragment is visible before
        // its view is read.
        login.tap(switch)
        waitUntil { login.supportFragmentManager.fragments.any { it is LoginPhoneFragment && it.isVisible } }
        return login.supportFragmentManager.fragments.first { it is LoginPhoneFragment }.requireView()
    }

    /**
     * switch lets the registration path reuse this helper through the other switch button.
     */
    private fun sendPhoneCode(login: LoginActivity, phone: String, switch: Int = R.id.switch_login_may): SSCodeActivity {
        val view = phoneView(login, switch)
        view.findViewById<EditText>(R.id.phoneEt).setText(phone)
        view.findViewById<CheckBox>(R.id.read_contract).isChecked = true
        // The click waits until the submit button is clickable, once the number and the tick are
        // set.
        waitUntil { view.findViewById<View>(R.id.loginSub).isClickable }
        view.findViewById<View>(R.id.loginSub).performClick()
        return follow() as SSCodeActivity
    }

    private fun SSCodeActivity.enterCode(code: String?) {
        // A null code, as from a missing smsCodes entry, is typed as an empty string.
        type(R.id.input_sscode, code ?: "")
        tap(R.id.commit_sscode)
    }

    @Test
    fun accountLoginOpensMainWithSortedBuckets() {
        val main = loginToMain()
        assertTrue(CacheUtil.getToken().isNotEmpty())
        waitUntil { main.findViewById<TextView>(com.calroria.zly.R.id.org_name).text.isNotEmpty() }
        assertEquals("卡路里建设集团", main.findViewById<TextView>(com.calroria.zly.R.id.org_name).text.toString())
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        waitUntil { home.mAdapter.data.isNotEmpty() }
        val orders = home.mAdapter.data.map { it.order }
        // The home buckets must leave out the one with code contact and come in ascending order of
        // their order field.
        assertFalse(home.mAdapter.data.any { it.code == "contact" })
        assertEquals(orders.sorted(), orders)
    }

    @Test
    fun accountLoginChecksFieldsAndPassword() {
        val login = openLogin()
        // An alpha below 255 is the dimmed look of the submit button before anything is typed.
        assertTrue(login.findViewById<View>(R.id.loginSub).background.alpha < 255)
        login.tap(R.id.loginSub)
        assertEquals("请填写账号", latestToast())
        login.type(R.id.account, "admin")
        login.type(R.id.pwd, "wrong")
        login.tap(R.id.loginSub)
        waitUntil { latestToast() == "账号或密码错误" }
        // A rejected password must leave no token behind.
        assertEquals("", CacheUtil.getToken())
    }

    @Test
    fun clearAndShowPasswordGoThroughTheBinding() {
        val login = openLogin()
        login.type(R.id.account, "admin")
        login.type(R.id.pwd, "secret1")
        val views = allViews(login.findViewById(R.id.container_login))
        // The account's clear button is found by its content description among all the views of
        // the form.
        val clear = views.first { it.contentDescription == "清空账号" }
        login.tap(R.id.pwd)
        assertTrue(clear.isShown)
        clear.performClick()
        waitUntil { login.findViewById<EditText>(R.id.account).text.isEmpty() }
        val pwd = login.findViewById<EditText>(R.id.pwd)
        assertTrue(pwd.transformationMethod is android.text.method.PasswordTransformationMethod)
        // The first checkbox in the form reveals the password; ticking it must swap the
        // transformation to one that shows the text.
        views.filterIsInstance<CheckBox>().first().isChecked = true
        waitUntil { pwd.transformationMethod is android.text.method.HideReturnsTransformationMethod }
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun unactivatedAccountIsActivatedByCode() {
        val login = openLogin()
        login.type(R.id.account, "lisi")
        login.type(R.id.pwd, "123456")
        login.tap(R.id.loginSub)
        val code = follow() as SSCodeActivity
        // The activation path opens the code screen with type 1; the phone login below uses type
        // 2.
        assertEquals(1, code.intent.getIntExtra("type", 0))
        // A wrong code must toast and keep the screen open; the right one is the code the server
        // issued for this account's phone number.
        code.enterCode("000000x")
        waitUntil { latestToast() == "验证码错误" }
        code.enterCode(server.smsCodes["13800000002"])
        assertTrue(follow() is MainActivity)
        assertEquals("李四", CacheUtil.getUser()!!.nickname)
    }

    @Test
    fun registeredPhoneLogsInByCode() {
        val code = sendPhoneCode(openLogin(), "13800000001")
        assertEquals(2, code.intent.getIntExtra("type", 0))
        code.tap(R.id.helper_sscode)
        assertTrue(follow() is SSCodeHelperActivity)
        // The first issued code is kept so the wait can see the resend issue a new one; the new
        // code then signs in.
        val first = server.smsCodes["13800000001"]
        code.tap(R.id.resend_sscode)
        waitUntil { server.smsCodes["13800000001"] != first }
        code.enterCode(server.smsCodes["13800000001"])
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun unregisteredPhoneRegistersThenOpensMain() {
        val login = openLogin()
        // Registration goes through switch_register, and the phone form's button then reads as a
        // next step.
        val code = sendPhoneCode(login, "13900000009", R.id.switch_register)
        val phoneFragment = login.supportFragmentManager.fragments.first { it is LoginPhoneFragment }
        assertEquals("下一步", phoneFragment.requireView().findViewById<TextView>(R.id.loginSub).text.toString())
        code.enterCode(server.smsCodes["13900000009"])
        val register = follow() as RegisterActivity
        assertEquals("13900000009", register.findViewById<TextView>(R.id.input_account_register).text.toString())
        register.type(R.id.input_nickname_register, "新人")
        // A five-character password keeps the register button dimmed; with six characters the tap
        // goes through.
        register.type(R.id.input_password_register, "12345")
        assertTrue(register.findViewById<View>(R.id.btn_register).background.alpha < 255)
        register.type(R.id.input_password_register, "654321")
        register.tap(R.id.btn_register)
        assertTrue(follow() is MainActivity)
        assertEquals("新人", CacheUtil.getUser()!!.nickname)
    }

    @Test
    fun personWithoutOrganisationJoinsByInvitationCode() {
        // This account belongs to no organisation, so the main screen finishes and sends it to the
        // invitation code screen.
        loginToMainOrNull("wangwu")
        val inv = follow() as InvCodeActivity
        inv.type(R.id.input_invitation_code, "NOPE")
        inv.tap(R.id.commit_invitation_code)
        waitUntil { latestToast() == "邀请码无效" }
        inv.type(R.id.input_invitation_code, "ZLY002")
        inv.tap(R.id.commit_invitation_code)
        val main = follow() as MainActivity
        // An accepted code changes the cached home organisation to o2.
        waitUntil { CacheUtil.getOrg()?.homeOrgId == "o2" }
        assertTrue(main.supportFragmentManager.fragments.isNotEmpty())
    }

    @Test
    fun recreatedLoginHoldsOneFormAndStillSwitches() {
        val login = openLogin()
        phoneView(login)
        // After recreation the container must hold exactly one login fragment, and switching to
        // the phone form must still work.
        val again = controllerOf(login).recreate().get() as LoginActivity
        idle()
        assertEquals(1, again.supportFragmentManager.fragments.count { it.id == R.id.container_login })
        phoneView(again)
    }

    @Test
    fun agreementAndCloseFinishAll() {
        val login = openLogin()
        phoneView(login).findViewById<View>(R.id.contract_server_phone_login).performClick()
        val web = follow() as WebViewActivity
        assertEquals("file:///android_asset/agreement.html", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        login.tap(R.id.close_login)
        // Closing the login screen must also finish the web page it opened.
        assertTrue(login.isFinishing && web.isFinishing)
    }

    /** Logs in as [username]; the main screen sends a person with no organisation on. */
    private fun loginToMainOrNull(username: String): FragmentActivity {
        // Signs in with the shared test password and returns the main screen once it has finished
        // itself; callers then follow it to the next screen.
        val login = openLogin()
        login.type(R.id.account, username)
        login.type(R.id.pwd, "123456")
        login.tap(R.id.loginSub)
        val main = follow() as MainActivity
        waitUntil { main.isFinishing }
        return main
    }
}

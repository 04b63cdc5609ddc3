/*
 * Drives the login screens under Robolectric. Each test brings screens up through startMain and
 * open, then waits with StandIn.waitUntil while the server answers on other threads. Codes are
 * read back with standIn.server.lastCaptcha(phone, type). The type a flow uses shows in its waits:
 * 1 for code login, 2 for forgot password and for setting one through LoginVM, 3 for changing it
 * while signed in, and 4 for binding. tearDown closes all screens and only then stops standIn.
 */
package com.briverel.xiaofeng.activity

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.home.activity.SetupAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.closeAll
import com.briverel.xiaofeng.open
import com.briverel.xiaofeng.resetSession
import com.briverel.xiaofeng.settle
import com.briverel.xiaofeng.startMain
import com.briverel.xiaofeng.viewmodel.LoginVM
import com.prisavel.base.Config
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.widget.common.CommonEditWidget
import com.prisavel.common.widget.common.VerCodeWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging in by code or password, the codes, and setting a password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * StandIn, which tearDown stops.
     */
    private val standIn = StandIn()

    @Before
    fun setUp() = resetSession()

    @After
    fun tearDown() {
        closeAll()
        standIn.stop()
    }

    /**
     * The login and password screens wrap their fields in CommonEditWidget; its input and its flag
     * label are both reached through the widget.
     */
    private fun edit(act: Activity, id: Int) = act.findViewById<CommonEditWidget>(id)

    /**
     * The flag label (vTvFlag) inside a CommonEditWidget is where passwordLogin and forgotPassword
     * expect their error texts.
     */
    private fun flag(widget: CommonEditWidget) = widget.findViewById<TextView>(R.id.vTvFlag).text.toString()

    /** Clicks after the app's click throttle has passed. */
    private fun click(view: View) {
        // Time is moved on 350 ms first, so a click that soon follows another is not swallowed by
        // the throttle.
        settle(350)
        view.performClick()
    }

    /** Types as a hardware or soft keyboard does: key events through the field's own key handling. */
    private fun type(field: EditText, text: String) {
        field.requestFocus()
        // requestFocus comes first because a keyboard types into the focused field. The virtual
        // keyboard map turns each character into its key events, which then pass through the
        // field's key listeners and filters, unlike setText.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())
            .forEach { field.dispatchKeyEvent(it) }
    }

    private fun openLogin(): LoginAct {
        // start only asks for LoginAct from a fresh MainAct; open then brings up the screen that
        // was asked for.
        LoginAct.start(startMain())
        return open(LoginAct::class.java)
    }

    /** A password login through the app's LoginVM succeeds. */
    private fun passwordWorks(phone: String, password: String) {
        // Checks a password outside the UI with a fresh LoginVM and login type 1; the only thing
        // checked is that userInfo becomes non-null.
        val vm = LoginVM()
        vm.login(1, phone, password)
        StandIn.waitUntil { vm.userInfo.value != null }
    }

    @Test
    fun smsCodeLoginShowsTheUserOnMine() {
        val phone = "13800000007"
        val login = openLogin()
        val button = login.findViewById<TextView>(R.id.vTvLogin)
        assertEquals("获取验证码", button.text.toString())
        // Ten digits leave the button disabled, and the full eleven-digit number enables it.
        edit(login, R.id.vWidgetMobile).input.setText("1380000000")
        assertFalse(button.isEnabled)
        edit(login, R.id.vWidgetMobile).input.setText(phone)
        assertTrue(button.isEnabled)
        // With the agreement not ticked, the first click only toasts the agreement reminder and
        // opens nothing.
        click(button)
        assertEquals("请同意用户协议和隐私协议后登录！", ShadowToast.getTextOfLatestToast())

        click(login.findViewById(R.id.vWidgetAgree))
        click(button)
        val code = open(VerificationCodeAct::class.java)
        assertTrue("已向 138****0007 发送验证码" in StandIn.texts(code))
        val input = code.findViewById<EditText>(R.id.vEtInput)
        val captcha = standIn.server.lastCaptcha(phone, 1)
        // Enters a code that is wrong whatever was issued. If the real code is 000000, 111111 goes
        // in; otherwise 000000 does.
        input.setText(if (captcha == "000000") "111111" else "000000")
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // After a wrong code the screen toasts 验证码错误 and clears the field, so the right code is
        // typed into an empty field next.
        StandIn.waitUntil { input.text.isEmpty() }

        input.setText(captcha)
        // The right code finishes both the code screen and LoginAct beneath it.
        StandIn.waitUntil { code.isFinishing && login.isFinishing }
        assertTrue(Config.isLogin)
        val main = startMain()
        // Child 4 of the tab list is the Mine tab. The name shown there ends with the phone's last
        // four digits, so 13800000007 gives 小丰用户0007.
        main.findViewById<RecyclerView>(R.id.vWidgetTab).getChildAt(4).performClick()
        StandIn.waitUntil { "小丰用户0007" in StandIn.texts(main) }
    }

    @Test
    fun resendAsksTheFlowsCaptchaType() {
        val phone = "13800000008"
        VerificationCodeAct.start(startMain(), phone, 1)
        val login = open(VerificationCodeAct::class.java)
        val resend = login.findViewById<VerCodeWidget>(R.id.vWidgetSendCode)
        // The resend widget is disabled on arrival. The test stops it before clicking, and after a
        // successful send it is disabled again.
        assertFalse(resend.isEnabled)
        resend.stop()
        click(resend)
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "发送验证码成功" }
        assertNotNull(standIn.server.lastCaptcha(phone, 1))
        assertFalse(resend.isEnabled)

        // The same screen opened with type 2 and an openid belongs to the bind flow. Its resend
        // must ask the server for a type-4 code, which is what the wait looks for.
        VerificationCodeAct.start(login, phone, 2, "wx_openid")
        val bind = open(VerificationCodeAct::class.java)
        bind.findViewById<VerCodeWidget>(R.id.vWidgetSendCode).apply { stop(); click(this) }
        StandIn.waitUntil { standIn.server.lastCaptcha(phone, 4) != null }
    }

    @Test
    fun passwordLogin() {
        val phone = "13800000009"
        standIn.login(phone)
        // Signed in by standIn, then signed out through LoginHelper, so the password can be set
        // and then used from a signed-out LoginAct.
        LoginHelper.get().logout()
        val vm = LoginVM()
        var done = false
        // done turns true in the sendCode callback and back to false in the setPassword callback,
        // so each wait ends on its own callback.
        vm.sendCode(2, phone) { done = true }
        StandIn.waitUntil { done }
        vm.setPassword(1, phone, standIn.server.lastCaptcha(phone, 2), "abc123") { done = false }
        StandIn.waitUntil { !done }

        val login = openLogin()
        // vTvChange switches LoginAct to password mode, where the main button reads 登录 instead of
        // 获取验证码.
        click(login.findViewById(R.id.vTvChange))
        assertEquals("登录", login.findViewById<TextView>(R.id.vTvLogin).text.toString())
        click(login.findViewById(R.id.vWidgetAgree))
        edit(login, R.id.vWidgetMobile).input.setText(phone)
        val pwd = edit(login, R.id.vWidgetPwd)
        // abc124 differs from the password just set in its last character. The server refuses it,
        // the flag shows 密码错误, and the app stays signed out.
        pwd.input.setText("abc124")
        click(login.findViewById(R.id.vTvLogin))
        StandIn.waitUntil { flag(pwd) == "密码错误" }
        assertFalse(Config.isLogin)

        pwd.input.setText("")
        // The field is cleared, then filled by key events. The assert after it checks that the
        // field's own key handling kept all six characters.
        type(pwd.input, "abc123")
        assertEquals("abc123", pwd.getText())
        click(login.findViewById(R.id.vTvLogin))
        StandIn.waitUntil { login.isFinishing }
        assertEquals(phone, LoginHelper.get().getUser()!!.userInfo!!.mobile)
    }

    @Test
    fun forgotPassword() {
        val phone = "13800000010"
        standIn.login(phone)
        LoginHelper.get().logout()
        val login = openLogin()
        click(login.findViewById(R.id.vTvChange))
        // vTvRight in the password widget is the link that leads to ForgetPwdAct.
        click(edit(login, R.id.vWidgetPwd).findViewById(R.id.vTvRight))
        val forget = open(ForgetPwdAct::class.java)
        val vcode = edit(forget, R.id.vWidgetVCode)
        val pwd = edit(forget, R.id.vWidgetPwd)
        assertTrue(vcode.sendCode.isShown)
        assertEquals("获取验证码", vcode.sendCode.text.toString())
        edit(forget, R.id.vWidgetMobile).input.setText(phone)
        click(vcode.sendCode)
        StandIn.waitUntil { standIn.server.lastCaptcha(phone, 2) != null }
        vcode.input.setText(standIn.server.lastCaptcha(phone, 2))
        // Neither abc12 (five characters) nor 123456 (digits only) passes. Each leaves the rule
        // text in the flag, and the weak password is the assert message so a failure names it.
        for (weak in listOf("abc12", "123456")) {
            pwd.input.setText(weak)
            click(forget.findViewById(R.id.vTvModify))
            assertEquals(weak, "6-16位数字、英文组合", flag(pwd))
        }
        settle(500)
        // The type-2 code is still on record after the two refused tries, and the final submit
        // uses it.
        assertNotNull(standIn.server.lastCaptcha(phone, 2))

        pwd.input.setText("")
        type(pwd.input, "abc123")
        assertEquals("abc123", pwd.getText())
        click(forget.findViewById(R.id.vTvModify))
        StandIn.waitUntil { forget.isFinishing }
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        // The new password is proved by a separate LoginVM login rather than through the screen.
        passwordWorks(phone, "abc123")
    }

    @Test
    fun changePasswordWhileLoggedIn() {
        val phone = "13800000011"
        standIn.login(phone)
        SetupAct.start(startMain())
        val setup = open(SetupAct::class.java)
        // When signed in, ForgetPwdAct is reached from SetupAct's modify entry. The phone is
        // filled in and cannot take focus, and the code it asks for is type 3.
        click(setup.findViewById(R.id.vWidgetModify))
        val change = open(ForgetPwdAct::class.java)
        val mobile = edit(change, R.id.vWidgetMobile)
        assertEquals(phone, mobile.getText())
        assertFalse(mobile.input.isFocusable)
        val vcode = edit(change, R.id.vWidgetVCode)
        click(vcode.sendCode)
        StandIn.waitUntil { standIn.server.lastCaptcha(phone, 3) != null }
        vcode.input.setText(standIn.server.lastCaptcha(phone, 3))
        edit(change, R.id.vWidgetPwd).input.setText("xyz789")
        click(change.findViewById(R.id.vTvModify))
        StandIn.waitUntil { change.isFinishing }
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        passwordWorks(phone, "xyz789")
    }

    @Test
    fun protectedRouteWhileLoggedOutOpensLogin() {
        // Routing to my orders while signed out must bring up LoginAct instead.
        RouterHelper.buildMyOrder(startMain())
        open(LoginAct::class.java)
    }
}

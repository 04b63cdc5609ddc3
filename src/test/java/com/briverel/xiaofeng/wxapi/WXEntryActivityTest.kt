/*
 * Tests WeChat login using WeChat.Runner and the WeChat shadow. wechatLogin ticks the agreement
 * and taps the WeChat button. It then takes the SendAuth request the app sent and answers it
 * through WXEntryActivity with a chosen code. The openid the server gives is wx_ plus that code,
 * as the asserts show. One test binds that openid to a phone beforehand so the user is known; the
 * other has a new user bind a phone.
 */
package com.briverel.xiaofeng.wxapi

import android.view.View
import android.widget.EditText
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.activity.BindAccountAct
import com.briverel.xiaofeng.activity.LoginAct
import com.briverel.xiaofeng.activity.VerificationCodeAct
import com.briverel.xiaofeng.viewmodel.LoginVM
import com.drariria.wechat.WeChat
import com.prisavel.base.Config
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.widget.common.CommonEditWidget
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config as Robo

/** Signing in with WeChat; WeChat's auth code reaches the app through WXEntryActivity. */
@RunWith(WeChat.Runner::class)
@Robo(shadows = [WeChat::class])
class WXEntryActivityTest {
    private val standIn = StandIn()
    private val phone = "13800000007"

    @After
    fun tearDown() {
        WeChat.closeAll()
        standIn.stop()
    }

    /** From the main screen to LoginAct, agreement ticked, WeChat tapped; WeChat answers with [code]. */
    private fun wechatLogin(code: String): Pair<MainAct, LoginAct> {
        val main = WeChat.open(MainAct::class.java)
        LoginAct.start(main)
        val login = WeChat.started(LoginAct::class.java)
        login.findViewById<View>(R.id.vWidgetAgree).performClick()
        login.findViewById<View>(R.id.vIvLoginWx).performClick()
        val req = WeChat.requests.last() as SendAuth.Req
        // The answer carries the request's state back unchanged, along with the chosen code. Code
        // k1 later shows up as openId wx_k1.
        WeChat.answer(SendAuth.Resp().also { it.code = code; it.state = req.state }, WXEntryActivity::class.java)
        return main to login
    }

    @Test
    fun knownUserIsLoggedIn() {
        // Binds openid wx_k1 to the phone before any WeChat tap. It does so with a type-3 login
        // using a type-4 code, so code k1 finds a known user.
        val vm = LoginVM()
        var sent = false
        vm.sendCode(4, phone) { sent = true }
        StandIn.waitUntil { sent }
        vm.login(3, phone, code = standIn.server.lastCaptcha(phone, 4), openId = "wx_k1")
        StandIn.waitUntil { vm.userInfo.value != null }

        val (main, login) = wechatLogin("k1")
        StandIn.waitUntil { login.isFinishing }
        assertTrue(Config.isLogin)
        assertEquals(phone, LoginHelper.get().getUser()?.userInfo?.mobile)
        assertEquals("wx_k1", LoginHelper.get().getUser()?.openId)
        // A known user returns to MainAct, which stays open.
        assertFalse(main.isFinishing)
    }

    @Test
    fun newUserBindsAPhoneAndIsLoggedIn() {
        val (_, login) = wechatLogin("n1")
        // An unknown openid leads to BindAccountAct and then VerificationCodeAct. Entering the
        // type-4 code there finishes all three screens and signs the user in.
        val bind = WeChat.started(BindAccountAct::class.java)
        bind.findViewById<CommonEditWidget>(R.id.vWidgetMobile).input.setText(phone)
        bind.findViewById<View>(R.id.vTvGetCode).performClick()
        val verify = WeChat.started(VerificationCodeAct::class.java)
        verify.findViewById<View>(R.id.vWidgetInput).findViewById<EditText>(R.id.vEtInput)
            .setText(standIn.server.lastCaptcha(phone, 4))
        StandIn.waitUntil { verify.isFinishing && bind.isFinishing && login.isFinishing }
        assertTrue(Config.isLogin)
        assertEquals(phone, LoginHelper.get().getUser()?.userInfo?.mobile)
        assertEquals("wx_n1", LoginHelper.get().getUser()?.openId)
    }
}

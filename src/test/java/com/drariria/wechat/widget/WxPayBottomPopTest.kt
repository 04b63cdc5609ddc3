/*
 * Walks a purchase from the goods page through order confirmation to the cashier's pay button,
 * then plays WeChat's pay answer back into the app. payAtCashier leaves ConfirmOrderAct open with
 * a PayReq recorded. wechatAnswers delivers a PayResp through WXPayEntryActivity and returns once
 * a newly shown LoadingDialog has closed. The cancelled case expects that no page opens and that
 * the order stays unpaid. The paid case marks the order paid on the StandIn server first, then
 * expects the result page.
 */
package com.drariria.wechat.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.wxapi.WXPayEntryActivity
import com.brivotra.home.activity.MyBusinessOrderAct
import com.drariria.wechat.WeChat
import com.prisavel.base.ui.widget.LoadingDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.xiaofeng.home.activity.ConfirmOrderAct
import com.xiaofeng.home.activity.ShopDetailAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Paying an order at the cashier; WeChat's pay answer reaches the app through WXPayEntryActivity. */
@RunWith(WeChat.Runner::class)
@Config(shadows = [WeChat::class])
class WxPayBottomPopTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        WeChat.closeAll()
        standIn.stop()
    }

    /** Buys goods 101 from its page: order submitted, pay tapped at the cashier, WeChat asked to pay. */
    private fun payAtCashier(): ConfirmOrderAct {
        standIn.login()
        val main = WeChat.open(MainAct::class.java)
        ShopDetailAct.start(main, "101")
        val detail = WeChat.started(ShopDetailAct::class.java)
        StandIn.waitUntil { StandIn.texts(detail).contains("爱马仕 Birkin 30 金扣 Togo 手提包") }
        detail.findViewById<View>(R.id.v_stv_now_buy).performClick()
        val confirm = WeChat.started(ConfirmOrderAct::class.java)
        confirm.findViewById<View>(R.id.vBtnCommitOrder).performClick()
        StandIn.waitUntil { confirm.findViewById<View>(R.id.btnPay)?.isShown == true }
        confirm.findViewById<View>(R.id.btnPay).performClick()
        // A PayReq as the newest recorded request shows that the cashier handed the payment to
        // WeChat.
        StandIn.waitUntil { WeChat.requests.lastOrNull() is PayReq }
        return confirm
    }

    /** WeChat answers the pay request; the cashier asks the server and its loading closes. */
    private fun wechatAnswers(errCode: Int) {
        // The dialog count taken before answering lets the wait below require a dialog shown after
        // the answer. For example, with 2 dialogs already shown, it waits for a third that is a
        // LoadingDialog.
        val shown = ShadowDialog.getShownDialogs().size
        WeChat.answer(PayResp().also { it.errCode = errCode }, WXPayEntryActivity::class.java)
        StandIn.waitUntil {
            ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getShownDialogs().last() is LoadingDialog
        }
        // The last shown dialog no longer showing marks the end of the cashier's server check; the
        // tests assert only after this.
        StandIn.waitUntil { !ShadowDialog.getShownDialogs().last().isShowing }
    }

    @Test
    fun cancelledPayLeavesTheOrderUnpaid() {
        val confirm = payAtCashier()
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        // peekNextStartedActivity leaves the queue unchanged; null means the cancel opened no
        // page.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(confirm.findViewById<View>(R.id.btnPay).isShown)

        MyBusinessOrderAct.start(confirm, 0)
        val list = WeChat.started(MyBusinessOrderAct::class.java)
        StandIn.waitUntil { list.window.decorView.allViews.any { it.id == R.id.vTvOrderStatus && it.isShown } }
        // Only shown status views count, so hidden ones add no entries; exactly one unpaid order
        // is expected.
        val status = list.window.decorView.allViews.filter { it.id == R.id.vTvOrderStatus && it.isShown }
        assertEquals(listOf("待付款"), status.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun paidOrderShowsThePaidResult() {
        val confirm = payAtCashier()
        // The order is marked paid before WeChat answers, so the server check that follows finds
        // it paid.
        standIn.server.markPaid(confirm.mViewModel!!.id.toString())
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        val result = WeChat.started(BusinessOrderResultAct::class.java)
        assertTrue(StandIn.texts(result).contains("支付成功"))
        assertTrue(confirm.isFinishing)
        assertFalse(confirm.findViewById<View>(R.id.btnPay)?.isShown == true)
    }
}

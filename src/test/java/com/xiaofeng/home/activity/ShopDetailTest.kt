/*
 * Covers the goods detail screen against the StandIn server: specs, the phone dialog and share
 * link, a collect that survives reopening, and a purchase that opens a pay popup and leaves the
 * goods sold out. detail() starts ShopDetailAct from a bare Activity and waits for the Birkin
 * title. Each reopen therefore builds a fresh screen that has to load its state from the server.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.briverel.xiaofeng.StandIn
import com.drariria.wechat.widget.WxPayBottomPop
import com.prisavel.common.widget.common.CollectWidget
import com.xiaofeng.home.R
import com.xiaofeng.home.opened
import com.xiaofeng.home.pass
import com.xiaofeng.home.shows
import com.xiaofeng.home.waitFor
import com.xiaofeng.home.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Goods detail, collect kept by the server, confirm order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ShopDetailTest {
    private val standIn = StandIn()
    private val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val birkin = "爱马仕 Birkin 30 金扣 Togo 手提包"

    @After
    fun tearDown() = standIn.stop()

    private fun detail(id: String = "101"): ShopDetailAct {
        ShopDetailAct.start(from, id)
        return opened(ShopDetailAct::class.java).also { act -> waitFor(act) { act.shows(birkin) } }
    }

    @Test
    fun detailShowsGoodsSpecsPhoneAndShare() {
        standIn.login()
        val act = detail()
        waitFor(act) { listOf("杭州市上城区解放路 88 号", "商品介绍", "规格参数", "常见问题", "成色：", "9成新").all { act.shows(it) } }

        act.findViewById<View>(R.id.vWidgetMobile).performClick()
        // The phone number shows in a dialog, and any shown dialog holding the text passes.
        waitFor(act) { ShadowDialog.getShownDialogs().any { it.window!!.decorView.withTextIn("寄售客服：400-800-0002") } }

        act.findViewById<View>(R.id.vIvRight).performClick()
        pass(350)
        // The share panel opens from the right icon; copy link puts the address on the system
        // clipboard.
        act.window.decorView.tap("复制链接")
        val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the end of the link is checked, since its start depends on the server address.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.endsWith("/page/share"))
    }

    @Test
    fun collectOnTheDetailIsKeptByTheServer() {
        standIn.login()
        val act = detail()
        val heart = act.findViewById<CollectWidget>(R.id.vWidgetCollect)
        heart.performClick()
        // Gives the collect request and the double-tap guard time before the heart is read and the
        // screen reopened.
        pass(600)
        StandIn.waitUntil { heart.isChecked }
        val again = detail()
        // A newly built screen can show the heart checked only from what the server returns.
        waitFor(again) { again.findViewById<CollectWidget>(R.id.vWidgetCollect).isChecked }
        again.findViewById<CollectWidget>(R.id.vWidgetCollect).performClick()
        pass(600)
        val third = detail()
        pass(300)
        // The third screen opens after the uncollect, so an unchecked heart means the server
        // dropped the collect.
        assertTrue(!third.findViewById<CollectWidget>(R.id.vWidgetCollect).isChecked)
    }

    @Test
    fun buyNowConfirmsTheOrderAndOpensThePayPopup() {
        standIn.login()
        val act = detail()
        act.window.decorView.tap("立即购买")
        val confirm = opened(ConfirmOrderAct::class.java)
        waitFor(confirm) { confirm.shows("小丰杭州旗舰展厅") && confirm.shows(birkin) }
        // The price appears with thousands separators and two decimals.
        assertTrue(confirm.shows("128,000.00"))
        confirm.findViewById<View>(R.id.vBtnCommitOrder).performClick()
        StandIn.waitUntil { confirm.window.decorView.findPopup() != null }
        val again = detail()
        // A fresh detail shows sold out, so committing the order changed the goods' state on the
        // server.
        waitFor(again) { again.shows("已售罄") }
    }

    private fun View.withTextIn(text: String) = StandIn.texts(this).contains(text)

    /**
     * Depth-first search that returns the first WxPayBottomPop in child order, or null.
     */
    private fun View.findPopup(): WxPayBottomPop? = when (this) {
        is WxPayBottomPop -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findPopup() }
        else -> null
    }
}

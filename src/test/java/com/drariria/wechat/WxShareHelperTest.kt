/*
 * Drives the goods page from the main screen to its share sheet and checks what is sent to the
 * WeChat SDK. StandIn logs a user in first and is stopped after each test. The WeChat shadow opens
 * and tracks activities and records each SDK request in WeChat.requests. Each share waits 350 ms,
 * taps the right-hand icon, waits for the sheet item and taps it. Session and timeline requests
 * therefore arrive in order, and the copy-link item is then checked against the URLs they carried.
 */
package com.drariria.wechat

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.xiaofeng.home.activity.ShopDetailAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The goods page's share sheet sends WeChat the goods page for the chosen scene, or copies its link. */
@RunWith(WeChat.Runner::class)
@Config(shadows = [WeChat::class])
class WxShareHelperTest {
    private val standIn = StandIn()

    @After
    fun tearDown() {
        WeChat.closeAll()
        standIn.stop()
    }

    @Test
    fun shareSendsTheGoodsPageToTheChosenScene() {
        standIn.login()
        val main = WeChat.open(MainAct::class.java)
        ShopDetailAct.start(main, "101")
        val detail = WeChat.started(ShopDetailAct::class.java)
        val name = "爱马仕 Birkin 30 金扣 Togo 手提包"
        StandIn.waitUntil { StandIn.texts(detail).contains(name) }
        fun share(item: String) {
            Thread.sleep(350) // the share icon takes one tap in 300 ms
            detail.findViewById<View>(R.id.vIvRight).performClick()
            StandIn.waitUntil { StandIn.texts(detail).contains(item) } // the sheet is laid out on the main looper
            WeChat.tap(detail.window.decorView, item)
        }
        // Earlier requests are cleared so that index i matches the i-th share; the wait below
        // counts on exactly one new request per share.
        WeChat.requests.clear()
        val shares = listOf("微信" to SendMessageToWX.Req.WXSceneSession, "朋友圈" to SendMessageToWX.Req.WXSceneTimeline)
        for ((i, shared) in shares.withIndex()) {
            val (item, scene) = shared
            share(item)
            StandIn.waitUntil { WeChat.requests.size == i + 1 }
            val req = WeChat.requests.last() as SendMessageToWX.Req
            assertEquals(scene, req.scene)
            assertEquals(name, req.message.title)
            assertEquals("精选好物！我正在看仅售【128000.00】【$name】的【箱包】", req.message.description)
        }
        // Both URLs are collected before the copy. Their distinct() must equal the single
        // clipboard item, so session and timeline must carry the same page URL.
        val urls = WeChat.requests.map { ((it as SendMessageToWX.Req).message.mediaObject as WXWebpageObject).webpageUrl }
        share("复制链接")
        val clip = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(urls.distinct(), listOf(clip.primaryClip!!.getItemAt(0).text.toString()))
    }
}

/*
 * Runs MainAct as a logged-in user against the StandIn server and checks what the home tab lists.
 * It then follows a collect made on a home goods card to that goods' detail screen and back to the
 * card. The tall screen qualifier lays out more list rows, and the visible-text lookups need those
 * rows to find their cards.
 */
package com.xiaofeng.home

import android.view.View
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.StandIn
import com.prisavel.common.widget.common.CollectWidget
import com.xiaofeng.home.activity.ShopDetailAct
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab; collecting from a goods card, seen on the detail and back on the card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeTest {
    private val standIn = StandIn()
    private val chanel = "香奈儿 CF 中号 羊皮 银扣 链条包"

    @After
    fun tearDown() = standIn.stop()

    /**
     * Finds the card by its visible title and takes the heart from the title's direct parent; the
     * `!!` fails if the title is not on screen.
     */
    private fun heartOf(main: MainAct, name: String) =
        (main.window.decorView.withText(name)!!.parent as View).findViewById<CollectWidget>(R.id.vWidgetCollect)

    @Test
    fun homeTabShowsIndexAndGoods() {
        standIn.login()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitFor(main) { main.shows(chanel) }
        assertTrue(listOf("寄售", "免费鉴定", "典当寄售一站式服务", "爱马仕 Birkin 30 金扣 Togo 手提包", "更多商品请点击展厅查看～").all { main.shows(it) })
        // A negative check: this goods title must not appear anywhere visible on the home tab.
        assertFalse(main.shows("欧米茄 超霸 登月 手动机械 腕表"))
    }

    @Test
    fun collectOnACardShowsOnTheDetailAndUncollectComesBack() {
        standIn.login()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitFor(main) { main.shows(chanel) }
        heartOf(main, chanel).performClick()
        // Gives the collect request and the 300 ms double-tap guard time to finish before the card
        // itself is tapped.
        pass(600)
        main.window.decorView.tap(chanel)
        val detail = opened(ShopDetailAct::class.java)
        val heart = detail.findViewById<CollectWidget>(R.id.vWidgetCollect)
        // The detail must show the heart already checked, so the collect made on the card reached
        // the server before the detail loaded.
        waitFor(detail) { detail.shows(chanel) && heart.isChecked }
        heart.performClick()
        pass(600)
        // MainAct is not rebuilt, so the uncollect made on the detail must reach the still-live
        // card, which is polled until its heart turns off.
        StandIn.waitUntil { !heartOf(main, chanel).isChecked }
    }
}

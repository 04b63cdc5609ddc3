/*
 * Drives MainAct's showroom tab against the StandIn server. The tab shows city labels, a showroom
 * header, category tabs and goods, and picking a category refilters the goods. A second test
 * checks that both a home entry icon and a RxBus message switch the showroom pager to the showroom
 * they name, at index 1 and index 0 respectively.
 */
package com.xiaofeng.home

import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.StandIn
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.prisavel.base.rxbus.RxBus
import com.prisavel.common.model.BannerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The showroom tab, and a jump from the home tab landing on the chosen showroom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ShowroomTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun showroomTabShowsLabelsHeaderCategoriesAndGoods() {
        standIn.login()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // The tab is reached by tapping its label, so the tap walks up to the nearest clickable
        // parent of the text.
        main.window.decorView.tap("展厅")
        waitFor(main) { main.shows("爱马仕 Birkin 30 金扣 Togo 手提包") }
        waitFor(main) { listOf("杭州", "上海", "小丰杭州旗舰展厅", "展厅地址：杭州市上城区解放路 88 号", "箱包", "腕表").all { main.shows(it) } }
        main.window.decorView.tap("腕表")
        // Waiting for the Birkin to leave shows that the watch filter has applied before the Rolex
        // is checked.
        waitFor(main) { !main.shows("爱马仕 Birkin 30 金扣 Togo 手提包") }
        assertTrue(main.shows("劳力士 潜航者 116610LN 黑水鬼 腕表"))
    }

    @Test
    fun jumpsLandOnTheChosenShowroom() {
        standIn.login()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        waitFor(main) { main.shows("典当寄售一站式服务") }
        (main.window.decorView.withText("典当寄售一站式服务")!!.parent as View).findViewById<View>(R.id.vIvIcon).performClick()
        // The icon beside this entry leads to the Shanghai showroom, which the pager shows at
        // index 1.
        waitFor(main) { main.shows("展厅地址：上海市静安区南京西路 1000 号") }
        val pager = main.findViewById<ViewPager>(R.id.vVpContent)
        assertEquals(1, pager.currentItem)

        pass(1000) // RxBus keeps one message per code a second
        // Posts straight to the bus instead of tapping, so only the bus route is tested: code 14
        // with jumpType 5 and linkId 22 must bring up the Xihu showroom at pager index 0.
        RxBus.get().post(14, BannerModel(jumpType = 5, linkId = 22))
        waitFor(main) { main.shows("展厅地址：杭州市西湖区文二西路 6 号") }
        assertEquals(0, pager.currentItem)
    }
}

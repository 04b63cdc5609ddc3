/*
 * Tests my collections and my appraisals, both reached by tapping entries on the Mine tab. Their
 * data is made beforehand with direct server calls through call. The screens they open are
 * followed with open and nextIntent.
 */
package com.brivotra.home

import android.view.View
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyCollectAct
import com.brivotra.home.activity.MyIdentifyAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/** My collections and my appraisals from the Mine tab's entries. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class CollectAndAppraisalTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun collectionsListOpenTheGoodsAndDelete() {
        standIn.login()
        // Collects goods 101 as type 0 before the tab opens, so the list has a row.
        call(standIn, "front/common/collect/addCollect", "valueId" to "101", "type" to 0)
        val (_, mine) = openMine()
        mine.tap("我的收藏")
        val list = open<MyCollectAct>()
        waitFor { list.shows("爱马仕 Birkin 30 金扣 Togo 手提包") }
        list.tapId(R.id.vWidgetContent)
        val goods = nextIntent()
        assertTrue(goods.component!!.className.endsWith("ShopDetailAct"))
        assertEquals("101", goods.getStringExtra("id"))

        list.tapId(R.id.vTvDel)
        // The delete is checked at the server first, where the type-0 list's total drops to 0, and
        // then on screen by the empty text.
        waitFor { call(standIn, "front/common/collect/getGoodsList", "type" to 0).asJsonObject["total"].asInt == 0 }
        waitFor { list.shows("暂无相关收藏") && !list.shows("爱马仕 Birkin") }
    }

    @Test
    fun appraisalsListOpenTheResultAndAskForMorePictures() {
        standIn.login()
        // Three pictures, one for each category code 1 to 3. Each URL is served from the same
        // server's base URL.
        val pics = (1..3).map { mapOf("imgCategoryCode" to it, "picUrl" to listOf(standIn.server.baseUrl() + "img/p$it.png")) }
        val id = call(standIn, "front/common/appraisal/add", "categoryId" to "1", "trademarkId" to "15", "appraisalImgList" to pics).asString
        // The review that follows is what makes the row show vTvGoPic, as asserted below.
        standIn.server.review(id, 2, "请补充五金细节", 2)
        val sn = call(standIn, "front/common/appraisal/list").asJsonObject["list"].asJsonArray[0].asJsonObject["appraisalSn"].asString
        val (_, mine) = openMine()
        mine.tap("我的鉴定")
        val list = open<MyIdentifyAct>()
        waitFor { list.shows("鉴定编号：$sn") }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.vTvGoPic).visibility)
        list.tapId(R.id.vTvGoPic)
        val supply = nextIntent()
        assertTrue(supply.component!!.className.endsWith("OnlineIdentifySupplyPicAct"))
        assertEquals(id, supply.getStringExtra("id"))
        list.tap("鉴定编号：$sn")
        val result = nextIntent()
        assertTrue(result.component!!.className.endsWith("OnlineIdentifyResultAct"))
        // The result screen takes the id as an Int, while the supply screen takes it as a String.
        assertEquals(id.toInt(), result.getIntExtra("id", -1))
    }
}

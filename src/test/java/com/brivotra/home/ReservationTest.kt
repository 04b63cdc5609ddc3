/*
 * Tests the reservation list and its detail: reserve creates reservations directly on the StandIn
 * server and returns the reservation numbers the tests then look for on screen. The list is a
 * tabbed pager; tapping a label in vIndicator selects a tab, and page(n) returns that tab's page,
 * possibly null until the pager builds it, so waits call frame() and compare with == true.
 * Cancelling happens either through the server call or through the detail's confirm dialog, and
 * both end with the reservation at status 5 under the 已取消 tab.
 */
package com.brivotra.home

import android.view.View
import android.widget.TextView
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyOrderAct
import com.brivotra.home.activity.OrderDetailAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/** My reservations by status, their detail and cancelling one. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class ReservationTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * Only the goods name varies; every other field is fixed, so the goods name is what tells
     * reservations apart on screen.
     */
    private fun reserve(goods: String): String {
        val id = call(standIn, "front/mob/reserve/submit", "type" to 3, "showroomId" to "21", "name" to "张三",
            "telephone" to "13800000001", "appointDate" to "2023-06-01", "appointTime" to "10:00-12:00",
            "categoryId" to "1", "goodsName" to goods).asString
        // Submit answers with the new id, and the detail lookup turns that id into the reserveSn
        // the list displays.
        return call(standIn, "front/mob/reserve/detail", "id" to id).asJsonObject["reserveSn"].asString
    }

    /**
     * open infers MyOrderAct from the return type.
     */
    private fun openList(): MyOrderAct {
        val (_, mine) = openMine()
        mine.tap("我的预约")
        return open()
    }

    @Test
    fun tabsListTheReservationsOfTheirStatus() {
        standIn.login()
        val pending = reserve("旧手袋")
        val cancelled = reserve("旧腕表")
        // Cancel needs the id, not the reservation number, so the list is searched for the entry
        // whose reserveSn matches.
        val id = call(standIn, "front/mob/reserve/list").asJsonObject["list"].asJsonArray.map { it.asJsonObject }
            .first { it["reserveSn"].asString == cancelled }["id"].asString
        call(standIn, "front/mob/reserve/cancel", "id" to id)
        val list = openList()
        waitFor { list.shows(pending) && list.shows(cancelled) }
        list.findViewById<View>(R.id.vIndicator).tap("待审核")
        // Page 1 is the tab 待审核 selects; frame() lets the pager settle between checks.
        waitFor { list.frame(); list.page(1)?.shows("预约编号：$pending") == true }
        // The cancelled reservation must stay out of the pending tab.
        assertFalse(list.page(1)!!.shows(cancelled))
        assertEquals("待审核", list.page(1)!!.cell<TextView>("预约编号：$pending", R.id.vTvStatus).text.toString())
    }

    @Test
    fun cancellingFromTheDetailShowsCancelledInTheList() {
        standIn.login()
        val sn = reserve("旧手袋")
        val list = openList()
        waitFor { list.shows("预约编号：$sn") }
        list.tap("预约编号：$sn")
        val detail = open<OrderDetailAct>()
        waitFor { detail.shows("取消预约") && detail.shows(sn) }
        detail.tap("取消预约")
        dialog().window!!.decorView.tap("确认")
        // The test made a single reservation, so index 0 is it; the server is checked first before
        // the screens.
        waitFor { call(standIn, "front/mob/reserve/list").asJsonObject["list"].asJsonArray[0].asJsonObject["status"].asInt == 5 }
        waitFor { !detail.shows("取消预约") }
        // Page 0 lists every status, so it must refresh and show the new 已取消 label after the
        // detail's cancel.
        waitFor { list.page(0)!!.cell<TextView>("预约编号：$sn", R.id.vTvStatus).text.toString() == "已取消" }
        // Filtering the server list by status 5 must return this reservation.
        assertEquals(sn, call(standIn, "front/mob/reserve/list", "status" to 5).asJsonObject["list"].asJsonArray[0].asJsonObject["reserveSn"].asString)
        list.findViewById<View>(R.id.vIndicator).tap("已取消")
        // Page 4 is the tab the 已取消 label selects.
        waitFor { list.frame(); list.page(4)?.shows("预约编号：$sn") == true }
        assertTrue(list.page(4)!!.shows("物品名称：旧手袋"))
    }
}

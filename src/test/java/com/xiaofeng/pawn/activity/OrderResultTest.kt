/*
 * Robolectric tests of OrderResultAct across submission types 1 to 7. For each type the table
 * gives the title, the activity that the vTvScan button opens with the id, and what back does.
 * Back either finishes the screen or posts an RxBus Message with code 2, which is read from a
 * subscription that collects every Message. After RxBus posts code 10 with value 1, the same
 * button opens the identify list or the order list instead.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.view.View
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyIdentifyAct
import com.brivotra.home.activity.MyOrderAct
import com.brivotra.home.activity.OrderDetailAct
import com.brivotra.home.activity.WantBuyDetAct
import com.prisavel.base.rxbus.Message
import com.prisavel.base.rxbus.RxBus
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.pawn.PawnKit.nextStarted
import com.xiaofeng.pawn.PawnKit.openNext
import com.xiaofeng.pawn.PawnKit.tap
import com.xiaofeng.pawn.PawnKit.texts
import com.xiaofeng.pawn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The result screen for each submission type, its "view" button and its back key. */
@RunWith(RobolectricTestRunner::class)
class OrderResultTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun eachTypeShowsItsTitleViewTargetAndBack() {
        standIn.login()
        val events = mutableListOf<Message>()
        // Subscribed before any screen opens, so the messages posted on back are captured.
        RxBus.get().toFlowable(Message::class.java).subscribe { events.add(it) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // type to (title, what "view" opens, what back does: finish, or the bus event it posts)
        val cases = mapOf(
            1 to Triple("预约结果", OrderDetailAct::class.java, "finish"),
            2 to Triple("预约结果", OrderDetailAct::class.java, "2/2"),
            3 to Triple("发布结果", OnlineIdentifyResultAct::class.java, "2/2"),
            4 to Triple("求购", WantBuyDetAct::class.java, "2/1"),
            5 to Triple("预约结果", OrderDetailAct::class.java, "finish"),
            6 to Triple("预约结果", OrderDetailAct::class.java, "2/2"),
            7 to Triple("发布结果", OnlineIdentifyResultAct::class.java, "finish"),
        )
        for ((type, case) in cases) {
            // Types 1 and 4 are opened through RouterHelper and the rest through
            // OrderResultAct.start, so both ways in are used.
            if (type == 1 || type == 4) RouterHelper.buildOrderResult(host, type, "7") else OrderResultAct.start(host, type, "7")
            val act = openNext<OrderResultAct>()
            assertTrue("type $type", texts(act).contains(case.first))
            tap(act.findViewById<View>(R.id.vTvScan))
            val view = nextStarted()
            assertEquals("type $type", case.second.name, view.component!!.className)
            // Compared as text, so an id extra sent as the string "7" or as the number 7 both
            // pass.
            assertEquals("7", view.extras!!.get("id").toString())
            // Cleared so that only the messages from this back press are read.
            events.clear()
            act.onBackPressed()
            StandIn.waitUntil { true }
            // Type 4, for example, posts code 2 with value 1, giving "2/1"; if the screen neither
            // finishes nor posts a code-2 message, the result is null and the assertion fails.
            val back = if (act.isFinishing) "finish" else events.firstOrNull { it.code == 2 }?.let { "2/${it.value}" }
            assertEquals("type $type", case.third, back)
        }
    }

    @Test
    fun afterAChangeTheViewButtonOpensTheList() {
        standIn.login()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderResultAct.start(host, 3, "7")
        val identify = openNext<OrderResultAct>()
        OrderResultAct.start(host, 5, "8")
        val reserve = openNext<OrderResultAct>()
        // One post reaches both open result screens: the identify result (type 3) then opens
        // MyIdentifyAct, and the reservation result (type 5) opens MyOrderAct.
        RxBus.get().post(10, 1)
        StandIn.waitUntil { true }
        tap(identify.findViewById<View>(R.id.vTvScan))
        assertEquals(MyIdentifyAct::class.java.name, nextStarted().component!!.className)
        tap(reserve.findViewById<View>(R.id.vTvScan))
        assertEquals(MyOrderAct::class.java.name, nextStarted().component!!.className)
    }
}

/*
 * Tests reserving a showroom visit from the goods detail screen, and the date rules of the popup
 * on OrderToShopAct. Screens are started from a bare Activity and built from the intents the app
 * launches. The first test submits with no slot to reach the empty-slot message, then picks the
 * first slot and expects the result screen with type 1. The popup tests fake the local time by
 * moving the default time zone, so the present instant reads as a chosen hour; tearDown restores
 * the zone.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.briverel.xiaofeng.StandIn
import com.xiaofeng.home.R
import com.xiaofeng.home.opened
import com.xiaofeng.home.pass
import com.xiaofeng.home.shows
import com.xiaofeng.home.waitFor
import com.xiaofeng.home.tap
import com.xiaofeng.pawn.activity.OrderResultAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** Reserve to buy at the showroom, and the date rules of its date popup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class OrderToShopTest {
    private val standIn = StandIn()
    private val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val birkin = "爱马仕 Birkin 30 金扣 Togo 手提包"
    /**
     * Saved at construction so tearDown can put the zone back after popupAt has moved it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restored before the server stops, so later tests read the real local clock.
        TimeZone.setDefault(zone)
        standIn.stop()
    }

    private fun opensDetail(): ShopDetailAct {
        ShopDetailAct.start(from, "101")
        return opened(ShopDetailAct::class.java).also { act -> waitFor(act) { act.shows(birkin) } }
    }

    @Test
    fun reserveAtTheShowroomChecksTheDateThenOpensTheResult() {
        standIn.login()
        val act = opensDetail()
        act.window.decorView.tap("预约到店")
        val order = opened(OrderToShopAct::class.java)
        waitFor(order) { order.shows("小丰杭州旗舰展厅") && order.shows(birkin) }
        order.findViewById<View>(R.id.vWidgetName).findViewById<EditText>(R.id.vEtInput).setText("王先生")
        // Pressed with a name but no slot chosen, so the form must refuse with the empty-slot
        // message.
        order.findViewById<View>(R.id.vTvOrder).performClick()
        waitFor(order) { order.shows("预约时间段不能为空！") }

        order.findViewById<View>(R.id.vWidgetDate).findViewById<View>(R.id.vWidgetSelector).performClick()
        pass(350)
        // The first laid-out slot row of the current date is picked.
        order.findViewById<RecyclerView>(R.id.vRvRight).getChildAt(0).performClick()
        pass(350)
        order.findViewById<View>(R.id.vTvOrder).performClick()
        // Waits for either outcome, so a rejected submit ends the wait with its toast, and the
        // assertion below reports that toast's text.
        waitFor(order) { order.isFinishing || ShadowToast.getTextOfLatestToast() != null }
        assertTrue("toast ${ShadowToast.getTextOfLatestToast()} on ${StandIn.texts(order)}", order.isFinishing)
        val result = opened(OrderResultAct::class.java)
        // This flow puts type 1 on the result screen, while the in-store appraisal reserve in
        // FreeIdentifyTest expects 2.
        assertEquals(1, result.intent.getIntExtra("type", 0))
        assertTrue(result.intent.getStringExtra("id")!!.isNotEmpty())
        assertTrue(order.isFinishing)
    }


    /** Sets the local clock to [hour]:[minute] by zone, opens the date popup, returns its date and slot lists. */
    private fun popupAt(hour: Int, minute: Int): Pair<RecyclerView, RecyclerView> {
        // Reads the UTC hour and minute; shift is the number of minutes to add to UTC to reach the
        // wanted time. For 11:40 wanted at 03:10 UTC: (700 - 190 + 1440) % 1440 = 510, which gives
        // GMT+08:30.
        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Adding 1440 before the modulo keeps shift non-negative: 01:00 wanted at 23:00 UTC gives
        // (60 - 1380 + 1440) % 1440 = 120, so GMT+02:00.
        val shift = ((hour * 60 + minute) - (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) + 1440) % 1440
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", shift / 60, shift % 60)))
        OrderToShopAct.start(from, "101", 1)
        val order = opened(OrderToShopAct::class.java)
        waitFor(order) { order.shows(birkin) }
        order.findViewById<View>(R.id.vWidgetDate).findViewById<View>(R.id.vWidgetSelector).performClick()
        pass(350)
        return order.findViewById<RecyclerView>(R.id.vRvLeft) to order.findViewById(R.id.vRvRight)
    }

    /**
     * Reads the first text of each attached row, so only laid-out rows are seen, not every item in
     * the adapter.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { StandIn.texts(getChildAt(it)).first() }

    /**
     * Formats a date as the popup labels it, with the month unpadded and the day padded to two
     * digits (3月05日). It uses the default zone, so it follows the shifted clock.
     */
    private fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
        .let { "${it.get(Calendar.MONTH) + 1}月${String.format("%02d", it.get(Calendar.DAY_OF_MONTH))}日" }

    @Test
    fun beforeFivePastSlotsOfTodayAreGoneAndLaterDaysHaveAll() {
        val (dates, slots) = popupAt(11, 40)
        // At 11:40 today is still offered and the list has 16 days; at 17:20, in the next test,
        // today drops out and 15 remain.
        assertEquals(16, dates.adapter!!.itemCount)
        assertEquals(day(0), dates.texts()[0])
        // Both morning slots end by 11:30, so at 11:40 only the afternoon ones are left for today.
        assertEquals(listOf("13:30-15:00", "15:00-17:00"), slots.texts())
        dates.getChildAt(1).performClick()
        pass(350)
        // The second date is a later day, so all four slots come back.
        assertEquals(listOf("8:30-10:00", "10:00-11:30", "13:30-15:00", "15:00-17:00"), slots.texts())
    }

    @Test
    fun fromFivePmTheListStartsTomorrowWithAllSlots() {
        val (dates, slots) = popupAt(17, 20)
        assertEquals(15, dates.adapter!!.itemCount)
        assertEquals(day(1), dates.texts()[0])
        assertEquals(4, slots.texts().size)
    }
}

/*
 * Tests mall orders. Orders are placed and marked paid through direct server calls. The list is
 * reached from the Mine tab's count titles, and each page is found by its status argument. The
 * labels checked here fix the statuses: 1 待付款, 2 待取货, 3 已完成, 4 已取消. One test builds
 * MyBusinessOrderAdapter rows by hand to check labels, buttons and the countdown.
 */
package com.brivotra.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyBusinessOrderAct
import com.brivotra.home.activity.MyBusinessOrderDetailAct
import com.brivotra.home.adapter.MyBusinessOrderAdapter
import com.brivotra.home.model.BusinessOrderModel
import com.drariria.wechat.widget.WxPayBottomPop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/** Mall orders from the Mine tab's order counts, their detail and actions. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class MallOrderTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * order places an order for goods 101 and returns its id, and status reads that order's
     * orderStatus from the detail.
     */
    private fun order(): String = call(standIn, "front/mob/order/submit", "goodsId" to "101", "deliveryType" to 1).asString
    private fun status(id: String) = call(standIn, "front/mob/order/getOrderDetail", "orderId" to id).asJsonObject["orderStatus"].asInt

    /** The list of one tab, opened from the Mine tab's count with that title. */
    private fun openOrders(title: String, tab: Int): Pair<MyBusinessOrderAct, () -> View> {
        val (_, mine) = openMine()
        waitFor { mine.findText(title) != null }
        mine.tap(title)
        val list = open<MyBusinessOrderAct>()
        // Kept as a function rather than a view, so each call looks the page up again.
        val page = { list.page(tab, "status")!! }
        // Waits until the page shows the goods, which means its list has loaded.
        waitFor { list.page(tab, "status")?.shows("爱马仕 Birkin") == true }
        return list to page
    }

    /** The whole row of a list that shows this goods name. */
    private fun View.row(goods: String): View {
        var v: View = findText(goods)!!
        // Climbs until the parent is the RecyclerView, at which point the view is the row itself;
        // it throws if the goods text is not shown.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun chooseReasonAndCancel(act: android.app.Activity) {
        waitFor { act.shows("不想买了") }
        act.tap("不想买了")
        Thread.sleep(350) // the button takes one tap in 300 ms
        act.tapId(R.id.vBtnCancel)
    }

    @Test
    fun cancellingAnUnpaidOrderWithAReason() {
        standIn.login()
        val id = order()
        val (list, page) = openOrders("待付款", 1)
        page().findViewById<View>(R.id.vBtnCancelOrder).performClick()
        waitFor { list.shows("不想买了") }
        list.tapId(R.id.vBtnCancel)
        // Cancelling with no reason chosen only toasts the rule.
        assertEquals("请至少选择一个取消原因", toast())
        chooseReasonAndCancel(list)
        waitFor { status(id) == 4 }
        assertTrue(nextIntent().component!!.className.endsWith("BusinessOrderResultAct"))
        // The server records cancelType 1 for this cancel.
        assertEquals(1, call(standIn, "front/mob/order/getOrderDetail", "orderId" to id).asJsonObject["cancelType"].asInt)
    }

    @Test
    fun continuingToPayOpensTheWeChatPayPopup() {
        standIn.login()
        order()
        val (list, page) = openOrders("待付款", 1)
        // The remaining time must read 14:dd or 15:dd, for example 14:59.
        assertTrue(page().cell<TextView>("爱马仕 Birkin 30 金扣 Togo 手提包", R.id.vTvLastTime).text.matches(Regex("1[45]:\\d\\d")))
        page().findViewById<View>(R.id.vBtnContinuePay).performClick()
        val decor = list.window.decorView as ViewGroup
        // The pay popup is added to the window's decor view, so the wait looks among its children.
        waitFor { (0 until decor.childCount).any { decor.getChildAt(it) is WxPayBottomPop } }
    }

    @Test
    fun confirmingReceiptOfAPaidOrder() {
        standIn.login()
        val id = order()
        standIn.server.markPaid(id)
        val (_, page) = openOrders("待取货", 2)
        page().findViewById<View>(R.id.vBtnConfirmCollect).performClick()
        // Receipt is confirmed in a dialog, after which the status turns 3.
        dialog().window!!.decorView.tap("确认收货")
        waitFor { status(id) == 3 }
    }

    @Test
    fun detailCopiesTheOrderNumberAndCancels() {
        standIn.login()
        val id = order()
        val orderNo = call(standIn, "front/mob/order/getOrderDetail", "orderId" to id).asJsonObject["orderNo"].asString
        val (_, page) = openOrders("全部", 0)
        page().findViewById<View>(R.id.vLlTouch).performClick()
        val detail = open<MyBusinessOrderDetailAct>()
        waitFor { detail.shows(orderNo) }
        detail.tapId(R.id.vTvCopy)
        assertEquals("复制成功", toast())
        // The copy is checked on the clipboard itself, not only by the toast.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(orderNo, clip.getItemAt(0).text.toString())
        detail.tapId(R.id.vBtnCancelOrder)
        chooseReasonAndCancel(detail)
        waitFor { status(id) == 4 }
    }

    @Test
    fun listLabelsFollowTheStatusAndTheCountdownEndsInCancelled() {
        standIn.login()
        order()
        val (list, _) = openOrders("全部", 0)
        val adapter = MyBusinessOrderAdapter(list)
        // row adds the model and binds a fresh holder at position 0. Only status (fifth) and
        // countdown (eighth) vary between rows; the other fields are fixed.
        fun row(status: Int, countdown: Int?): View {
            val model = BusinessOrderModel(8.0, null, 1, 9.0, status, null, 900, countdown, null, null)
            adapter.add(model)
            val holder = adapter.onCreateViewHolder(FrameLayout(list), 0)
            adapter.onBindViewHolder(holder, 0, model)
            return holder.itemView
        }
        val labels = listOf(2, 3, 4).map { row(it, null).findViewById<TextView>(R.id.vTvOrderStatus).text.toString() }
        assertEquals(listOf("待取货", "已完成", "已取消"), labels)
        val paid = row(2, null)
        assertEquals(View.VISIBLE, paid.findViewById<View>(R.id.vLlWaitForCollect).visibility)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.vLlWaitForPay).visibility)

        val unpaid = row(1, 62)
        assertEquals("待付款", unpaid.findViewById<TextView>(R.id.vTvOrderStatus).text.toString())
        // A countdown of 62 seconds shows as 01:02.
        assertEquals("01:02", unpaid.findViewById<TextView>(R.id.vTvLastTime).text.toString())
        val ending = row(1, 1)
        // A countdown of 1 runs out during the wait. The row turns 已取消 and hides the pay block,
        // and by then the 62-second row reads 01:01 or 01:00.
        waitFor { ending.findViewById<TextView>(R.id.vTvOrderStatus).text.toString() == "已取消" }
        assertEquals(View.GONE, ending.findViewById<View>(R.id.vLlWaitForPay).visibility)
        assertTrue(unpaid.findViewById<TextView>(R.id.vTvLastTime).text.toString() in listOf("01:01", "01:00"))
        // Stops the adapter's countdown so it does not run past the test.
        adapter.cancelCountDown()
    }

    @Test
    fun eachOrderRowShowsOnlyTheButtonsOfItsStatusAndItsContentOpensIt() {
        standIn.login()
        order()
        val paid = call(standIn, "front/mob/order/submit", "goodsId" to "102", "deliveryType" to 1).asString
        // A second order for goods 102, marked paid, gives a status-2 row beside the unpaid one.
        standIn.server.markPaid(paid)
        val (_, page) = openOrders("全部", 0)
        waitFor { page().shows("香奈儿 CF") }
        val unpaid = page().row("爱马仕 Birkin 30 金扣 Togo 手提包")
        assertTrue(unpaid.shows("取消订单") && unpaid.shows("继续支付"))
        assertFalse(unpaid.shows("确认收货"))
        val toCollect = page().row("香奈儿 CF 中号 羊皮 银扣 链条包")
        assertTrue(toCollect.shows("确认收货"))
        assertFalse(toCollect.shows("取消订单") || toCollect.shows("继续支付"))

        page().tap("香奈儿 CF 中号 羊皮 银扣 链条包")
        val detail = open<MyBusinessOrderDetailAct>()
        waitFor { detail.shows("确认收货") }
        assertFalse(detail.shows("取消订单") || detail.shows("继续支付"))
    }
}

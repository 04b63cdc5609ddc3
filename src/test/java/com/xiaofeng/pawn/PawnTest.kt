/*
 * Robolectric tests that log in through standIn and drive the pawn screens end to end: the pawn
 * tab of MainAct, the pawn detail, the pawn goods form and the recycling form, each ending at the
 * visit reservation and its result. Screens are reached by tapping, or by RouterHelper from a bare
 * host activity. openNext returns the activity just launched. nextStarted returns only the started
 * Intent, which open then turns into a running activity. The screen is 400dp wide and 3000dp tall,
 * and tearDown stops standIn after every test.
 */
package com.xiaofeng.pawn

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.StandIn
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.pawn.PawnKit.addPicture
import com.xiaofeng.pawn.PawnKit.nextStarted
import com.xiaofeng.pawn.PawnKit.open
import com.xiaofeng.pawn.PawnKit.openNext
import com.xiaofeng.pawn.PawnKit.tap
import com.xiaofeng.pawn.PawnKit.texts
import com.xiaofeng.pawn.activity.JsRecyclingAct
import com.xiaofeng.pawn.activity.OrderResultAct
import com.xiaofeng.pawn.activity.OrderToPawnAct
import com.xiaofeng.pawn.activity.PawnDetailAct
import com.xiaofeng.pawn.activity.PawnInfoAct
import com.xiaofeng.pawn.model.PawnInfoModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The pawn tab, pawn detail, pawn goods form, consign/recycle form, reserving the visit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PawnTest {
    /**
     * A fresh StandIn for each test, since JUnit builds a new instance of the class for every test
     * method.
     */
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * A bare activity, brought through setup, that only serves as the context RouterHelper
     * launches the real screen from.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * True when the field's own vTvFlag child is visible; the goods form shows it on the money
     * field after a submit with no amount.
     */
    private fun flagged(act: Activity, field: Int) =
        act.findViewById<View>(field).findViewById<View>(com.prisavel.common.R.id.vTvFlag).visibility == View.VISIBLE

    @Test
    fun pawnTabListsProductsPerModuleAndOpensTheDetail() {
        standIn.login()
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(com.briverel.xiaofeng.R.id.vWidgetTab)
        // RecyclerView gives no holder for a position not yet laid out, so the fourth tab
        // (position 3) is awaited before it is tapped.
        StandIn.waitUntil { tabs.findViewHolderForAdapterPosition(3) != null }
        tap(tabs.findViewHolderForAdapterPosition(3)!!.itemView)
        StandIn.waitUntil { texts(main).containsAll(listOf("典当汽车", "典当房产")) }
        // Both module tabs are listed, and the gold product is absent until the 民品典当 module is
        // chosen, so the products shown depend on the module.
        assertTrue(texts(main).containsAll(listOf("非民品典当", "民品典当", "押车不押证 最快当天放款")))
        assertFalse(texts(main).contains("典当黄金"))
        tap(main, "民品典当")
        StandIn.waitUntil { texts(main).contains("典当黄金") }
        tap(main, "典当黄金")

        val detail = openNext<PawnDetailAct>()
        StandIn.waitUntil { texts(detail).contains("典当黄金") }
        tap(detail.findViewById<View>(R.id.vTvOrder))
        val info = openNext<PawnInfoAct>()
        StandIn.waitUntil { texts(info).contains("物品信息") }
        // The goods form arrives with its name field prefilled from the chosen product; single()
        // also fails if that field holds no EditText or more than one.
        assertEquals("黄金", info.findViewById<View>(R.id.vWidgetShopName).let { PawnKit.views(it) }
            .filterIsInstance<android.widget.EditText>().single().text.toString())
    }

    @Test
    fun pawnGoodsFormThenVisitEndsOnTheResult() {
        standIn.login()
        RouterHelper.buildPawnInfo(host())
        val info = openNext<PawnInfoAct>()
        StandIn.waitUntil { texts(info).contains("典当汽车") }
        tap(info.findViewById<View>(R.id.vTvOrder))
        // Submitting before a type is chosen raises this toast.
        assertEquals("请选择物品类型", ShadowToast.getTextOfLatestToast())
        tap(info, "典当汽车")
        PawnKit.type(info.findViewById<View>(R.id.vWidgetShopName), "大众汽车")
        tap(info.findViewById<View>(R.id.vTvOrder))
        // With a type and a name set but no amount, the submit flags the money field.
        assertTrue(flagged(info, R.id.vWidgetMoney))
        PawnKit.type(info.findViewById<View>(R.id.vWidgetMoney), "50000")
        addPicture(info, "receipt.png")
        tap(info.findViewById<View>(R.id.vTvOrder))

        val visit = nextStarted()
        val model = visit.getParcelableExtra<PawnInfoModel>("model")!!
        // Choosing 典当汽车 yields model id 41 and type 5; name and amount travel as the typed
        // strings, so 50000 stays the text "50000".
        assertEquals(listOf(41, 5, "大众汽车", "50000"), listOf(model.id, model.type, model.shopName, model.shopMoney))
        // The receipt reaches the visit screen as a URL under the server's files/ path, not as the
        // local picture name.
        assertTrue(model.receiptUrl!!.startsWith(standIn.server.baseUrl() + "files/"))
        val order = open<OrderToPawnAct>(visit)
        PawnKit.reserve(order)
        val result = nextStarted()
        // The reservation ends on OrderResultAct with type 5, and the goods form is finishing by
        // then.
        assertEquals(listOf(OrderResultAct::class.java.name, 5), listOf(result.component!!.className, result.getIntExtra("type", 0)))
        assertTrue(info.isFinishing)
    }

    @Test
    fun recycleFormReservesAVisitForTheChosenCategory() {
        standIn.login()
        RouterHelper.buildJsRecycling(host(), 3)
        val form = openNext<JsRecyclingAct>()
        StandIn.waitUntil { texts(form).contains("腕表") }
        tap(form.findViewById<View>(R.id.vTvHs))
        tap(form, "腕表")
        PawnKit.type(form.findViewById<View>(R.id.vWidgetShopName), "欧米茄超霸")
        PawnKit.type(form.findViewById<View>(R.id.vWidgetMoney), "20000")
        tap(form.findViewById<View>(R.id.vTvOrder))

        val visit = nextStarted()
        val model = visit.getParcelableExtra<PawnInfoModel>("model")!!
        // Category 腕表 from the recycling form gives id 2 and type 4; with no picture added, the
        // receipt URL is an empty string, not null.
        assertEquals(listOf(2, 4, ""), listOf(model.id, model.type, model.receiptUrl))
        val order = open<OrderToPawnAct>(visit)
        PawnKit.reserve(order)
        val result = nextStarted()
        // Recycling results use type 6, where the pawn goods flow above used type 5.
        assertEquals(6, result.getIntExtra("type", 0))
    }
}

/*
 * Walks the free-identify tab of MainAct with the PawnKit helpers. The tests cover the tab's
 * banner, entries and cases, online identify through the category popup and brand search, an
 * in-store appraisal reserved for a jewellery brand, and the login screen shown for a logged-out
 * tap. Each test resets the session first and closes every screen afterward. Screens are reached
 * by building the next intent the app started, so each step consumes exactly the launch it
 * expects. The tall qualifier lays out enough rows for the text lookups.
 */
package com.xiaofeng.pawn

import androidx.recyclerview.widget.RecyclerView
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.closeAll
import com.briverel.xiaofeng.resetSession
import com.briverel.xiaofeng.startMain
import com.xiaofeng.pawn.activity.BrandOptionAct
import com.xiaofeng.pawn.activity.OnlineIdentifyAct
import com.xiaofeng.pawn.activity.OrderResultAct
import com.xiaofeng.pawn.activity.OrderToBandAct
import com.xiaofeng.pawn.model.TrademarkModel
import com.xiaofeng.pawn.PawnKit.open
import com.xiaofeng.pawn.PawnKit.openNext
import com.xiaofeng.pawn.PawnKit.nextStarted
import com.xiaofeng.pawn.PawnKit.tap
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The free-identify tab, the category popup, choosing a brand. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class FreeIdentifyTest {
    private val standIn = StandIn()

    // The app's statics (the session) and RxBus outlive a test: an earlier test's MainAct would take the login event.
    @Before
    fun setUp() = resetSession()

    @After
    fun tearDown() {
        // Screens are closed before the server stops, so none of them is still waiting on it.
        closeAll()
        standIn.stop()
    }

    /**
     * Position 2 of the bottom tab list opens this tab. Its view holder exists only after the tab
     * list has laid out, hence the wait; the tab counts as loaded once the ROLEX case shows.
     */
    private fun freeIdentifyTab(): MainAct {
        val main = startMain()
        val tabs = main.findViewById<RecyclerView>(R.id.vWidgetTab)
        StandIn.waitUntil { tabs.findViewHolderForAdapterPosition(2) != null }
        tap(tabs.findViewHolderForAdapterPosition(2)!!.itemView)
        StandIn.waitUntil { StandIn.texts(main).contains("ROLEX 劳力士") }
        return main
    }

    @Test
    fun tabShowsBannerEntriesAndCases() {
        val main = freeIdentifyTab()
        assertTrue(StandIn.texts(main).containsAll(listOf("鉴定说明", "寄售", "典当", "求购", "HERMES 爱马仕")))
        // The hidden home tab holds a vWidgetBanner too: look in the free-identify tab's own view.
        val tab = main.supportFragmentManager.fragments.first { it is FreeIdentifyFra }.requireView()
        // The pawn module's R is named in full, because the R imported here is the app's.
        val banner = tab.findViewById<android.view.View>(com.xiaofeng.pawn.R.id.vWidgetBanner)
        assertTrue(banner.isShown)
        // The banner's first child is a ViewPager2 whose adapter holds exactly one page.
        assertEquals(1, ((banner as android.view.ViewGroup).getChildAt(0) as androidx.viewpager2.widget.ViewPager2).adapter!!.itemCount)
    }

    @Test
    fun onlineIdentifyPicksACategoryThenABrand() {
        standIn.login()
        val main = freeIdentifyTab()
        tap(main.findViewById(com.xiaofeng.pawn.R.id.vTvXsjd))
        // The popup lists jewellery but not apparel; after 珠宝首饰 is picked its subcategory 箱包
        // shows, and picking that closes the popup.
        StandIn.waitUntil { StandIn.texts(main).contains("珠宝首饰") }
        assertFalse(StandIn.texts(main).contains("服饰鞋履"))
        tap(main, "珠宝首饰")
        assertTrue(StandIn.texts(main).contains("箱包"))
        tap(main, "箱包")
        assertFalse(StandIn.texts(main).contains("箱包"))

        val brands = openNext<BrandOptionAct>()
        StandIn.waitUntil { StandIn.texts(brands).contains("TIFFANY 蒂芙尼") }
        val hot = brands.findViewById<RecyclerView>(com.xiaofeng.pawn.R.id.vRvHot)
        // Five hot brands are listed before any search is made.
        assertEquals(5, hot.adapter!!.itemCount)
        PawnKit.type(brands.findViewById(com.xiaofeng.pawn.R.id.vWidgetSearch), "ROLEX")
        val search = brands.findViewById<RecyclerView>(com.xiaofeng.pawn.R.id.vRvSearch)
        // Typing ROLEX must narrow the search list to a single shown row. The holder is awaited
        // separately, because layout follows the count change.
        StandIn.waitUntil { search.isShown && search.adapter!!.itemCount == 1 }
        StandIn.waitUntil { search.findViewHolderForAdapterPosition(0) != null }
        tap(search.findViewHolderForAdapterPosition(0)!!.itemView)

        val next = nextStarted()
        assertEquals(OnlineIdentifyAct::class.java.name, next.component!!.className)
        val model = next.getParcelableExtra<TrademarkModel>("model")!!
        // The chosen brand arrives as a TrademarkModel with id 18, category id 1 and category name
        // 箱包, taken from the popup choice.
        assertEquals(listOf(18, 1, "箱包"), listOf(model.id, model.categoryId, model.categoryName))
    }

    @Test
    fun inStoreAppraisalOfAnOfflineCategoryIsReserved() {
        standIn.login()
        val main = freeIdentifyTab()
        tap(main.findViewById(com.xiaofeng.pawn.R.id.vTvYyjd))
        tap(main, "珠宝首饰")
        val brands = openNext<BrandOptionAct>()
        tap(brands, "CARTIER 卡地亚")
        val form = openNext<OrderToBandAct>()
        // The form must name the brand chosen on the previous screen before it is filled.
        StandIn.waitUntil { PawnKit.texts(form).contains("CARTIER 卡地亚") }
        PawnKit.reserve(form)
        val result = nextStarted()
        // Submitting opens the result screen with type 2, unlike the type 1 used by showroom
        // purchase reservations.
        assertEquals(listOf(OrderResultAct::class.java.name, 2), listOf(result.component!!.className, result.getIntExtra("type", 0)))
        assertTrue(form.isFinishing)
    }

    @Test
    fun loggedOutTapOpensLogin() {
        val main = freeIdentifyTab()
        tap(main.findViewById(com.xiaofeng.pawn.R.id.vTvXsjd))
        // When logged out, the online-identify entry starts LoginAct instead of opening the
        // category popup, which stays closed.
        assertEquals("com.briverel.xiaofeng.activity.LoginAct", nextStarted().component!!.className)
        assertFalse(StandIn.texts(main).contains("箱包"))
    }
}

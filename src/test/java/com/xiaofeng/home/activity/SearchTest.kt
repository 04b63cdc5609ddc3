/*
 * Checks goods search. SearchShopAct shows hot terms, live suggestions and a search history;
 * SearchResultAct has sort tabs and an empty state. Each screen is started from a bare Activity
 * and built from the intent the app launched. shownGoods keeps only the four known titles from the
 * results list, in on-screen order, so the sort checks compare whole orders.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.briverel.xiaofeng.StandIn
import com.prisavel.base.widget.recyclerview.SuperRecyclerView
import com.xiaofeng.home.R
import com.xiaofeng.home.opened
import com.xiaofeng.home.shows
import com.xiaofeng.home.waitFor
import com.xiaofeng.home.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search goods, search results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SearchTest {
    private val standIn = StandIn()
    private val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val chanel = "香奈儿 CF 中号 羊皮 银扣 链条包"
    private val rolex = "劳力士 潜航者 116610LN 黑水鬼 腕表"
    private val omega = "欧米茄 超霸 登月 手动机械 腕表"
    private val cartier = "卡地亚 LOVE 18K 玫瑰金 手镯"

    @After
    fun tearDown() = standIn.stop()

    private fun shownGoods(act: Activity): List<String> =
        StandIn.texts(act.findViewById<SuperRecyclerView>(R.id.vRvContent)).filter { it in listOf(chanel, rolex, omega, cartier) }

    @Test
    fun searchSuggestsKeepsHistoryAndClearsIt() {
        // Set before the activity is created, so the search screen starts in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        standIn.login()
        SearchShopAct.start(from)
        val search = opened(SearchShopAct::class.java)
        waitFor(search) { search.shows("热门搜索") && search.shows("劳力士") }
        // No history shows before any search is made.
        assertFalse(search.shows("搜索历史"))

        val input = search.findViewById<EditText>(R.id.vEtInput)
        input.setText("潜航者")
        // Typing alone brings up the matching suggestion before any search is submitted.
        waitFor(search) { search.shows(rolex) }
        // The search IME action submits the typed text; this starts the result screen and stores
        // the term in history.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = opened(SearchResultAct::class.java)
        waitFor(result) { result.shows(rolex) }

        // The search screen stays alive behind the result screen, so its history must refresh
        // there without being rebuilt.
        waitFor(search) { search.shows("搜索历史") && search.shows("潜航者") }
        search.findViewById<View>(R.id.vIvDel).performClick()
        // Delete asks for confirmation in a dialog, and tapping its confirm text clears the
        // history.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("确认")
        waitFor(search) { !search.shows("搜索历史") && search.shows("热门搜索") }
    }

    @Test
    fun resultsFollowTheSortTabs() {
        standIn.login()
        SearchResultAct.start(from, "a")
        val act = opened(SearchResultAct::class.java)
        waitFor(act) { shownGoods(act).size == 4 }
        assertEquals(listOf(chanel, rolex, omega, cartier), shownGoods(act))
        act.window.decorView.tap("新品")
        // The new-goods tab reverses the default order.
        waitFor(act) { shownGoods(act) == listOf(cartier, omega, rolex, chanel) }
        act.window.decorView.tap("价格")
        waitFor(act) { shownGoods(act) == listOf(rolex, cartier, chanel, omega) }
        // A second tap on the price tab gives the opposite of the first price order, so repeating
        // the tab flips its direction.
        act.window.decorView.tap("价格")
        waitFor(act) { shownGoods(act) == listOf(omega, chanel, cartier, rolex) }
    }

    @Test
    fun noMatchShowsTheEmptyPromptWithoutTabs() {
        standIn.login()
        SearchResultAct.start(from, "不存在的货")
        val act = opened(SearchResultAct::class.java)
        waitFor(act) { act.shows("暂无符合条件的商品哦~") }
        // The sort tab 综合 is hidden along with the others when nothing matches.
        assertFalse(act.shows("综合"))
    }
}

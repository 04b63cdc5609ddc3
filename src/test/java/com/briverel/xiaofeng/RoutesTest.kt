/*
 * Checks each RouterHelper builder against the activity it starts and the extras it carries, using
 * the shared helpers from MainActTest for setup and teardown. All routes run in order from one
 * MainAct, and nextStarted consumes each intent, so every check sees only its own route's start.
 * Bundle values are compared with assertEquals, so value and boxed type must both match: an Int 4
 * does not equal a String "4".
 */
package com.briverel.xiaofeng

import android.app.Activity
import com.brivotra.home.activity.MessageAct
import com.brivotra.home.activity.MyBusinessOrderDetailAct
import com.brivotra.home.activity.MyIdentifyAct
import com.brivotra.home.activity.MyOrderAct
import com.brivotra.home.activity.OrderDetailAct
import com.brivotra.home.activity.WantBuyAct
import com.brivotra.home.activity.WantBuyAddAct
import com.brivotra.home.activity.WantBuyDetAct
import com.prisavel.common.helper.router.RouterHelper
import com.xiaofeng.home.activity.ShopDetailAct
import com.xiaofeng.home.activity.TopicDetailAct
import com.xiaofeng.pawn.activity.JsRecyclingAct
import com.xiaofeng.pawn.activity.OnlineIdentifyResultAct
import com.xiaofeng.pawn.activity.OnlineIdentifySupplyPicAct
import com.xiaofeng.pawn.activity.OrderResultAct
import com.xiaofeng.pawn.activity.PawnInfoAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The routes RouterHelper builds: each opens its Activity with its extras. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val standIn = StandIn()

    @Before
    fun setUp() = resetSession()

    @After
    fun tearDown() {
        closeAll()
        standIn.stop()
    }

    @Test
    fun eachRouteOpensItsActivityWithItsExtras() {
        // A session is stored before MainAct starts, so every route runs as a logged-in user.
        standIn.login()
        val main = startMain()
        // Clears starts left from MainAct's own launch, so the first nextStarted returns the first
        // route's intent.
        org.robolectric.Shadows.shadowOf(main.application).clearNextStartedActivities()
        // Each entry holds a call on the given activity, the class it should start and the extras
        // expected; an empty map checks the class only.
        val routes: List<Triple<(Activity) -> Unit, Class<*>, Map<String, Any?>>> = listOf(
            Triple({ a -> RouterHelper.buildMain(a) }, MainAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildShopDetail(a, "s1") }, ShopDetailAct::class.java, mapOf("id" to "s1")),
            Triple({ a -> RouterHelper.buildTopicDetail(a, 4) }, TopicDetailAct::class.java, mapOf("id" to 4)),
            Triple({ a -> RouterHelper.buildMessage(a, 2) }, MessageAct::class.java, mapOf("type" to 2)),
            Triple({ a -> RouterHelper.buildOrderDetail(a, "o1") }, OrderDetailAct::class.java, mapOf("id" to "o1")),
            Triple({ a -> RouterHelper.buildMyOrder(a) }, MyOrderAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildMyIdentify(a) }, MyIdentifyAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildWantBuy(a) }, WantBuyAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildWantBuyDet(a, "w1") }, WantBuyDetAct::class.java, mapOf("id" to "w1")),
            Triple({ a -> RouterHelper.buildJsRecycling(a, 4) }, JsRecyclingAct::class.java, mapOf("type" to 4)),
            Triple({ a -> RouterHelper.buildOrderResult(a, 2, "r1") }, OrderResultAct::class.java, mapOf("type" to 2, "id" to "r1")),
            Triple({ a -> RouterHelper.buildOnlineIdentifyResult(a, 6) }, OnlineIdentifyResultAct::class.java, mapOf("id" to 6)),
            Triple({ a -> RouterHelper.buildPawnInfo(a) }, PawnInfoAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildWantBuyAdd(a) }, WantBuyAddAct::class.java, emptyMap()),
            Triple({ a -> RouterHelper.buildOnlineIdentifySupplyPic(a, "p1") }, OnlineIdentifySupplyPicAct::class.java, mapOf("id" to "p1")),
            Triple({ a -> RouterHelper.buildBussinessOrderDetail(a, 9) }, MyBusinessOrderDetailAct::class.java, mapOf("orderId" to 9)),
        )
        for ((route, cls, extras) in routes) {
            route(main)
            // Waits up to the ten-second default of StandIn.waitUntil for each route's start.
            val intent = nextStarted()
            assertEquals(cls.name, intent.component!!.className)
            // The message names the class and key so a failing extra is identifiable. extras!! is
            // reached only for routes that expect extras, and fails if none were attached.
            extras.forEach { (key, value) -> assertEquals("${cls.simpleName} $key", value, intent.extras!!.get(key)) }
        }
    }
}

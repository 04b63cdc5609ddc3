/*
 * Calls MineVM and MyOrderVM against the StandIn server and watches RxBus for the Messages they
 * post. The subscription is made when the test instance is built and disposed in tearDown, so
 * events holds only this test's posts. Each step waits on a callback counter or a LiveData value,
 * because the calls answer asynchronously.
 */
package com.prisavel.common.viewmodel

import com.briverel.xiaofeng.StandIn
import com.brivotra.home.viewmodel.MineVM
import com.brivotra.home.viewmodel.MyOrderVM
import com.prisavel.base.rxbus.Message
import com.prisavel.base.rxbus.RxBus
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.utils.LoginHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shared server helpers that the goods and order screens call: collect / uncollect a goods, cancel a booking. */
@RunWith(RobolectricTestRunner::class)
class CommonViewModelTest {
    private val standIn = StandIn()
    private val events = mutableListOf<Message>()
    private val subscription = RxBus.get().toFlowable(Message::class.java).subscribe { events.add(it) }

    @After
    fun tearDown() {
        subscription.dispose()
        LoginHelper.get().logout()
        standIn.stop()
    }

    private fun collected(vm: MineVM): List<String?> {
        // The value is cleared first, so the wait below sees the answer to this request and not an
        // older list.
        vm.mCollectListInfo.value = null
        vm.getCollectList(1)
        StandIn.waitUntil { vm.mCollectListInfo.value != null }
        return vm.mCollectListInfo.value!!.map { it.valueId }
    }

    @Test
    fun collectAndUncollectChangeTheServerAndTellOtherScreens() {
        standIn.login()
        val vm = MineVM()
        var done = 0
        vm.collect(true, "102") { done++ }
        StandIn.waitUntil { done == 1 }
        assertEquals(listOf("102"), collected(vm))
        vm.collect(false, "102") { done++ }
        StandIn.waitUntil { done == 2 }
        assertEquals(emptyList<String>(), collected(vm))
        // Each collect change posts a code-16 Message. Its value is the goods id and its bundle
        // holds isCollect.
        val told = events.filter { it.code == 16 }
        assertEquals(listOf("102" to true, "102" to false), told.map { it.value to it.bundle!!.getBoolean("isCollect") })
    }

    @Test
    fun collectWhenLoggedOutAsksForLoginInstead() {
        LoginHelper.get().logout()
        var called = false
        MineVM().collect(true, "102") { called = true }
        StandIn.waitUntil { events.isNotEmpty() }
        // With no user, collect posts one Message with code 3 and value 1, and skips the callback.
        assertEquals(listOf(3 to 1), events.map { it.code to it.value })
        assertFalse(called)
    }

    @Test
    fun aBookingCanBeCancelledOnce() {
        standIn.login()
        val vm = MyOrderVM()
        var id: Int? = null
        val booking = OrderShowroomModel(type = 3, showroomId = 21, categoryId = 1, goodsName = "旧包", name = "张三",
            telephone = "13800000001", appointDate = "2026-12-20", appointTime = "10:00-12:00")
        vm.submit(booking) { id = it }
        StandIn.waitUntil { id != null }

        var cancelled = 0
        // The first cancel calls back once and leaves the order with status 5.
        vm.cancelOrder(id.toString()) { cancelled++ }
        StandIn.waitUntil { cancelled == 1 }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        vm.getOrderDetail(id.toString())
        StandIn.waitUntil { vm.mOrderDetailInfo.value != null }
        assertEquals(5, vm.mOrderDetailInfo.value!!.status)

        // A second cancel is refused: the server's 409 lands in mActionLiveDataCallback, and the
        // callback does not run again.
        vm.cancelOrder(id.toString()) { cancelled++ }
        StandIn.waitUntil { vm.mActionLiveDataCallback.value != null }
        assertEquals(409, vm.mActionLiveDataCallback.value!!.code)
        assertEquals(1, cancelled)
    }
}

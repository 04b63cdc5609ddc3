/*
 * Drives the pawn-contract list and detail screens under Robolectric against a StandIn server,
 * checking both what the screens show and what the server records through call. Most tests start
 * from openPawnList, which logs in, passes the real-name check and opens the list at the seeded
 * order. Signing always leaves through a browser intent that signIn confirms on the server; the
 * test then comes back to the screen and polls with waitFor until the reloaded data shows. JUnit
 * makes a new instance per test, so each test has its own StandIn, stopped in tearDown.
 */
package com.brivotra.home

import android.Manifest
import android.content.Intent
import android.view.View
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.MyPawnDetAct
import com.brivotra.home.activity.MyPawnListAct
import com.brivotra.home.activity.SetupAct
import com.prisavel.base.webview.WebParam
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** My pawn contracts and a contract's detail. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class PawnContractTest {
    /**
     * One StandIn per test instance, so no test sees orders signed by another.
     */
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * Reads the first service order straight from the server, so a test can check the status or
     * ticket count its taps left behind; it fails if the list is empty.
     */
    private fun pawn() = call(standIn, "front/mob/serviceOrder/list").asJsonObject["list"].asJsonArray[0].asJsonObject

    @Test
    fun unverifiedUserIsSentToTheProfileForTheRealNameCheck() {
        // Logs in without passing the real-name check, which is why the tap below leads to
        // SetupAct and not to the pawn list.
        standIn.login()
        val (_, mine) = openMine()
        mine.tap("我的典当")
        assertEquals(SetupAct::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun contractListShowsTicketsToSignAndSignsTheContract() {
        val list = openPawnList(standIn)
        // The banner's count comes from the seeded order's two tickets still waiting to be signed.
        assertTrue(list.shows("您有2单票据待签约，请点击查看详情～"))
        assertTrue(list.window.decorView.findText("待签约") != null)
        list.tapId(R.id.vStvSign)
        // The sign button starts a browser intent; signIn confirms its page on the server, and
        // comeBack returns to the list so it reloads.
        signIn(nextIntent())
        list.comeBack()
        // The list reloads asynchronously after resuming, so the new label is polled for, not read
        // at once.
        waitFor { list.shows("典当中") }
        assertTrue(list.findViewById<View>(R.id.vStvSign).visibility != View.VISIBLE)
        // The server, not only the screen, must show the order's status moved to 4 by the signing.
        assertEquals(4, pawn()["serviceOrderStatus"].asInt)
    }

    @Test
    fun contractDetailShowsTicketsPopupsContractPhoneAndSigns() {
        val list = openPawnList(standIn)
        list.tap("服务单号：DD2023050001")
        val detail = open<MyPawnDetAct>()
        // Tickets and the contact phone arrive after the detail opens, so both are awaited before
        // any tap.
        waitFor { detail.shows("续当凭证") && detail.shows("联系电话：0571-88880003") }
        assertTrue(detail.shows("劳力士腕表典当"))

        detail.tap("借款及费用说明")
        waitFor { detail.shows("按月付息") }
        detail.tap("查看完整合同")
        val contract = nextIntent()
        // The contract opens as a web page whose URL is built on the server's base URL and passed
        // in the WebParam model extra.
        assertEquals(standIn.server.baseUrl() + "page/contract", contract.getParcelableExtra<WebParam>("model")!!.url)
        detail.tap("联系电话：0571-88880003")
        // The first tap only opens a confirm dialog showing the number; tapping it there starts
        // the call, which works because openPawnList granted CALL_PHONE.
        dialog().window!!.decorView.tap("联系电话：0571-88880003")
        val dial = nextIntent()
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:0571-88880003", dial.dataString)

        detail.tapId(R.id.vTvQy)
        signIn(nextIntent())
        detail.comeBack()
        // The bottom button hides once the whole contract is signed.
        waitFor { detail.findViewById<View>(R.id.vWidgetBtn).visibility != View.VISIBLE }
        assertEquals(4, pawn()["serviceOrderStatus"].asInt)
    }

    @Test
    fun contractDetailSignsTheFirstTicket() {
        val list = openPawnList(standIn)
        list.tap("服务单号：DD2023050001")
        val detail = open<MyPawnDetAct>()
        // Finds the sign button in the row labelled with a ticket's name, so each ticket's button
        // can be checked on its own.
        val sign = { name: String -> detail.window.decorView.cell<View>(name, R.id.vStvSignUp) }
        waitFor { detail.shows("续当凭证") }
        assertEquals(View.VISIBLE, sign("续当凭证").visibility)
        sign("当票").performClick()
        signIn(nextIntent())
        detail.comeBack()
        // Only the ticket just signed loses its button; the other keeps it and the server's
        // waiting count drops from two to one.
        waitFor { sign("当票").visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, sign("续当凭证").visibility)
        assertEquals(1, pawn()["waitSignTicketNumber"].asInt)
    }
}

/** Logs in with the real name verified, as a finished signing on the real-name page leaves it. */
internal fun openPawnList(standIn: StandIn): MyPawnListAct {
    // Logs in before asking for the real-name page, since that call belongs to the signed-in user.
    standIn.login()
    // The real-name signing URL is confirmed directly with ?ok=1, so the user is verified before
    // any screen loads.
    val url = call(standIn, "front/mob/authtic/userRealAuthtic", "type" to 1).asJsonObject["url"].asString
    // Redirects are off and the response is closed unread, so only the confirming request itself
    // reaches the server.
    OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("$url?ok=1").build()).execute().close()
    // Camera and phone-call permissions are granted up front so later taps never stop at a
    // permission prompt.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
    val (_, mine) = openMine()
    Thread.sleep(300)
    waitFor { mine.shows("我的典当") }
    mine.tap("我的典当")
    val list = open<MyPawnListAct>()
    // Returns only once the seeded order DD2023050001 is on screen, since callers tap it next.
    waitFor { list.shows("服务单号：DD2023050001") }
    return list
}

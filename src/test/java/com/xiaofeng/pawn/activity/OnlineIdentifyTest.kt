/*
 * Robolectric tests of online watch identification. A ROLEX model in category 腕表 is started the
 * way the brand screen starts it, pictures are added with addPicture, and vTvIdentify submits
 * them. A submit either names the first required picture still missing in a toast, or opens
 * OrderResultAct, whose view button leads to OnlineIdentifyResultAct. submitted() returns the
 * record id from the started Intent, so later tests can reopen the result by id after
 * standIn.server.review has changed it. standIn is stopped after each test.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.view.View
import com.briverel.xiaofeng.StandIn
import com.xiaofeng.pawn.PawnKit
import com.xiaofeng.pawn.PawnKit.addPicture
import com.xiaofeng.pawn.PawnKit.nextStarted
import com.xiaofeng.pawn.PawnKit.uploads
import com.xiaofeng.pawn.PawnKit.openNext
import com.xiaofeng.pawn.PawnKit.tap
import com.xiaofeng.pawn.PawnKit.texts
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.model.TrademarkModel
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

/** Online identify, its result, supplying pictures, and the submit checks they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class OnlineIdentifyTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /** The online-identify screen for a ROLEX watch, started as the brand screen starts it. */
    private fun onlineIdentify(): OnlineIdentifyAct {
        standIn.login()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnlineIdentifyAct.start(host, TrademarkModel(id = 18, trademarkName = "ROLEX 劳力士", categoryId = 2, categoryName = "腕表"))
        // The optional clasp slot is the text awaited, so the picture categories have loaded
        // before any picture is added.
        return openNext<OnlineIdentifyAct>().also { act -> StandIn.waitUntil { texts(act).contains("表扣（选填)") } }
    }

    private fun submit(act: Activity, id: Int) = tap(act.findViewById<View>(id))

    @Test
    fun submitWithTwoPicturesShowsTheAppraisalWaiting() {
        val act = onlineIdentify()
        addPicture(act, "dial.png")
        addPicture(act, "back.png")
        // Two pictures cover the two required categories, dial and back, so this submit goes
        // through.
        submit(act, R.id.vTvIdentify)

        val result = openNext<OrderResultAct>()
        assertTrue(act.isFinishing)
        tap(result.findViewById<View>(R.id.vTvScan))
        val identify = openNext<OnlineIdentifyResultAct>()
        StandIn.waitUntil { texts(identify).contains("待鉴定") }
        assertTrue(texts(identify).containsAll(listOf("鉴定结果", "ROLEX 劳力士", "腕表", "取消鉴定")))
        // One shown vIvIcon per uploaded picture, so two here.
        assertEquals(2, identify.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vRvContent).let { rv ->
            PawnKit.views(rv).count { it is android.widget.ImageView && it.id == R.id.vIvIcon && it.isShown }
        })
    }

    @Test
    fun submitNamesTheFirstRequiredCategoryWithoutPicture() {
        val act = onlineIdentify()
        submit(act, R.id.vTvIdentify)
        // With no pictures the toast names the dial; after one picture it names the back, so the
        // first picture filled the dial slot.
        assertEquals("请上传表盘图片", ShadowToast.getTextOfLatestToast())
        addPicture(act, "dial.png")
        submit(act, R.id.vTvIdentify)
        assertEquals("请上传表背图片", ShadowToast.getTextOfLatestToast())

        // Deletes through the first shown vIvDel found across all of the activity's roots; no
        // upload is left afterwards, and the dial is asked for again.
        tap(PawnKit.roots(act).flatMap { PawnKit.views(it) }.first { it.id == R.id.vIvDel && it.isShown })
        assertEquals(0, uploads(act))
        submit(act, R.id.vTvIdentify)
        assertEquals("请上传表盘图片", ShadowToast.getTextOfLatestToast())
    }

    private fun submitted(): String {
        val act = onlineIdentify()
        addPicture(act, "dial.png")
        addPicture(act, "back.png")
        submit(act, R.id.vTvIdentify)
        // The record id of the submitted identification; the tests below pass it through toInt, so
        // it must be numeric.
        return nextStarted().getStringExtra("id")!!
    }

    @Test
    fun supplyPicturesAskedForByTheAppraiser() {
        val id = submitted()
        standIn.server.review(id, 2, "请补充表盘细节", 5)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnlineIdentifyResultAct.start(host, id.toInt())
        val result = openNext<OnlineIdentifyResultAct>()
        StandIn.waitUntil { texts(result).contains("待补图") }
        // After the review, the record shows 待补图 with the appraiser lines, the note as 鉴定说明 and
        // the category to resupply.
        assertTrue(texts(result).containsAll(listOf("小丰鉴定师", "资深鉴定师", "鉴定说明：请补充表盘细节", "表盘")))

        tap(result.findViewById<View>(R.id.vTvSupplyPic))
        val supply = openNext<OnlineIdentifySupplyPicAct>()
        StandIn.waitUntil { texts(supply).contains("表盘") }
        submit(supply, R.id.vTvIdentify)
        // The supply screen checks only the requested category, 表盘.
        assertEquals("请上传表盘图片", ShadowToast.getTextOfLatestToast())
        addPicture(supply, "dial2.png")
        submit(supply, R.id.vTvIdentify)
        val done = nextStarted()
        // A supply submit ends on OrderResultAct with type 7.
        assertEquals(listOf(OrderResultAct::class.java.name, 7), listOf(done.component!!.className, done.getIntExtra("type", 0)))
        StandIn.waitUntil { texts(result).contains("待鉴定") }
        // The result screen left open reloads to 待鉴定 and hides its supply button.
        assertFalse(result.findViewById<View>(R.id.vTvSupplyPic).isShown)
    }

    @Test
    fun cancelAfterConfirmEndsTheAppraisal() {
        val id = submitted()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OnlineIdentifyResultAct.start(host, id.toInt())
        val result = openNext<OnlineIdentifyResultAct>()
        tap(result, "取消鉴定")
        // Cancelling needs the 确认 confirmation; the record then reads 已取消, and the cancel option
        // is gone.
        tap(result, "确认")
        StandIn.waitUntil { texts(result).contains("已取消") }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertFalse(texts(result).contains("取消鉴定"))
    }
}

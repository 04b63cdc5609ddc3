/*
 * Tests the want-buy screens reached from the Mine tab. openAdd logs in, opens the list, taps the
 * add button on page 1 and waits until the form's category and quality options have loaded; submit
 * taps the form's submit button and returns the toast it raised, which is how the form's checks
 * are read. One test walks the checks in order and confirms nothing reached the server; the other
 * fills the form, follows the new entry into its detail, has the StandIn server end it and deletes
 * it from the ended tab.
 */
package com.brivotra.home

import android.Manifest
import android.view.View
import android.widget.EditText
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.WantBuyAct
import com.brivotra.home.activity.WantBuyAddAct
import com.brivotra.home.activity.WantBuyDetAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** My want-buys from the Mine tab, adding one, its detail; and the form's checks. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class WantBuyTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    private fun openAdd(): Pair<WantBuyAct, WantBuyAddAct> {
        standIn.login()
        val (_, mine) = openMine()
        mine.tap("我的求购")
        val list = open<WantBuyAct>()
        // The add button sits on page 1 of the list pager; the page may be null until built, hence
        // the guards.
        waitFor { list.page(1)?.findViewById<View>(R.id.vTvQg)?.isShown == true }
        list.page(1)!!.findViewById<View>(R.id.vTvQg).performClick()
        val add = open<WantBuyAddAct>()
        waitFor { add.shows("箱包") && add.shows("95新") }
        // The list is returned too, since the second test goes back to its pages after the form
        // closes.
        return list to add
    }

    private fun WantBuyAddAct.submit(): String? {
        Thread.sleep(350)
        tapId(R.id.vTvSubmit)
        // The form's checks answer with a toast, so the toast after the tap is the result.
        return toast()
    }

    @Test
    fun formAsksForCategoryThenQualityThenPhotos() {
        val (_, add) = openAdd()
        assertEquals("请选择物品类型", add.submit())
        add.tap("箱包")
        assertEquals("请选择成色要求", add.submit())
        add.tap("95新")
        assertEquals("请上传物品照片", add.submit())
        // None of the refused submits reached the server: type 0 still totals zero.
        assertEquals(0, call(standIn, "front/mob/seek/list", "type" to 0).asJsonObject["total"].asInt)
    }

    @Test
    fun addedWantBuyIsListedAndItsDetailClearsTheUnreadDot() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (list, add) = openAdd()
        add.tap("箱包")
        add.tap("95新")
        add.tapId(R.id.vIvIcon)
        pickPicture()
        // The delete icon appears once the picked photo is attached to the form.
        waitFor { add.findViewById<View>(R.id.vIvDel)?.isShown == true }
        // With a photo attached, the description is the next check.
        assertEquals("请填写物品描述", add.submit())
        add.findViewById<EditText>(R.id.vEtInput).setText("求一只 Birkin 30")
        add.submit()
        waitFor { add.isFinishing }
        // A successful submit closes the form and starts OrderResultAct.
        assertTrue(nextIntent().component!!.className.endsWith("OrderResultAct"))
        val seek = call(standIn, "front/mob/seek/list", "type" to 1).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("95新", seek["quality"].asString)
        // The one photo picked is saved as one URL.
        assertEquals(1, seek["urls"].asJsonArray.size())

        val sn = seek["seekNo"].asString
        val page = { list.page(1)!! }
        waitFor { page().shows(sn) }
        // Lambdas re-read the page on each call, so the dot is found in the row holding the seek
        // number even after the page rebuilds.
        val dot = { page().cell<View>(page().textWith(sn), R.id.vSvFlag) }
        assertEquals(View.VISIBLE, dot().visibility)
        page().tap(page().textWith(sn))
        val detail = open<WantBuyDetAct>()
        waitFor { detail.shows("求一只 Birkin 30") && detail.shows("求购中") }
        assertTrue(detail.findViewById<View>(R.id.vTvDel).visibility != View.VISIBLE)
        // Opening the detail marks the entry read, so the list's unread dot hides.
        waitFor { dot().visibility != View.VISIBLE }

        // The back office ends it: it moves to 求购结束, whose detail offers delete.
        standIn.server.endSeek(seek["id"].asString)
        // Once the server ends it, the entry must move to the 求购结束 tab, page 2.
        list.findViewById<View>(R.id.vIndicator).tap("求购结束")
        waitFor { list.frame(); list.page(2)?.shows(sn) == true }
        list.page(2)!!.tap(list.page(2)!!.textWith(sn))
        val ended = open<WantBuyDetAct>()
        waitFor { ended.shows("求购结束") && ended.findViewById<View>(R.id.vTvDel).isShown }
        ended.tapId(R.id.vTvDel)
        dialog().window!!.decorView.tap("确认")
        // Confirming the delete closes the detail.
        waitFor { ended.isFinishing }
        // After deleting, the type 0 list totals zero again.
        assertEquals(0, call(standIn, "front/mob/seek/list", "type" to 0).asJsonObject["total"].asInt)
    }
}

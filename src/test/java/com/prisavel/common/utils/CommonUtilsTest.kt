/*
 * Drives PawnInfoAct on a tall screen and checks its picture grid, its service popup, the server
 * switch and one amount format. find returns the first TextView with the exact text, searching
 * depth-first. views collects every shown view with a given id. clickDialogRow waits for the
 * dialog fragment tagged showStr to contain a row, then clicks the row's parent. Picking pictures
 * is simulated by calling the selector's result listener directly with two files written to the
 * cache dir.
 */
package com.prisavel.common.utils

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.http.HttpProvider
import com.prisavel.common.R
import com.xiaofeng.pawn.activity.PawnInfoAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** Clicks the row showing [text] in the bottom dialog open on [act], once it shows. */
private fun clickDialogRow(act: FragmentActivity, text: String) {
    var row: View? = null
    // Polling repeats until the dialog fragment has a view holding the row; the click goes to the
    // row's parent, not to the TextView.
    StandIn.waitUntil { row = act.supportFragmentManager.findFragmentByTag("showStr")?.view?.let { find(it, text) }; row != null }
    (row!!.parent as View).performClick()
}

/**
 * Children are searched in order and the first match wins; views that are neither TextView nor
 * ViewGroup yield null.
 */
private fun find(view: View, text: String): View? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/**
 * A view is kept only if its id matches and it is shown. Every level is checked, so hidden cells
 * are skipped.
 */
private fun views(view: View, id: Int): List<View> =
    listOfNotNull(view.takeIf { it.id == id && it.isShown }) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), id) } else emptyList()

/** The pawn goods form (its picture grid uploads what is picked, its service button calls), and the server switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class CommonUtilsTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = standIn.stop()

    private fun pawnInfo() = Robolectric.buildActivity(PawnInfoAct::class.java, Intent(app, PawnInfoAct::class.java)).setup().get()

    @Test
    fun twoPicturesPickedAreUploadedAndShownAsFiles() {
        val act = pawnInfo()
        // The tapped cell is the first shown vIvIcon whose parent also holds a vIvDel; the wait
        // makes sure such a cell exists.
        StandIn.waitUntil { views(act.window.decorView, R.id.vIvIcon).any { (it.parent as View).findViewById<View>(R.id.vIvDel) != null } }
        views(act.window.decorView, R.id.vIvIcon).first { (it.parent as View).findViewById<View>(R.id.vIvDel) != null }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector takes one tap in 600 ms
        clickDialogRow(act, "从手机相册选择")
        val picked = listOf("a.jpg", "b.jpg").map { name ->
            LocalMedia().apply { realPath = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }.path }
        }
        // The stored onResultCallListener is called as if two 2048-byte files had been picked.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        // Two shown delete icons mean both pictures were uploaded and are shown as files.
        StandIn.waitUntil { views(act.window.decorView, R.id.vIvDel).size == 2 }
    }

    @Test
    fun servicePopupDialsTheChosenNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val act = pawnInfo()
        act.findViewById<View>(R.id.vIvRight).performClick()
        clickDialogRow(act, "典当客服：400-800-0001")
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-800-0001", call.dataString)
    }

    @Test
    fun environmentSwitchPointsTheAppAtTheChosenServerAndKeepsTheChoice() {
        val act = pawnInfo()
        ChangeNetUtils.show(act)
        clickDialogRow(act, "测试")
        // Choosing the row changes HttpProvider.javaUrl at once and stores 2 under the key change
        // in the val store.
        assertEquals("https://test2.api-cloud.example/", HttpProvider.javaUrl)
        assertEquals(2, MMKVUtils.getVal().getInt("change", -1))
    }

    @Test
    fun negativeAmountTakesItsThousandsCommasAfterTheSign() {
        // With 1 as the second argument, -123456 gives -123,456.00: two decimals, with the commas
        // after the minus sign.
        assertEquals("-123,456.00", CommonUtils.changeValue("-123456", 1))
    }

}

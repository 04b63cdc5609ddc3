/*
 * Tests the profile and settings screen, SetupAct, and holds signIn, which the other screen tests
 * also use to finish a signing page. signIn confirms the page on the server by requesting its URL
 * with ?ok=1, so the app finds it signed when the test comes back. turnTo moves a date wheel by
 * synthetic drags and idles the main looper after each. Each test opens the screen through
 * openSetup, acts through its rows and dialogs, then polls the server's info until the change is
 * saved before checking the screen again.
 */
package com.brivotra.home

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.SetupAct
import com.google.gson.JsonObject
import com.prisavel.base.ui.activity.UpdatesAct
import com.prisavel.base.widget.date.PickerView
import com.prisavel.base.webview.WebParam
import com.prisavel.base.webview.BrowserFddAct
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig

/** Completes a signing page of the stand-in the way the person would by confirming it. */
internal fun signIn(browser: android.content.Intent) {
    // The intent must target the signing browser; its WebParam model carries the page's URL.
    assertEquals(BrowserFddAct::class.java.name, browser.component!!.className)
    val url = browser.getParcelableExtra<WebParam>("model")!!.url
    // Redirects are off and the body is closed unread, so the confirming request alone is what the
    // server sees.
    OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("$url?ok=1").build()).execute().close()
}

/** Turns a date wheel a row at a time, as a finger drags it, until it shows [text]. */
private fun PickerView.turnTo(text: String) {
    // A step is a fifth of the wheel's height, one row; it is negative, dragging upward, when the
    // target's digits exceed the current item's. Example: from 2024年 to 2025年, 2025 > 2024, so a
    // wheel 500 px high is dragged by -100 px each round.
    val step = height / 5f * if (text.filter(Char::isDigit).toInt() > currentItem.filter(Char::isDigit).toInt()) -1 else 1
    // The direction is chosen once above, so the loop assumes the target lies that way and ends on
    // an exact text match.
    while (currentItem != text) {
        val t = SystemClock.uptimeMillis()
        // Each round is a press at the centre, a move by one step and a release there, all with
        // the same timestamps.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to step, MotionEvent.ACTION_UP to step))
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, width / 2f, height / 2f + y, 0))
        // Idling the main looper lets the wheel settle and update currentItem before the loop
        // checks it again.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The profile and settings screen, reached from the Mine tab's header. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h1600dp")
class SetupTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * Reads the signed-in user's info from the server; it fails once the session is gone, which
     * the logout test relies on.
     */
    private fun info() = call(standIn, "front/mob/auth/info").asJsonObject

    private fun openSetup(): SetupAct {
        standIn.login()
        val (_, mine) = openMine()
        mine.findViewById<View>(R.id.vWidgetHeader).performClick()
        val setup = open<SetupAct>()
        // The phone row holding 138 shows the profile has loaded from the server.
        waitFor { setup.findViewById<View>(R.id.vWidgetPhone).shows("138") }
        return setup
    }

    @Test
    fun nicknameOf3CharactersIsRefusedAndOneOf4IsSaved() {
        val setup = openSetup()
        setup.tapId(R.id.vWidgetNickName)
        val input = setup.findViewById<EditText>(R.id.vEtInput)
        input.setText("abc")
        setup.tapId(R.id.vTvModify)
        // A three-character name is refused on the spot: the flag shows and the name is not saved.
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.vTvFlag).visibility)
        Thread.sleep(600)
        input.setText("小丰会员")
        setup.tapId(R.id.vTvModify)
        // nickName can be JSON null before a save, so it is checked before asString.
        waitFor { info()["nickName"].let { !it.isJsonNull && it.asString == "小丰会员" } }
        waitFor { setup.findViewById<View>(R.id.vWidgetNickName).shows("小丰会员") }
    }

    @Test
    fun genderAndAvatarAreSaved() {
        val setup = openSetup()
        setup.tapId(R.id.vWidgetSex)
        dialog().window!!.decorView.tap("女")
        // Picking 女 must save gender 2 on the server.
        waitFor { info()["gender"].let { !it.isJsonNull && it.asInt == 2 } }
        waitFor { setup.findViewById<View>(R.id.vWidgetSex).shows("女") }

        // The avatar picker needs the camera permission; pickPicture then supplies the image.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        setup.tapId(R.id.vWidgetHeader)
        pickPicture()
        waitFor { info().has("avatar") }
        // The uploaded avatar is stored as a file the server serves under files/.
        assertTrue(info()["avatar"].asString.startsWith(standIn.server.baseUrl() + "files/"))
    }

    @Test
    fun birthdayOfFebruary29MovedToAShortYearIsSavedAsItsLastDay() {
        val setup = openSetup()
        setup.tapId(R.id.vWidgetBoth)
        val wheels = setup.window.decorView
        fun wheel(id: Int) = wheels.findViewById<PickerView>(id)
        // turnTo divides the wheel's height into rows, so the test waits until the wheels are laid
        // out with a height.
        waitFor { (wheel(R.id.vPvFirst)?.height ?: 0) > 0 }
        wheel(R.id.vPvFirst).turnTo("2024年")
        wheel(R.id.vPvSec).turnTo("2月")
        wheel(R.id.vPvThird).turnTo("29日")
        // Moving the year after picking 29日 makes the day invalid, since 2025 has no February 29;
        // the saved birthday is 2025-02-28.
        wheel(R.id.vPvFirst).turnTo("2025年")
        wheels.tap("确定")
        waitFor { info()["birthday"].let { !it.isJsonNull && it.asString == "2025-02-28" } }
        waitFor { setup.findViewById<View>(R.id.vWidgetBoth).shows("2025-02-28") }
    }

    @Test
    fun realNameCheckSignsAndShowsVerified() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val setup = openSetup()
        // Before signing, the real-name badge reads 未认证.
        assertTrue(setup.findViewById<View>(R.id.vStvRz).shows("未认证"))
        setup.tapId(R.id.vWidgetRz)
        signIn(nextIntent())
        setup.comeBack()
        waitFor { setup.findViewById<View>(R.id.vStvRz).shows("已认证") }
        // The server's verifyStatus must be 2 after the signing.
        assertEquals(2, info()["verifyStatus"].asInt)
    }

    @Test
    fun versionCheckSaysThereIsNoNewerVersion() {
        val setup = openSetup()
        assertTrue(setup.shows("当前版本v1.2"))
        // toast() is read after each tap, so the loop stops at the first tap that raises the
        // message.
        waitFor { setup.tapId(R.id.vWidgetVersion); toast() == "没有最新版本" } // tappable once the check has answered
        // Passes when no activity was started or the next one is not UpdatesAct.
        assertEquals(null, shadowOf(app).peekNextStartedActivity()?.component?.className?.takeIf { it == UpdatesAct::class.java.name })
    }

    @Test
    fun logoutEndsTheSessionAfterConfirming() {
        val setup = openSetup()
        setup.tapId(R.id.vWidgetExitLogin)
        dialog().window!!.decorView.tap("确认")
        // runCatching turns the failing info call into a result; logout is complete once the
        // server refuses the old session.
        waitFor { runCatching { info() }.isFailure }
    }

    @Test
    fun unsubscribeDeletesTheAccountAfterReadingTheNotice() {
        val setup = openSetup()
        // Kept to compare with the id a fresh login gets after the deletion.
        val before = info()["id"].asString
        setup.tapId(R.id.vWidgetExitAccount)
        // The notice's cancel button is awaited until it is shown before it is tapped.
        waitFor { setup.findViewById<View>(R.id.vTvCancel)?.isShown == true }
        setup.tapId(R.id.vTvCancel)
        dialog().window!!.decorView.tap("确认")
        waitFor { toast() == "注销成功" }
        // Logging in again must yield a different account id, showing the old account was deleted.
        standIn.login()
        assertNotEquals(before, (info() as JsonObject)["id"].asString)
    }
}

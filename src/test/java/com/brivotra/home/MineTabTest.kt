/*
 * Holds the helpers the package's UI tests share, followed by the Mine tab tests. waitFor runs the
 * main looper and real time together, because server answers arrive on other threads. The view
 * helpers find text, tap it and locate cells from it. nextIntent and open follow the screens the
 * app asks for, and call reaches the server directly with the session token. The tests open
 * MainAct, switch to its Mine tab and check entries, badges, dots and the screens they lead to.
 */
package com.brivotra.home

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.AboutUsAct
import com.brivotra.home.activity.CompanyQualifyAct
import com.brivotra.home.activity.MyOrderAct
import com.brivotra.home.activity.OrderDetailAct
import com.brivotra.home.activity.WantBuyAct
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.prisavel.base.Config
import com.prisavel.common.widget.page.PrivacyBrowserAct
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Read again on every access.
 */
internal val app: Application get() = ApplicationProvider.getApplicationContext()

/** Runs the main looper, its clock moving on, until the condition holds; server calls run on real threads. */
internal fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Each pass moves the looper's clock on 50 ms and runs what is due, tests the condition, then
    // sleeps 20 ms of real time. Because the condition is tested before the deadline, one met on
    // the last pass still succeeds; otherwise check throws IllegalStateException("timed out").
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/**
 * A depth-first search for a visible TextView with exactly this text, where a hidden view hides
 * its whole subtree. shows, by contrast, accepts part of any text.
 */
internal fun View.findText(text: String): TextView? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

internal fun View.shows(text: String) = StandIn.texts(this).any { it.contains(text) }
internal fun Activity.shows(text: String) = window.decorView.shows(text)
/**
 * first throws NoSuchElementException when no text contains part.
 */
internal fun View.textWith(part: String): String = StandIn.texts(this).first { it.contains(part) }

/** Taps a text as a person would: the nearest view from it upwards that takes clicks. */
internal fun View.tap(text: String) {
    var v: View? = null
    waitFor { v = findText(text); v != null }
    // Climbs to the first view that has a listener or is clickable. If no view takes clicks, the
    // climb fails at the root, whose parent is not a View.
    while (!v!!.hasOnClickListeners() && !v!!.isClickable) v = v!!.parent as View
    v!!.performClick()
    // Runs what the click posted before returning.
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun Activity.tap(text: String) = window.decorView.tap(text)

/** Draws the screen as the display would, so what moves on per frame (a pager turning to its page) goes on. */
internal fun Activity.frame() = window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
internal fun Activity.tapId(id: Int) = findViewById<View>(id).performClick()
internal fun dialog(): Dialog {
    // getLatestDialog is the most recently created dialog, and the wait needs it to be showing.
    waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** The view with this id in the cell of a list that shows the title. */
internal fun <T : View> View.cell(title: String, id: Int): T {
    var v: View = findText(title)!!
    // Climbs from the title to the first ancestor that holds the id, which is taken as the cell.
    while (v.findViewById<View>(id) == null) v = v.parent as View
    return v.findViewById(id)
}

/** The shown page of a tabbed screen whose fragments take their tab from the "index" argument. */
internal fun FragmentActivity.page(index: Int, key: String = "index"): View? =
    supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt(key, -1) == index }?.view

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The next screen the app asks for. */
internal fun nextIntent(): Intent {
    // peek leaves the intent queued; nextStartedActivity then removes it, so each call uses up one
    // started screen.
    waitFor { shadowOf(app).peekNextStartedActivity() != null }
    return shadowOf(app).nextStartedActivity
}

/** Brings up the screen the app asked for, as the system would. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> open(intent: Intent = nextIntent()): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Leaves a screen for another and comes back to it, so its onResume runs again. */
internal fun Activity.comeBack() {
    // Pause, then resume at once; onStop does not run.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(this)
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(this)
}

/** The Mine tab of the main screen, reached by its bottom tab. */
internal fun openMine(): Pair<MainAct, View> {
    val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
    val tabs = main.findViewById<RecyclerView>(R.id.vWidgetTab)
    // Position 4 of the tab list is Mine. Its holder exists only once the list has laid out on the
    // looper, hence the wait.
    waitFor { tabs.findViewHolderForAdapterPosition(4) != null }
    tabs.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
    waitFor { main.shows("我的预约") && main.shows("客服中心") }
    // Returns the root view of MineFra once two of its entries show.
    return main to main.supportFragmentManager.fragments.first { it is MineFra }.requireView()
}

/** A request straight to the stand-in as the signed-in user, for state made elsewhere in the app. */
internal fun call(standIn: StandIn, path: String, vararg params: Pair<String, Any>): JsonElement {
    // The params become a JSON object body. The request is sent synchronously with Config.token as
    // X-BBMall-Token, and any errno other than 0 throws with the whole answer.
    val body = com.google.gson.Gson().toJson(params.toMap()).toRequestBody("application/json".toMediaType())
    val req = Request.Builder().url(standIn.server.baseUrl() + path).header("X-BBMall-Token", Config.token).post(body).build()
    val json = JsonParser.parseString(OkHttpClient().newCall(req).execute().body!!.string()).asJsonObject
    check(json["errno"].asInt == 0) { json.toString() }
    return json["data"]
}

/** Chooses "from the album" and picks one picture in the picture selector, which hands it to the app. */
internal fun pickPicture(chooser: Dialog = dialog()) {
    chooser.window!!.decorView.tap("从手机相册选择")
    // The result listener must be set before the picture can be handed over.
    waitFor { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
    // A 64-byte temp file is taken as the chosen picture, and its real path is set as well.
    val file = File.createTempFile("pick", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
    val media = LocalMedia.generateLocalMedia(file.path, "image/png").apply { realPath = file.path }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}

/** The Mine tab and what its entries open. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(qualifiers = "w360dp-h3000dp")
class MineTabTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.stop()

    /**
     * The count badge (vStFlag) in the cell of an order-status title.
     */
    private fun View.badge(title: String): TextView = cell(title, R.id.vStFlag)

    @Test
    fun mineTabShowsTheUserEntriesOrderCountsAndUnreadDot() {
        val user = standIn.login()
        call(standIn, "front/mob/order/submit", "goodsId" to "101", "deliveryType" to 1)
        val (main, mine) = openMine()
        // One unpaid order gives 待付款 a badge of 1, while 待取货 shows no badge.
        waitFor { mine.findText("待取货") != null && mine.badge("待付款").visibility == View.VISIBLE }
        assertEquals("1", mine.badge("待付款").text.toString())
        assertEquals(View.GONE, mine.badge("待取货").visibility)
        // The nickname, or the user name when the nickname is null.
        assertTrue(mine.shows(user.nickName ?: user.userName!!))
        assertTrue(listOf("我的鉴定", "我的收藏", "我的典当", "关于我们", "隐私协议").all { mine.shows(it) })
        waitFor { mine.findViewById<View>(R.id.vSvRead).visibility == View.VISIBLE }

        mine.tap("我的求购")
        assertEquals(WantBuyAct::class.java.name, nextIntent().component!!.className)
        mine.tap("待付款")
        val orders = nextIntent()
        // The 待付款 count opens the order list with status 1.
        assertEquals(1, orders.getIntExtra("status", -1))
        main.finish()
    }

    @Test
    fun customerServiceDialsTheChosenNumber() {
        standIn.login()
        // CALL_PHONE is granted so that choosing a number dials it with ACTION_CALL, as asserted.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val (_, mine) = openMine()
        mine.tap("客服中心")
        dialog().window!!.decorView.tap("寄售客服：400-800-0002")
        val dial = nextIntent()
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:400-800-0002", dial.dataString)
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensQualificationAndPrivacy() {
        standIn.login()
        val (_, mine) = openMine()
        mine.tap("关于我们")
        val about = open<AboutUsAct>()
        assertTrue(about.shows("版本号："))
        about.tapId(R.id.vTvGszz)
        assertEquals(CompanyQualifyAct::class.java.name, nextIntent().component!!.className)
        about.tapId(R.id.vTvYszc)
        val privacy = nextIntent()
        assertEquals(PrivacyBrowserAct::class.java.name, privacy.component!!.className)
    }

    @Test
    fun agreementOpensTheUserAgreementPage() {
        standIn.login()
        val (_, mine) = openMine()
        mine.tap("用户协议")
        val page = open<PrivacyBrowserAct>()
        waitFor { page.shows("用户协议") }
    }

    @Test
    fun clearCacheEmptiesTheCacheFolderAfterConfirming() {
        standIn.login()
        // A file in Config.path that clearing the cache must remove.
        val cached = File(Config.path, "old.apk").apply { parentFile!!.mkdirs(); writeText("x") }
        val (_, mine) = openMine()
        mine.tap("清除缓存")
        dialog().window!!.decorView.tap("清除")
        waitFor { toast() == "清除缓存成功" }
        assertFalse(cached.exists())
    }

    @Test
    fun openingAReservationClearsTheEntryDot() {
        standIn.login()
        // A reservation made at the server turns on the 我的预约 dot, while 我的收藏 stays without one.
        call(standIn, "front/mob/reserve/submit", "type" to 3, "showroomId" to "21", "name" to "张三",
            "telephone" to "13800000001", "appointDate" to "2023-06-01", "appointTime" to "10:00-12:00",
            "categoryId" to "1", "goodsName" to "旧手袋")
        val (_, mine) = openMine()
        waitFor { mine.findText("我的预约") != null && mine.cell<View>("我的预约", R.id.vSvFlag).visibility == View.VISIBLE }
        assertTrue(mine.cell<View>("我的收藏", R.id.vSvFlag).visibility != View.VISIBLE)

        Thread.sleep(1100)
        mine.tap("我的预约")
        val list = open<MyOrderAct>()
        // The row is found by the reserve number the server gave.
        val sn = call(standIn, "front/mob/reserve/list").asJsonObject["list"].asJsonArray[0].asJsonObject["reserveSn"].asString
        list.tap("预约编号：$sn")
        open<OrderDetailAct>()
        // Opening the detail clears the dot on the Mine view that was opened before the list.
        waitFor { mine.cell<View>("我的预约", R.id.vSvFlag).visibility != View.VISIBLE }
    }
}

/*
 * Holds helpers shared by the app's Robolectric tests and the main-screen tests that use them.
 * show records each controller so closeAll can tear activities down after a test, and resetSession
 * clears static login state before one. nextStarted, open and nextScreen take started intents from
 * Robolectric's queue, polling with StandIn.waitUntil. Tests post codes on RxBus or call
 * onRxMainThread directly, then assert which activity and extras come next.
 */
package com.briverel.xiaofeng

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivotra.home.MineFra
import com.xiaofeng.home.HomeFra
import com.brivotra.home.activity.MyPawnListAct
import com.brivotra.home.activity.OrderDetailAct
import com.brivotra.home.activity.SetupAct
import com.brivotra.home.activity.WantBuyAct
import com.briverel.xiaofeng.activity.LoginAct
import com.briverel.xiaofeng.adapter.TabBottomAdapter
import com.prisavel.base.Config
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.rxbus.Message
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.webview.BrowserAct
import com.prisavel.base.webview.WebParam
import com.prisavel.common.model.BannerModel
import com.prisavel.common.utils.LoginHelper
import com.xiaofeng.home.activity.ShopDetailAct
import com.xiaofeng.home.activity.TopicDetailAct
import com.xiaofeng.pawn.activity.JsRecyclingAct
import com.xiaofeng.pawn.activity.OnlineIdentifyResultAct
import com.xiaofeng.pawn.activity.PawnDetailAct
import com.xiaofeng.pawn.activity.PawnInfoAct
import com.brivotra.home.activity.MessageAct
import com.brivotra.home.activity.WantBuyAddAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private val app get() = ApplicationProvider.getApplicationContext<Application>()

/** Clears what the app keeps in statics between tests: the session, the login-screen guard, the push client id. */
fun resetSession() {
    LoginHelper.get().logout()
    Config.isFront = false
    com.briverel.xiaofeng.getui.GTPushHelper.get().clientid = null
    // Intents left queued by a previous test would otherwise be read by nextStarted as this
    // test's.
    shadowOf(app).clearNextStartedActivities()
}

private val shown = mutableListOf<ActivityController<*>>()

/** Shows an activity; closeAll destroys it, which ends its RxBus subscriptions (RxBus outlives a test). */
fun <T : Activity> show(cls: Class<T>, intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).setup().also { shown.add(it) }

fun closeAll() {
    // Newest first, the reverse of the order shown. runCatching keeps a failure in one activity's
    // pause, stop or destroy from leaving the rest alive.
    shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    shown.clear()
}

/** Opens the main screen with the intent MainAct.start builds and waits for its tab bar. */
fun startMain(intent: Intent = Intent(app, MainAct::class.java)): MainAct {
    val main = show(MainAct::class.java, intent).get()
    // Counting five laid-out children, not the adapter's item count, waits until the tab views
    // exist for tests that click them.
    StandIn.waitUntil { main.findViewById<RecyclerView>(R.id.vWidgetTab).childCount == 5 }
    return main
}

/** The intent of the next activity the app starts. */
fun nextStarted(): Intent {
    StandIn.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
    // nextStartedActivity removes the intent it returns, so each call yields the following start.
    return shadowOf(app).nextStartedActivity
}

/** Shows the next activity the app starts, after checking its class. */
fun <T : Activity> open(cls: Class<T>): T {
    val intent = nextStarted()
    assertEquals(cls.name, intent.component!!.className)
    return show(cls, intent).get()
}

/** The next started activity other than the main screen coming to the front. */
fun nextScreen(): Intent = generateSequence { nextStarted() }.first { it.component!!.className != MainAct::class.java.name }

/** Lets the app's timers run for a while. */
fun settle(ms: Long) {
    // Polls the wall clock, not Robolectric's clock, idling the main looper on each poll.
    val end = System.currentTimeMillis() + ms
    StandIn.waitUntil { System.currentTimeMillis() >= end }
}

/**
 * A null dialog or one without a window gives an empty list, so membership checks fail instead of
 * throwing.
 */
fun dialogTexts(dialog: Dialog?) = dialog?.window?.decorView?.let { StandIn.texts(it) } ?: emptyList()

/** Collects what is posted on RxBus under a code. */
fun listen(code: Int): MutableList<Message> {
    val got = mutableListOf<Message>()
    // Adds under a lock on got, because the test thread reads the list while posts may be
    // delivered from elsewhere.
    RxBus.get().toFlowable(code).subscribe { synchronized(got) { got.add(it) } }
    return got
}

/** The main screen, its prompts and the RxBus codes it handles. */
@RunWith(RobolectricTestRunner::class)
class MainActTest {
    private val standIn = StandIn()

    @Before
    fun setUp() = resetSession()

    @After
    fun tearDown() {
        closeAll()
        standIn.stop()
    }

    private fun tabs(main: MainAct) = main.findViewById<RecyclerView>(R.id.vWidgetTab)

    @Test
    fun tabsBadgeAndBackTwiceToExit() {
        val main = startMain()
        val tab = tabs(main)
        val adapter = tab.adapter as TabBottomAdapter
        // Clicking tab 0 while it is already selected is expected to post 0 on code 20 and leave
        // the index unchanged.
        val again = listen(20)
        tab.getChildAt(0).performClick()
        StandIn.waitUntil { again.isNotEmpty() }
        assertEquals(0, again[0].value)
        assertEquals(0, adapter.getIndex())

        tab.getChildAt(4).performClick()
        StandIn.waitUntil { adapter.getIndex() == 4 }
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFra && it.isVisible })
        assertFalse(main.supportFragmentManager.fragments.any { it is HomeFra && it.isVisible })

        val badge = tab.getChildAt(4).findViewById<android.widget.TextView>(R.id.mTvTagNumber)
        assertEquals(View.GONE, badge.visibility)
        // A count of 150 is expected to render as 99+. notifyChanged must rebind the row, hence
        // the wait for the badge to turn visible.
        adapter.data[4].numberFlag = 150
        adapter.notifyChanged()
        StandIn.waitUntil { tab.getChildAt(4).findViewById<View>(R.id.mTvTagNumber).visibility == View.VISIBLE }
        assertEquals("99+", (tab.getChildAt(4).findViewById<android.widget.TextView>(R.id.mTvTagNumber)).text.toString())

        // The first press only shows the toast and keeps the activity; the second, right after,
        // finishes it.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun notificationPromptIsAskedAtMostOnceInSevenDays() {
        standIn.login()
        // Notifications are disabled and the stored ask time removed, so the first start has
        // reason to prompt.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        MMKVUtils.getVal().remove("NOTIFICATION_SERVICE")
        startMain()
        StandIn.waitUntil { "是否允许app给您发送消息通知?" in dialogTexts(ShadowDialog.getLatestDialog()) }
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<View>(R.id.vTvCancel).performClick()
        assertFalse(prompt.isShowing)

        startMain()
        // With no event to wait for, the test lets 600 ms pass and then checks that no second
        // prompt was shown.
        settle(600)
        assertTrue(ShadowDialog.getShownDialogs().none { it !== prompt && "是否允许app给您发送消息通知?" in dialogTexts(it) })

        // 8 × 24 × 3600 × 1000 ms is eight days. Stored as a string under NOTIFICATION_SERVICE, it
        // dates the last ask past the seven-day window, so the third start prompts again.
        val eightDaysAgo = System.currentTimeMillis() - 8 * 24 * 3600 * 1000L
        MMKVUtils.getVal().put("NOTIFICATION_SERVICE", eightDaysAgo.toString())
        startMain()
        StandIn.waitUntil { ShadowDialog.getLatestDialog() !== prompt && "是否允许app给您发送消息通知?" in dialogTexts(ShadowDialog.getLatestDialog()) }
    }

    @Test
    fun deepLinkOpensItsScreen() {
        standIn.login()
        // jumpType=4 with id=12 is expected to route to PawnDetailAct with the id parsed to an
        // int.
        val link = Intent(app, MainAct::class.java).setData(Uri.parse("xiaofeng://open?jumpType=4&id=12"))
        val main = show(MainAct::class.java, link)
        val pawn = nextStarted()
        assertEquals(PawnDetailAct::class.java.name, pawn.component!!.className)
        assertEquals(12, pawn.getIntExtra("id", 0))

        settle(600)
        shadowOf(app).clearNextStartedActivities()
        // Pads the JSON with spaces to a multiple of 3 bytes so its Base64 has no trailing =
        // signs. This JSON is 33 bytes and gets 0 spaces; a 34-byte one would get 2.
        val json = "{\"jumpType\":2,\"id\":\"5\",\"msgId\":9}".let { it + " ".repeat((3 - it.length % 3) % 3) }
        val name = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        // newIntent delivers the link to the existing MainAct through onNewIntent, not through
        // creation.
        main.newIntent(Intent(app, MainAct::class.java).setData(Uri.parse("xiaofeng://open?$name")))
        val topic = nextStarted()
        assertEquals(TopicDetailAct::class.java.name, topic.component!!.className)
        assertEquals(5, topic.getIntExtra("id", 0))
        assertEquals(9, topic.getIntExtra("msgId", 0))
    }

    @Test
    fun jumpTable() {
        standIn.login()
        val main = startMain()
        shadowOf(app).clearNextStartedActivities()
        // Calls the code 14 handler directly. The banner's linkId 7, msgId 3 and link are the
        // values the extras below are checked against.
        fun jump(type: Int) = main.onRxMainThread(14, BannerModel(jumpType = type, linkId = 7, msgId = 3, link = "https://a.example/x", name = "活动"), null)
        val screens = mapOf(
            1 to BrowserAct::class.java, 2 to TopicDetailAct::class.java, 3 to ShopDetailAct::class.java,
            4 to PawnDetailAct::class.java, 8 to PawnInfoAct::class.java, 9 to JsRecyclingAct::class.java,
            10 to MessageAct::class.java, 11 to WantBuyAddAct::class.java, 21 to MyPawnListAct::class.java
        )
        // mapValues walks the map in insertion order, each jump followed by taking its intent, so
        // every intent is paired with its own type.
        val started = screens.mapValues { (type, _) -> jump(type); nextStarted() }
        started.forEach { (type, intent) -> assertEquals("jumpType $type", screens[type]!!.name, intent.component!!.className) }
        assertEquals("https://a.example/x", started[1]!!.getParcelableExtra<WebParam>("model")!!.url)
        assertEquals(7, started[2]!!.getIntExtra("id", 0))
        assertEquals(3, started[2]!!.getIntExtra("msgId", 0))
        // Shop detail gets the id as a String, while topic and pawn get an Int; assertEquals pins
        // each extra's type.
        assertEquals("7", started[3]!!.getStringExtra("id"))
        assertEquals(7, started[4]!!.getIntExtra("id", 0))
        assertEquals(3, started[9]!!.getIntExtra("type", 0))
        assertEquals(1, started[10]!!.getIntExtra("type", 0))

        val adapter = tabs(main).adapter as TabBottomAdapter
        // Types 5, 6 and 7 switch tabs inside MainAct instead of starting a screen: 5 selects tab
        // 1, 6 tab 3 and 7 tab 2.
        mapOf(5 to 1, 6 to 3, 7 to 2).forEach { (type, tab) ->
            jump(type)
            assertEquals("jumpType $type", tab, adapter.getIndex())
        }
        main.onRxMainThread(14, BannerModel(jumpType = 1, name = "空链接"), null)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // After logout, the same pawn jump is expected to lead to LoginAct.
        LoginHelper.get().logout()
        jump(4)
        StandIn.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginAct::class.java.name }
    }

    @Test
    fun code12OpensOrderIdentifyAndWantBuy() {
        standIn.login()
        val main = startMain()
        // Posted through RxBus, unlike the direct calls below, so delivery to MainAct's
        // subscription is covered as well.
        RxBus.get().post(12, 1, Bundle().apply { putString("id", "88") })
        val order = nextScreen()
        assertEquals(OrderDetailAct::class.java.name, order.component!!.className)
        assertEquals("88", order.getStringExtra("id"))
        shadowOf(app).clearNextStartedActivities()

        main.onRxMainThread(12, 2, Bundle().apply { putString("id", "66") })
        val identify = nextScreen()
        assertEquals(OnlineIdentifyResultAct::class.java.name, identify.component!!.className)
        // The id posted as the String 66 is expected to arrive at the identify result as an Int.
        assertEquals(66, identify.getIntExtra("id", 0))

        main.onRxMainThread(12, 3, null)
        assertEquals(WantBuyAct::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun logoutFromSettings() {
        standIn.login()
        val main = startMain()
        SetupAct.start(main)
        val setup = open(SetupAct::class.java)
        setup.findViewById<View>(R.id.vWidgetExitLogin).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("确认退出当前登录?" in dialogTexts(confirm))
        confirm.findViewById<View>(R.id.vTvOk).performClick()
        StandIn.waitUntil { !Config.isLogin }
        assertNull(LoginHelper.get().getUser())
        assertEquals(MainAct::class.java.name, nextStarted().component!!.className)
        // After logout MainAct is started again, and the existing instance is expected to land on
        // tab 4.
        StandIn.waitUntil { (tabs(main).adapter as TabBottomAdapter).getIndex() == 4 }
    }

    @Test
    fun accountCancelLogsOutAndOpensLogin() {
        standIn.login()
        val main = startMain()
        SetupAct.start(main)
        val setup = open(SetupAct::class.java)
        setup.findViewById<View>(R.id.vWidgetExitAccount).performClick()
        // The cancel control may sit in a dialog or in the settings window's own views;
        // popupCancel checks both.
        StandIn.waitUntil { popupCancel(setup) != null }
        popupCancel(setup)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("确认注销此账号？" in dialogTexts(confirm))
        confirm.findViewById<View>(R.id.vTvOk).performClick()
        StandIn.waitUntil { !Config.isLogin }
        assertEquals(LoginAct::class.java.name, nextScreen().component!!.className)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Searches every shown dialog for vTvCancel first, then the activity's view tree, and returns
     * null when neither has it.
     */
    private fun popupCancel(act: Activity): View? =
        ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView?.findViewById<View>(R.id.vTvCancel) }.firstOrNull()
            ?: (act.window.decorView as android.view.ViewGroup).findViewById(R.id.vTvCancel)

    @Test
    fun staleSessionIsForcedOut() {
        // The same phone logs in twice and the first result is restored as current, so MainAct
        // runs with the older of the two sessions.
        val first = standIn.login("13800000021")
        standIn.login("13800000021")
        LoginHelper.get().intoLogin(first)
        startMain().findViewById<RecyclerView>(R.id.vWidgetTab).getChildAt(4).performClick()
        StandIn.waitUntil { "你的账户已在其他手机设备上登陆，请重新登录。" in dialogTexts(ShadowDialog.getLatestDialog()) }
        // Login state is already cleared while the dialog shows; OK only goes on to LoginAct.
        assertFalse(Config.isLogin)
        shadowOf(app).clearNextStartedActivities()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vTvOk).performClick()
        assertEquals(LoginAct::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun sessionErrorCodes() {
        val logout = listen(1)
        val kicked = listen(24)
        // fail hands a code to ReqSubscriber.onFailed and returns how many messages codes 1 and 24
        // each received during that call.
        fun fail(code: Int): Pair<Int, Int> {
            val before = logout.size to kicked.size
            object : ReqSubscriber<String>() { override fun onSuccess(data: String) {} }.onFailed(code, "x")
            return (logout.size - before.first) to (kicked.size - before.second)
        }
        // 10004 goes to code 24 alone; 501 and the other 1000x codes go to code 1 alone.
        assertEquals(0 to 1, fail(10004))
        listOf(501, 10001, 10002, 10003, 10005).forEach { assertEquals("code $it", 1 to 0, fail(it)) }
        // While logged out, 888 and 402 post nothing, but after login 888 posts on code 1.
        assertEquals(0 to 0, fail(888))
        assertEquals(0 to 0, fail(402))
        standIn.login()
        assertEquals(1 to 0, fail(888))
    }
}

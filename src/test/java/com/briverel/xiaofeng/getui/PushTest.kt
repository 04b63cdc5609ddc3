/*
 * Tests what the app does with push: starting the push service and uploading its client id,
 * turning payloads into notifications, routing a tapped link, the type=90 forced logout and the
 * settings switch. push feeds a JSON payload straight to a newly built GTPushIntentService, the
 * way the SDK hands over a transmit message. Notifications are read from the shadow
 * NotificationManager.
 */
package com.briverel.xiaofeng.getui

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.brivotra.home.activity.SetupAct
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.closeAll
import com.briverel.xiaofeng.dialogTexts
import com.briverel.xiaofeng.nextScreen
import com.briverel.xiaofeng.open
import com.briverel.xiaofeng.resetSession
import com.briverel.xiaofeng.startMain
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTTransmitMessage
import com.prisavel.base.Config
import com.xiaofeng.home.activity.ShopDetailAct
import com.prisavel.common.utils.LoginHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as Robo
import org.robolectric.shadows.ShadowDialog

/** Push registration, device upload, push messages (a type-90 push among them) and the push switch. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each read lists every notification posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() = resetSession()

    @After
    fun tearDown() {
        closeAll()
        standIn.stop()
    }

    /** Hands a message to the push service as the Getui SDK does. */
    private fun push(json: String) = Robolectric.buildService(GTPushIntentService::class.java).create().get()
        .onReceiveMessageData(app, GTTransmitMessage("app", "task", "msg", json.toByteArray(), app.packageName, "cid"))

    @Test
    @Robo(qualifiers = "mcc460-mnc00")
    fun clientIdIsUploadedAsTheDevice() {
        standIn.login()
        startMain()
        val start = shadowOf(app).nextStartedService
        assertEquals(GTPushIntentService::class.java.name, start.component!!.className)
        // Running the started service with its own intent is what leaves a cid in the igexin_push
        // preferences.
        Robolectric.buildService(GTPushIntentService::class.java, start).create().startCommand(0, 1)
        val cid = app.getSharedPreferences("igexin_push", 0).getString("cid", null)
        assertNotNull(cid)
        // The app uploads the cid as the user's deviceId, and the wait reads it back from the
        // stored user.
        StandIn.waitUntil { LoginHelper.get().getUser()?.deviceId == cid }
        assertEquals("CHINA_MOBILE", standIn.server.userField("13800000001", "operator"))
    }

    @Test
    fun messagesBecomeNotifications() {
        push("{\"title\":\"新消息\",\"body\":\"您的订单已发货\",\"intent\":\"xiaofeng://open?jumpType=10&id=1\"}")
        val linked = notifications.single()
        assertEquals("新消息", linked.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("您的订单已发货", linked.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(linked.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("xiaofeng://open?jumpType=10&id=1", tap.dataString)

        // Keeps the two pushes from being handled within the same millisecond.
        Thread.sleep(2)
        push("{\"title\":\"系统通知\",\"body\":\"欢迎\"}")
        val plain = notifications.single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "系统通知" }
        // A payload without an intent still gives a notification, but one with no content intent.
        assertNull(plain.contentIntent)
    }

    @Test
    fun tappedLinkNotificationOpensMainActAndItsJump() {
        standIn.login()
        push("{\"title\":\"预约提醒\",\"body\":\"x\",\"intent\":\"xiaofeng://open?jumpType=3&id=101\"}")
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        // The tap intent resolves to MainAct. Started with that intent, MainAct must go on to
        // ShopDetailAct for jumpType=3, passing id 101 as a String.
        val target = app.packageManager.resolveActivity(tap, 0)!!.activityInfo
        assertEquals(MainAct::class.java.name, target.name)
        startMain(Intent(tap).setClassName(app, target.name))
        val screen = nextScreen()
        assertEquals(ShopDetailAct::class.java.name, screen.component!!.className)
        assertEquals("101", screen.getStringExtra("id"))
    }

    @Test
    fun type90PushForcesLogout() {
        standIn.login()
        startMain()
        push("{\"title\":\"下线\",\"body\":\"x\",\"intent\":\"xiaofeng://open?type=90&id=1\"}")
        // type=90 in the intent brings up the signed-in-elsewhere dialog and signs the app out,
        // and no notification is posted for it.
        StandIn.waitUntil { "你的账户已在其他手机设备上登陆，请重新登录。" in dialogTexts(ShadowDialog.getLatestDialog()) }
        assertFalse(Config.isLogin)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun settingsSwitchTurnsPushOffAndOn() {
        standIn.login()
        SetupAct.start(startMain())
        val switch = open(SetupAct::class.java).findViewById<View>(R.id.vWidgetSwitch)
        assertTrue(PushManager.getInstance().isPushTurnedOn(app))
        switch.performClick()
        StandIn.waitUntil { !PushManager.getInstance().isPushTurnedOn(app) }
        Thread.sleep(1000)
        switch.performClick()
        StandIn.waitUntil { PushManager.getInstance().isPushTurnedOn(app) }
    }
}

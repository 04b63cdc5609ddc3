/*
 * Drives the launch flow under Robolectric. startSplash builds the splash activity from the
 * package's launch intent, and each test taps one button of its prompt and checks what follows.
 * The StandIn field points the app's HTTP client at its server for each test instance and is
 * stopped after each test. Its waitUntil idles the main looper while the app's calls finish on
 * other threads.
 */
package com.briverel.xiaofeng

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.activity.SplashAct
import com.prisavel.base.cache.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts on the splash, asks once for the privacy agreement and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = standIn.stop()

    private fun startSplash(): SplashAct {
        // The launch intent comes from the manifest, and the !! fails the test at once if no
        // launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashAct::class.java, launch).setup().get()
    }

    @Test
    fun agreeingOpensTheMainScreenWithFiveTabs() {
        val splash = startSplash()
        splash.window.decorView.findViewById<View>(R.id.vTvOk).performClick()
        StandIn.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainAct::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(1, MMKVUtils.getVal().getInt("ReminderPopup", 0))

        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        // The tab list fills asynchronously, so the item count is polled until it reaches five
        // rather than read once.
        StandIn.waitUntil { main.findViewById<RecyclerView>(R.id.vWidgetTab).adapter?.itemCount == 5 }
        assertTrue(StandIn.texts(main).containsAll(listOf("首页", "展厅", "免费鉴定", "典当", "我的")))
    }

    @Test
    fun cancellingCloses() {
        val splash = startSplash()
        splash.window.decorView.findViewById<View>(R.id.vTvCancel).performClick()
        assertTrue(splash.isFinishing)
        // Cancelling must leave the ReminderPopup key unset, whereas agreeing stores 1 there.
        assertEquals(0, MMKVUtils.getVal().getInt("ReminderPopup", 0))
    }
}

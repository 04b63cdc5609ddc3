/*
 * Covers the update flow from two ends. A forced release published on the StandIn server is found
 * through SplashAct and MainAct, and UpdatesAct is also built directly from a VersionModel.
 * started polls the app's queue of started activities until an intent for the wanted class
 * appears. click keeps taps on the update button at least 350 ms apart. Each test checks the saved
 * APK against the bytes the server serves at apkUrl.
 */
package com.prisavel.base.ui.activity

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.StandIn
import com.briverel.xiaofeng.activity.SplashAct
import com.prisavel.base.Config
import com.prisavel.base.R
import com.prisavel.base.ui.model.VersionModel
import com.prisavel.base.utils.MyFileUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.io.File
import java.net.URL

/** The version check at the app's start opens the update page, which goes to the store or downloads the APK. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val apkUrl = standIn.server.baseUrl() + "files/app.apk"
    /**
     * The target file is deleted up front, so its existence later proves a download made during
     * this test.
     */
    private val apk = File(Config.BASE_PATH, "20230526.apk").also { it.delete() }

    @After
    fun tearDown() = standIn.stop()

    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        // Intents for other classes are taken off the queue and dropped while polling.
        StandIn.waitUntil { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    private fun click(page: UpdatesAct) {
        Thread.sleep(350)
        page.findViewById<View>(R.id.vTvUpdate).performClick()
    }

    @Test
    fun forcedUpdateFromTheStartHidesCloseAndDownloadsTheServedFile() {
        standIn.server.release(20230526, "v1.3", 1, 1)
        val splash = Robolectric.buildActivity(SplashAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The OK button is tapped only if the splash shows one.
        splash.window.decorView.findViewById<View>(R.id.vTvOk)?.performClick()
        Robolectric.buildActivity(MainAct::class.java, started(MainAct::class.java)).setup()
        val page = Robolectric.buildActivity(UpdatesAct::class.java, started(UpdatesAct::class.java)).setup().get()
        assertTrue("v1.3版本更新" in StandIn.texts(page))
        assertNotEquals(View.VISIBLE, page.findViewById<View>(R.id.vIvClose).visibility)
        page.onBackPressed()
        assertFalse(page.isFinishing)
        // Install permission is granted before the tap, so the tap starts the download.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click(page)
        StandIn.waitUntil { apk.exists() && page.findViewById<View>(R.id.vPrompt).visibility == View.VISIBLE }
        assertArrayEquals(URL(apkUrl).readBytes(), apk.readBytes())
        assertFalse(page.isFinishing)
    }

    @Test
    fun storeIsTriedOnlyWhenNotUrgentAndTheDownloadWaitsForInstallPermission() {
        MyFileUtils.createFileUri()
        ShadowBuild.setBrand("Xiaomi")
        fun page(emergencyTag: Int) = Robolectric.buildActivity(UpdatesAct::class.java, Intent(app, UpdatesAct::class.java)
            .putExtra("model", VersionModel(true, 0, emergencyTag, "20230526", apkUrl, "v1.3", null))).setup().get()

        // With emergencyTag 0 the tap opens the store page for the set brand and downloads
        // nothing.
        click(page(0))
        assertEquals("mimarket://details?id=com.example.app", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(apk.exists())

        val urgent = page(1)
        click(urgent)
        // With emergencyTag 1 and no install permission, the tap opens the unknown-sources
        // settings instead. Once permission is allowed, the same page downloads the file and
        // finishes.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
        assertFalse(apk.exists())
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click(urgent)
        StandIn.waitUntil { urgent.isFinishing }
        assertArrayEquals(URL(apkUrl).readBytes(), apk.readBytes())
    }
}

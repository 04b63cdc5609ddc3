/*
 * Drives the About-us screen under Robolectric against the StandIn server. A tap on the privacy
 * entry starts PrivacyBrowserAct, which the test builds from the intent the app launched. It waits
 * for the X5WebView to receive an address, then destroys the screen. The receiver count taken
 * before the tap must equal the count after destruction, so any receiver the page registers has to
 * be dropped on destroy.
 */
package com.prisavel.common.widget.page

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.AboutUsAct
import com.prisavel.base.webview.X5WebView
import com.prisavel.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The agreement pages (here from About us) load the address the server's dictionary lists for their key, and stop listening once closed. */
@RunWith(RobolectricTestRunner::class)
class PrivacyBrowserTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = standIn.stop()

    /**
     * Built when the test instance is created, so About us is set up before the test body runs;
     * JUnit makes a new instance for each test.
     */
    private val host = Robolectric.buildActivity(AboutUsAct::class.java, Intent(app, AboutUsAct::class.java)).setup().get()

    /**
     * Consumes the next started intent, so it must be called after the click that launches the
     * page.
     */
    private fun opened() = Robolectric.buildActivity(PrivacyBrowserAct::class.java, shadowOf(app).nextStartedActivity).setup()

    @Test
    fun privacyPageLoadsTheUrlListedForItsKey() {
        val listening = shadowOf(app).registeredReceivers.size
        host.findViewById<View>(R.id.vTvYszc).performClick()
        val screen = opened()
        val page = screen.get()
        val web = page.findViewById<X5WebView>(R.id.vWebView)
        // The address is set only once the dictionary request answers, so the test polls until the
        // WebView has one.
        StandIn.waitUntil { web.url != null }
        assertEquals(standIn.server.baseUrl() + "page/privacy", web.url)
        assertTrue(StandIn.texts(page).contains("隐私政策"))
        screen.destroy()
        // Compared with the count read before the click, so any receivers About us already held do
        // not affect the result.
        assertEquals(listening, shadowOf(app).registeredReceivers.size)
    }
}

/*
 * Opens the web screens from a host activity and checks the address each WebView loads, using
 * pages served by StandIn. opened polls for the next started intent of the wanted class and builds
 * the activity from it. BrowserAct is destroyed to check that it leaves no broadcast receiver
 * registered. The real-name flow goes from SetupAct into BrowserFddAct, where a JS confirm is
 * accepted and the server's redirect after signing closes the page.
 */
package com.prisavel.base.webview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.AboutUsAct
import com.brivotra.home.activity.SetupAct
import com.prisavel.base.R
import com.tencent.smtt.export.external.interfaces.JsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/** Web pages and the signing / real-name page, on pages the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = standIn.stop()

    private fun <T : Activity> opened(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        StandIn.waitUntil { intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }; intent != null }
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun url(page: Activity) = page.findViewById<X5WebView>(R.id.vWebView).url

    @Test
    fun webPagesLoadTheirAddress() {
        val host = Robolectric.buildActivity(AboutUsAct::class.java, Intent(app, AboutUsAct::class.java)).setup().get()
        val about = standIn.server.baseUrl() + "page/about"
        WebViewAct.start(host, WebParam().apply { title = "关于小丰"; url = about })
        val page = opened(WebViewAct::class.java).get()
        assertEquals(about, url(page))
        assertTrue(StandIn.texts(page).contains("关于小丰"))

        val share = standIn.server.baseUrl() + "page/share"
        // The receiver count taken before the browser opens lets destroy be checked for
        // unregistering what the browser registered.
        val listening = shadowOf(app).registeredReceivers.size
        BrowserAct.start(host, WebParam().apply { title = "小丰好物"; url = share })
        val browser = opened(BrowserAct::class.java)
        StandIn.waitUntil { url(browser.get()) == share }
        browser.destroy()
        assertEquals(listening, shadowOf(app).registeredReceivers.size)
    }

    @Test
    fun realNamePageLoadsTheSigningAddressAndClosesOnceSigned() {
        standIn.login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val setup = Robolectric.buildActivity(SetupAct::class.java, Intent(app, SetupAct::class.java)).setup()
        StandIn.waitUntil { StandIn.texts(setup.get()).contains("未认证") }
        setup.get().findViewById<View>(R.id.vWidgetRz).performClick()
        val fdd = opened(BrowserFddAct::class.java).get()
        // SetupAct is paused while the signing page is in front. It is resumed only after that
        // page finishes, and then it must show the new state.
        setup.pause()
        val web = fdd.findViewById<X5WebView>(R.id.vWebView)
        assertTrue(web.url.startsWith(standIn.server.baseUrl() + "sign/"))
        val answers = mutableListOf<String>()
        val handled = web.webChromeClient.onJsConfirm(web, web.url, "确认签署？", object : JsResult {
            override fun confirm() { answers.add("confirm") }
            override fun cancel() { answers.add("cancel") }
        })
        assertTrue(handled)
        assertEquals(listOf("confirm"), answers)

        // Redirects are not followed, so the Location header sent back for ?ok=1 can be passed to
        // shouldOverrideUrlLoading as the next address.
        val confirm = URL(web.url + "?ok=1").openConnection() as HttpURLConnection
        confirm.instanceFollowRedirects = false
        web.webViewClient.shouldOverrideUrlLoading(web, confirm.getHeaderField("Location"))
        assertTrue(fdd.isFinishing)
        setup.resume()
        StandIn.waitUntil { StandIn.texts(setup.get()).contains("已认证") }
    }
}

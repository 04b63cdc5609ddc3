package com.drariria.wechat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * The WeChat app, which can't be had here, where the OpenSDK's IWXAPI would call it: the app's IWXAPI is the SDK's
 * own, except that WeChat is installed and takes the app's requests; [answer] gives WeChat's reply.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
class WeChat {

    /** Robolectric's runner, leaving the SDK's API classes as they are: their constructors can't be rewritten. */
    class Runner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
            InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentClass("com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
                .doNotInstrumentClass("com.tencent.mm.opensdk.openapi.WXApiImplV10").build()
    }

    private class Installed(sdk: IWXAPI) : IWXAPI by sdk {
        override fun isWXAppInstalled() = true

        override fun sendReq(req: BaseReq): Boolean {
            requests.add(req)
            return req.checkArgs()
        }
    }

    companion object {
        @JvmStatic
        @Implementation
        fun createWXAPI(ctx: Context, appId: String, checkSignature: Boolean, launchMode: Int): IWXAPI {
            val sdk = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplV10").getDeclaredConstructor(
                Context::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType
            ).apply { isAccessible = true }.newInstance(ctx, appId, checkSignature, launchMode)
            return Installed(sdk as IWXAPI)
        }

        val requests = mutableListOf<BaseReq>()
        private val opened = mutableListOf<ActivityController<out Activity>>()

        /** Hands the app's callback activity [entry] the Bundle WeChat sends with [resp], over the OpenSDK's channel. */
        fun <T : Activity> answer(resp: BaseResp, entry: Class<T>) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val bundle = Bundle().apply {
                resp.toBundle(this)
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
            MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = entry.name
                this.bundle = bundle
                content = "weixin://sendresp?appid=$WX_APP_ID"
            })
            started(entry)
        }

        /** Taps the view showing [text], or the nearest of its parents that takes taps. */
        fun tap(root: View, text: String) {
            var v = root.allViews.first { it is TextView && it.isShown && it.text.toString() == text }
            while (!v.hasOnClickListeners()) v = v.parent as View
            v.performClick()
        }

        /** The activity the app started next, brought up as Android would. */
        fun <T : Activity> started(type: Class<T>): T {
            val app = ApplicationProvider.getApplicationContext<Application>()
            StandIn.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(type.name, intent.component!!.className)
            return open(type, intent)
        }

        fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

        /** Closes the activities the test opened, last first, and forgets WeChat's requests. */
        fun closeAll() {
            opened.asReversed().forEach { it.close() }
            opened.clear()
            requests.clear()
        }
    }
}

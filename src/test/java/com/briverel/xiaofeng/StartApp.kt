package com.briverel.xiaofeng

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.prisavel.base.http.HttpProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File

/**
 * The app's start in its host, Robolectric (README): brings up the server stand-in, points the app at it, launches the
 * launcher activity and follows the activities the app starts. Each screen shown is printed with its visible texts and
 * saved as target/screens/NN-Activity.png. Where the first start asks to agree to the privacy terms, it taps Agree as
 * a person would. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(Integer.getInteger("standin.port", 0))
        println("server stand-in at ${server.baseUrl()}")
        HttpProvider.setServerJUrl(server.baseUrl())
        HttpProvider.resetBaseUrl()
        val app = ApplicationProvider.getApplicationContext<Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle(2000)
            show(activity, ++screen)
            activity.window.decorView.findViewById<View>(R.id.vTvOk)?.takeIf { it.isShown }?.let {
                println("tapping Agree")
                it.performClick()
            }
            intent = null
            runCatching { StandIn.waitUntil(5000) { shadowOf(app).peekNextStartedActivity() != null } }
            intent = shadowOf(app).nextStartedActivity
            if (intent == null && activity is MainAct) break
        }
        server.stop()
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        StandIn.waitUntil(ms + 1000) { System.currentTimeMillis() > end }
    }

    private fun show(activity: Activity, n: Int) {
        val name = activity.javaClass.simpleName
        println("== screen $n: $name")
        StandIn.texts(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(n, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }
}

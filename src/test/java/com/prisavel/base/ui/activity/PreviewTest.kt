/*
 * Opens PicturePreviewAct from an AboutUsAct host on three images served by StandIn, starting at
 * index 1. It checks the pager and its "n/total" label, which follows the pager, so setting
 * currentItem to 2 shows 3/3. A short tap on a loaded PhotoView, with the looper then run for 500
 * ms, finishes the preview.
 */
package com.prisavel.base.ui.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.briverel.xiaofeng.StandIn
import com.brivotra.home.activity.AboutUsAct
import com.prisavel.base.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.senab.photoview.PhotoView
import java.time.Duration

/** Picture preview. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    private val standIn = StandIn()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun picturePreviewOpensOnTheTappedPictureSwipesAndClosesOnTap() {
        val host = Robolectric.buildActivity(AboutUsAct::class.java, Intent(app, AboutUsAct::class.java)).setup().get()
        val urls = listOf("a", "b", "c").map { standIn.server.baseUrl() + "img/$it.png" }
        PicturePreviewAct.start(host, urls, 1, host.window.decorView)
        // start only queues an intent, so the preview is built from the next started activity.
        val preview = Robolectric.buildActivity(PicturePreviewAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = preview.findViewById<ViewPager>(R.id.viewPager)
        val index = preview.findViewById<TextView>(R.id.viewGroup)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", index.text)

        pager.currentItem = 2
        assertEquals("3/3", index.text)
        val photo = (0 until pager.childCount).map { pager.getChildAt(it) as PhotoView }.first()
        // The wait for a drawable makes sure the image served by StandIn is shown before the photo
        // is tapped.
        StandIn.waitUntil { photo.drawable != null }
        val t = SystemClock.uptimeMillis()
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        // Idling the main looper for 500 ms runs any delayed callbacks from the tap before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(preview.isFinishing)
    }
}

package com.xiaofeng.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The visible view showing exactly [text], or null. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the view showing [text] as a finger would: the nearest view that handles clicks gets it. */
fun View.tap(text: String) {
    var v: View = checkNotNull(withText(text)) { "no \"$text\" on screen" }
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    pass(350)
}

/** Lets [ms] of main-thread time pass (animations, delayed posts, the 300 ms double-tap guard). */
fun pass(ms: Long) {
    Thread.sleep(ms)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Waits for the app to start [cls] and brings that screen up with the app's own intent. */
fun <T : Activity> opened(cls: Class<T>): T {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var intent: Intent? = null
    StandIn.waitUntil {
        intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        intent != null
    }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

fun Activity.shows(text: String) = window.decorView.withText(text) != null

/** [StandIn.waitUntil] that tells, on a time-out, what [act] shows. */
fun waitFor(act: Activity, condition: () -> Boolean) = try {
    StandIn.waitUntil(condition = condition)
} catch (e: IllegalStateException) {
    throw AssertionError("timed out; shown: " + StandIn.texts(act), e)
}

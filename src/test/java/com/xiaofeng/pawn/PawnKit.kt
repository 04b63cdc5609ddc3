package com.xiaofeng.pawn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briverel.xiaofeng.StandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import java.util.Base64

/** Walking the pawn screens as a user would: the next screen the app starts, taps on shown texts, typing. */
object PawnKit {
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    /** The next activity the app started, waiting for it. */
    fun nextStarted(): Intent {
        StandIn.waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    fun clearStarted() {
        while (app.nextStartedActivity != null) Unit
    }

    /** Starts the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun <T : Activity> openNext(): T = open(nextStarted())

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The activity's window and the dialogs shown over it. */
    fun roots(act: Activity): List<View> =
        listOf(act.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun texts(act: Activity): List<String> = roots(act).flatMap { StandIn.texts(it) }

    /** Waits for a shown text, then taps it (or the nearest clickable view holding it). */
    fun tap(act: Activity, text: String) {
        StandIn.waitUntil { texts(act).contains(text) }
        Thread.sleep(310)
        var v: View? = roots(act).flatMap { views(it) }.last { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        StandIn.waitUntil { true }
    }

    fun tap(view: View) {
        Thread.sleep(310)
        view.performClick()
        StandIn.waitUntil { true }
    }

    /** Types into the edit field inside a view. */
    fun type(field: View, text: String) {
        views(field).filterIsInstance<EditText>().first { it.isShown }.setText(text)
        StandIn.waitUntil { true }
    }

    /**
     * Taps the add tile, chooses the album, and hands a picture back as PictureSelector does: a LocalMedia for a real
     * file in the app's cache, through the listener the app gave forResult. Waits for the upload to show.
     */
    fun addPicture(act: Activity, name: String) {
        val tile = roots(act).flatMap { views(it) }.first {
            it.id == R.id.vIvIcon && it.isShown && (it.parent as View).findViewById<View?>(R.id.vIvFlag)?.isShown != true &&
                !(it.parent as View).findViewById<View>(R.id.vIvDel).isShown
        }
        tap(tile)
        // A fresh process: the picker's double-tap guard has seen no earlier tap (the test clock restarts per test).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(act, "从手机相册选择")
        check(nextStarted().component!!.className == PictureSelectorSupporterActivity::class.java.name)
        val file = File(act.cacheDir, name).apply { writeBytes(Base64.getDecoder().decode(PNG)) }
        val before = uploads(act)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(act, file.absolutePath)))
        StandIn.waitUntil { uploads(act) == before + 1 }
    }

    /** Pictures shown with a delete mark: the uploaded ones. */
    fun uploads(act: Activity) = roots(act).flatMap { views(it) }.count { it.id == R.id.vIvDel && it.isShown }

    /** Picks the first showroom and tomorrow's first slot on a reserve form, then submits. */
    fun reserve(act: Activity) {
        val selector = com.prisavel.common.R.id.vWidgetSelector
        tap(act.findViewById<View>(com.prisavel.common.R.id.vWidgetShowroomSel).findViewById(selector))
        tap(act, "小丰杭州旗舰展厅")
        tap(act.findViewById<View>(com.prisavel.common.R.id.vWidgetDate).findViewById(selector))
        val days = roots(act).flatMap { views(it) }.first { it.id == com.prisavel.common.R.id.vRvLeft } as RecyclerView
        StandIn.waitUntil { days.findViewHolderForAdapterPosition(1) != null }
        tap(days.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(act, "8:30-10:00")
        tap(act.findViewById<View>(R.id.vTvOrder))
    }

    private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
}

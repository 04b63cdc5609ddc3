/*
 * A generic base activity that builds its view binding during onCreate and then hands control to
 * subclass hooks in a fixed order: status bar colour, binding creation, setContentView, setRxBus,
 * then initView. The root widget is created lazily. The status bar view and app bar are taken from
 * it, so touching either one builds the root first. Touch dispatch hides the soft keyboard when a
 * press lands outside the focused EditText. The lifecycle overrides forward start, resume, stop
 * and destroy to CountlyHelper and ActivityUtils.
 */
package com.prisavel.base.base.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prisavel.base.R
import com.prisavel.base.base.interf.IBaseView
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.ui.widget.AppBarWidget
import com.prisavel.base.ui.widget.RootWidget
import com.prisavel.base.ui.widget.StatusBarView
import com.prisavel.base.utils.ActivityUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.CountlyHelper
import com.prisavel.base.utils.FunUtils
import com.prisavel.base.utils.Logger
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.base.utils.statusbar.StatusBarCompat

abstract class AbsActivity<VB : ViewBinding?> : RxActivity(), IBaseView<VB> {

    @get:JvmName("activityRef")
    lateinit var activity: RxActivity

    fun getActivity(): RxActivity = activity

    @JvmField
    var binding: VB? = null

    fun getBinding(): VB? = binding

    /**
     * 最基本的控件
     */
    val vWidgetRoot: RootWidget by lazy { RootWidget(this, null) }

    /**
     * 顶部状态栏
     */
    val vStatusBarView: StatusBarView by lazy {
        vWidgetRoot.vStatusBarView
    }

    /**
     * 顶部标题栏
     */
    @get:JvmName("appBarWidget")
    val vAppBarWidget: AppBarWidget by lazy {
        vWidgetRoot.vAppBarWidget
    }

    fun getVAppBarWidget(): AppBarWidget = vAppBarWidget

    private var isOnce = true

    val funUtils: FunUtils by lazy { FunUtils() }

    override fun getAbsActivity(): AbsActivity<VB> {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first so the lateinit property is ready before createBinding or initView can
        // read it; reading it before onCreate throws UninitializedPropertyAccessException.
        activity = this
        ScreenUtils.init(this)
        StatusBarCompat.setStatusBarColor(
            window, BaseUtils.getColor(R.color.transparent), isLight(), true
        )
        val viewBinding = createBinding(layoutInflater)
        // Stored before setContentView and initView, so both can already reach it through
        // getBinding().
        binding = viewBinding
        setContentView(viewBinding)

        setRxBus()
        initView(savedInstanceState)

        Logger.error(this::class.java.name.substringAfterLast("."))
    }


    /**
     * Scoped to this activity, so repeated calls for the same T return the same instance while the
     * activity's ViewModelStore lives.
     */
    inline fun <reified T : BaseViewModel> providerOf() = ViewModelProvider(this)[T::class.java]
    fun <V> liveDataObserve(liveData: LiveData<V>?, v: Observer<V>) {
        liveData?.observe(this, v)
    }

    /**
     * The JvmName is needed because this extension compiles to the same JVM signature, (LiveData,
     * Observer), as the member above.
     */
    @JvmName("liveDataObserveOn")
    fun <V> LiveData<V>?.liveDataObserve(v: Observer<V>) = liveDataObserve(this, v)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press (ACTION_DOWN) is checked, and only when hideSoftInput() returns true; the
        // event is always passed on to super either way.
        if (hideSoftInput() && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isHideInput(view, ev)) {
                BaseUtils.hideSoftInput(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun hideSoftInput(): Boolean {
        return true
    }

    /**
     * With isEditText true, a focused view that is not an EditText returns false. Bounds are
     * strict, so for a view at window (100, 200) sized 300x50, a touch at (50, 220) or exactly at
     * x=100 counts as outside and returns true.
     */
    fun isHideInput(v: View?, ev: MotionEvent, isEditText: Boolean = true): Boolean {
        if (v != null && (!isEditText || (isEditText && (v is EditText)))) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
        }
        return false
    }

    override fun onStart() {
        // The Countly call is made before super.onStart(), and its onStop counterpart before
        // super.onStop().
        CountlyHelper.get().onStart(this)
        super.onStart()
        ActivityUtils.onActivityStarted(this)
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.onActivityResumed(this)
    }

    override fun onStop() {
        CountlyHelper.get().onStop()
        super.onStop()
        ActivityUtils.onActivityStopped(this)
    }

    override fun onDestroy() {
        // Dialog dismissal happens before super.onDestroy() so it runs while the window still
        // exists.
        dismissDialog()
        super.onDestroy()
        ActivityUtils.onActivityDestroyed(this)
    }

    fun loadOnce(once: () -> Unit) {
        // The flag clears only after once() returns, so if once() throws, the next call runs it
        // again.
        if (isOnce) {
            once()
            isOnce = false
        }
    }

    override fun isFragment(): Boolean {
        return false
    }

    override fun getRootWidget(): RootWidget {
        return vWidgetRoot
    }
}

package com.prisavel.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.interf.IBaseView
import com.prisavel.base.ui.widget.initialize.adapter.StatusEmptyAdapter
import com.prisavel.base.ui.widget.initialize.adapter.StatusErrorAdapter
import com.prisavel.base.ui.widget.initialize.adapter.StatusLoadingAdapter
import com.prisavel.base.widget.recyclerview.SuperRecyclerView

/**
 * Page root: status bar spacer, app bar, and the page content under an overlay that shows the
 * loading, error or empty state.
 */
class RootWidget @JvmOverloads constructor(ctx: Context?, attrs: AttributeSet? = null) :
    LinearLayout(ctx, attrs) {

    val vStatusBarView = StatusBarView(context)
    val vAppBarWidget = AppBarWidget(context)
    private val vContent = FrameLayout(context)
    private val vStatus = SuperRecyclerView(context, null)
    private var baseView: IBaseView<*>? = null

    private val loadingAdapter = StatusLoadingAdapter()
    private val errorAdapter = StatusErrorAdapter {
        setUiLoadLayout()
        baseView?.request()
    }
    private val emptyAdapter = StatusEmptyAdapter()

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(vStatusBarView, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(vAppBarWidget, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(vContent, LayoutParams(MATCH_PARENT, 0, 1f))
        vContent.addView(vStatus, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        vStatus.addAdapter(loadingAdapter)
        vStatus.addAdapter(errorAdapter)
        vStatus.addAdapter(emptyAdapter)
        vStatus.setAdapter()
        vStatus.setBackgroundColor(Color.WHITE)
        vStatus.visibility = GONE
    }

    /** Shows or hides the status bar and app bar as the page asks, and routes app bar clicks to it. */
    fun attachBaseView(baseView: IBaseView<*>) {
        this.baseView = baseView
        vAppBarWidget.attachBaseView(baseView)
        vStatusBarView.visibility = if (baseView.isUseStatus()) VISIBLE else GONE
        vAppBarWidget.visibility = if (baseView.isUseHeader()) VISIBLE else GONE
    }

    fun setContentView(view: View?) {
        view ?: return
        vContent.addView(view, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun setUiLoadLayout() = showState(loadingAdapter)

    fun loadOk() = showState(null)

    fun loadFailed() = showState(errorAdapter)

    fun setupEmptyWidget(block: StatusEmptyAdapter.() -> Unit) {
        emptyAdapter.block()
        showState(emptyAdapter)
    }

    /** Shows only the given state over the content; null uncovers the content. */
    private fun showState(state: BindingAdapter<*, *>?) {
        listOf(loadingAdapter, errorAdapter, emptyAdapter).forEach {
            if (it === state) it.showItem() else it.hideItem()
        }
        vStatus.visibility = if (state == null) GONE else VISIBLE
    }
}

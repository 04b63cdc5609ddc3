package com.prisavel.base.base.interf

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.fragment.AbsFragment
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.ui.widget.RootWidget
import com.prisavel.base.ui.widget.initialize.adapter.StatusEmptyAdapter

interface IBaseView<VB : ViewBinding> : IBindView<VB> {

    val isUseHeader
        get() = !isFragment
    val isUseStatus
        get() = !isFragment

    fun initView(savedInstanceState: Bundle?)

    fun setUiLoadLayout() = rootWidget.setUiLoadLayout()

    val absActivity: AbsActivity<*>?
        get() = null
    val absFragment: AbsFragment<VB>?
        get() = null

    val rootWidget: RootWidget

    fun setRxBus() {
        //注册RXBUs
        absFragment?.let {
            RxBus.get().registerForFra(it)
        } ?: let {
            // With no fragment, absActivity must be non-null here or this throws.
            RxBus.get().registerForAct(absActivity!!)
        }
    }

    fun setContentView(binding: VB?) {
        rootWidget.attachBaseView(this)
        rootWidget.setContentView(
            binding?.root
        )

        // Fragments stop after filling rootWidget; only activities attach it to the window.
        if (isFragment) {
            return
        }

        val contentView = absActivity!!.window.findViewById<ViewGroup?>(android.R.id.content)

        val parent = contentView?.parent

        contentView?.let {
            // A LinearLayout parent gets rootWidget inserted at index 0, ahead of the existing
            // content; any other parent has the content replaced by rootWidget.
            if (parent is LinearLayout) {
                parent.addView(rootWidget, 0)
            } else {
                absActivity?.setContentView(rootWidget)
            }
        } ?: let {
            absActivity?.setContentView(rootWidget)
        }
    }

    fun isShadow(): Boolean = false

    fun isLight(): Boolean = true

    val isFragment: Boolean

    fun setupEmptyWidget(block: StatusEmptyAdapter.() -> Unit) {
        rootWidget.setupEmptyWidget(block)
    }

    fun onIvLeftClick() {
        absActivity?.finish()
    }

    fun onTvRightClick() {}

    fun request() {}
}

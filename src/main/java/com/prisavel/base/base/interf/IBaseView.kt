/*
 * Shared default behaviour for activity and fragment screens that draw through a RootWidget.
 * setContentView attaches the implementer to the root widget and puts the binding's root inside
 * it; only for activities does it also install the root widget in the window. setRxBus registers
 * the fragment when getAbsFragment is non-null, else the activity, and finishing and empty-state
 * setup delegate through getAbsActivity or getRootWidget.
 */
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

interface IBaseView<VB : ViewBinding?> : IBindView<VB> {

    fun isUseHeader() = !isFragment()

    fun isUseStatus() = !isFragment()

    fun initView(savedInstanceState: Bundle?)

    fun setUiLoadLayout() = getRootWidget().setUiLoadLayout()

    fun getAbsActivity(): AbsActivity<*>? = null

    fun getAbsFragment(): AbsFragment<*>? = null

    fun getRootWidget(): RootWidget

    fun setRxBus() {
        //注册RXBUs
        getAbsFragment()?.let {
            RxBus.get().registerForFra(it)
        } ?: let {
            // Reached only when getAbsFragment returns null, so such implementers must return a
            // non-null getAbsActivity or this throws.
            RxBus.get().registerForAct(getAbsActivity()!!)
        }
    }

    fun setContentView(binding: VB?) {
        getRootWidget().attachBaseView(this)
        getRootWidget().setContentView(
            binding?.root
        )

        // Fragments stop once the root widget is filled; nothing here adds it to a window.
        if (isFragment()) {
            return
        }

        val contentView = getAbsActivity()!!.window.findViewById<ViewGroup?>(android.R.id.content)

        val parent = contentView?.parent

        contentView?.let {
            // When the content frame sits in a LinearLayout, the root widget becomes that parent's
            // first child, above the existing content, instead of replacing it.
            if (parent is LinearLayout) {
                parent.addView(getRootWidget(), 0)
            } else {
                getAbsActivity()?.setContentView(getRootWidget())
            }
        } ?: let {
            getAbsActivity()?.setContentView(getRootWidget())
        }
    }

    fun isShadow(): Boolean = false

    fun isLight(): Boolean = true

    fun isFragment(): Boolean

    fun setupEmptyWidget(block: StatusEmptyAdapter.() -> Unit) {
        getRootWidget().setupEmptyWidget(block)
    }

    fun onIvLeftClick() {
        getAbsActivity()?.finish()
    }

    fun onTvRightClick() {}

    fun request() {}
}

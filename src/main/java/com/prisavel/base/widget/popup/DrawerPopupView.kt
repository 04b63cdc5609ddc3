/*
 * Base for drawer popups backed by a view binding. Unlike the centre variant, the binding is
 * created only in addInnerContent, which adds its root to the drawer container, and onCreate then
 * runs initialize.
 */
package com.prisavel.base.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class DrawerPopupView<VB : ViewBinding>(context: Context) :
    com.lxj.xpopup.core.DrawerPopupView(context) {
    protected var binding: VB? = null

    override fun addInnerContent() {
        binding = onCreateViewBinding()
        binding?.root?.let {
            drawerContentContainer.addView(it)
        }
    }

    abstract fun onCreateViewBinding(): VB

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    abstract fun initialize()


    /**
     * create view binding for view which inflate from res layout.
     * @param inflate Function3<LayoutInflater, ViewGroup?, Boolean, VB>
     * @return VB
     */
    fun createBinding(
        inflate: (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> VB
    ): VB {
        val inflater = LayoutInflater.from(context)
        // Passing the container as parent with attachToRoot false gives the root its layout params
        // without adding it; addInnerContent adds it.
        return inflate(inflater, drawerContentContainer, false)
    }
}

/*
 * Base for centre popups whose content comes from a view binding: the subclass inflates it,
 * addInnerContent puts its root into the centre container, and onCreate then calls initialize.
 */
package com.prisavel.base.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class CenterPopupView<VB : ViewBinding>(context: Context) :
    com.lxj.xpopup.core.CenterPopupView(context) {
    /**
     * Built while the base class is constructed, so onCreateViewBinding runs before subclass field
     * initializers and must not depend on them.
     */
    var binding: VB? = onCreateViewBinding()
        protected set

    override fun addInnerContent() {
        contentView = binding?.root
        contentView?.let {
            centerPopupContainer.addView(it)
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
        return inflate(inflater, null, false)
    }
}

package com.prisavel.base.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class FullScreenPopupView<VB : ViewBinding>(context: Context) :
    com.lxj.xpopup.core.FullScreenPopupView(context) {
    /**
     * Built while the superclass is being constructed, before subclass fields are initialized.
     * Overrides must not read subclass state.
     */
    val binding: VB? = onCreateViewBinding()

    override fun addInnerContent() {
        binding?.root?.let {
            fullPopupContainer.addView(it)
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
        // The container as parent keeps the layout_* attributes of the XML root.
        return inflate(LayoutInflater.from(context), fullPopupContainer, false)
    }
}

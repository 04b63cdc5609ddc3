/*
 * Shows a single cancel-style row whose label is the constructor's title, ignoring each item's own
 * string. Taps on that label go to a callback set with setCancelClick.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.common.databinding.AdapterBottomCancelBinding

class BottomCancelAdapter(val title: String) : BindingAdapter<AdapterBottomCancelBinding, String>() {

    private var onclick: (() -> Unit)? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBottomCancelBinding {
        return inflateBinding(AdapterBottomCancelBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterBottomCancelBinding>, position: Int, model: String) {
        holder.binding?.run {
            vTvCancel.setText(title)
            RxClick.click(vTvCancel) {
                // The field is read at tap time, so a callback set after binding still runs; with
                // none set, a tap does nothing.
                onclick?.invoke()
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {
    }

    fun setCancelClick(onclick: () -> Unit) {
        this.onclick = onclick
    }

}

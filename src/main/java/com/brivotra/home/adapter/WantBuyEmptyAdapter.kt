/*
 * Adapter for a row whose vTvQg text opens WantBuyAddAct from the host activity; taps elsewhere on
 * the row do nothing.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.widget.recyclerview.layout.AutoLayoutHelper
import com.brivotra.home.R
import com.brivotra.home.activity.WantBuyAddAct
import com.brivotra.home.databinding.AdapterWantBuyEmptyBinding

class WantBuyEmptyAdapter(val ctx: RxActivity) :
    BindingAdapter<AdapterWantBuyEmptyBinding, String>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterWantBuyEmptyBinding =
        inflateBinding(AdapterWantBuyEmptyBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterWantBuyEmptyBinding>, position: Int, model: String) {
        // The view is looked up by id through the holder, not through the binding, and its click
        // is registered again on every bind.
        val tvQg = holder.getView<TextView>(R.id.vTvQg)
        RxClick.click(tvQg) {
            WantBuyAddAct.start(ctx)
        }
    }

    /**
     * Returns a new AutoLayoutHelper as the vlayout LayoutHelper for this adapter's section.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return AutoLayoutHelper()
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {

    }
}

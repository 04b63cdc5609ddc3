/*
 * Adapter for a text-input row whose typed text is kept in desc rather than in the view, so the
 * text survives the row being rebound.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.brivotra.home.databinding.AdapterWantBuyBottomBinding

class WantBuyBottomAdapter : BindingAdapter<AdapterWantBuyBottomBinding, String>() {

    var desc: String? = null

    init {
        showItem()
        desc = ""
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterWantBuyBottomBinding =
        inflateBinding(AdapterWantBuyBottomBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterWantBuyBottomBinding>, position: Int, model: String) {
        holder.binding?.let {
            // Each bind caps the input at 200 and links the count view, starts copying edits into
            // desc, then puts desc back into the field. Because the watcher is attached before
            // setText, that restore writes the same value back into desc.
            it.vEtInput.setMaxText(it.vTvInputCount, 200)
            RxClick.afterTextChanged(it.vEtInput) {
                desc = it?.toString()
            }
            it.vEtInput.setText(desc)
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {

    }

    private var onclick: ((input: String) -> Unit)? = null

    fun setSubmitClick(onclick: ((input: String) -> Unit)) {
        this.onclick = onclick
    }
}

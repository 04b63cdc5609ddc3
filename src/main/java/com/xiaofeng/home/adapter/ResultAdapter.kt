/*
 * Shows each string in a text view. A tap opens SearchResultAct with that string, started from the
 * activity given to the constructor.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.home.activity.SearchResultAct
import com.xiaofeng.home.databinding.AdapterResultBinding

/**
 * act is kept only to start SearchResultAct from a click.
 */
class ResultAdapter(val act: Activity) : BindingAdapter<AdapterResultBinding, String>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterResultBinding {
        return inflateBinding(AdapterResultBinding::inflate,parent)
    }

    override fun bindData(holder: BindingVH<AdapterResultBinding>, position: Int, model: String) {
        val binding = holder.binding
        binding?.run {
            vTvContent.text = model
        }
    }

    /**
     * model may be null here and is passed on to SearchResultAct.start unchanged.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
        SearchResultAct.start(act,model)
    }
}

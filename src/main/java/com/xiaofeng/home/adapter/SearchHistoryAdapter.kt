/*
 * Renders search keyword sections as rows, each holding a title and a flex-wrapped nested list
 * with one chip per keyword. A section whose typeStr is "history" also gets a delete icon wired to
 * the callback set through setDelClick. Tapping any chip opens SearchResultAct with that keyword,
 * so the caller only handles deletion.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.xiaofeng.home.activity.SearchResultAct
import com.xiaofeng.home.databinding.AdapterHistoryItemBinding
import com.xiaofeng.home.databinding.AdapterSearchHistoryBinding
import com.xiaofeng.home.model.SearchTypeModel
import com.xiaofeng.home.model.SearchXModel

class SearchHistoryAdapter(val act: Activity) : BindingAdapter<AdapterSearchHistoryBinding, SearchTypeModel>(false) {
    private var onclick: ((SearchTypeModel) -> Unit)? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterSearchHistoryBinding =
        inflateBinding(AdapterSearchHistoryBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterSearchHistoryBinding>, position: Int, model: SearchTypeModel) {
        holder.binding?.apply {
            // Only the exact string "history" selects the deletable layout; any other or null
            // typeStr falls to the second branch.
            if (model.typeStr == "history") {
                vTvTitle.text = "搜索历史"
                BaseUtils.setVisible(vIvDel, 1)
                RxClick.click(vIvDel) {
                    // onclick stays null until setDelClick is called, so an earlier tap does
                    // nothing; the whole section model is passed so the caller knows which section
                    // to clear.
                    onclick?.invoke(model)
                }
            } else {
                vTvTitle.text = "热门搜索"
                BaseUtils.setVisible(vIvDel, -1)
            }
            // A fresh layout manager and inner adapter are built on every bind, so a recycled row
            // never keeps the previous section's chips.
            vRvHistory.layoutManager = FlexboxLayoutManager(act)
            HistoryItemAdapter(act).apply {
                // A null keyword list leaves the chip list empty.
                model.data?.let { addAll(it) }
                vRvHistory.adapter = this
            }
        }
    }

    fun setDelClick(onclick: (SearchTypeModel) -> Unit) {
        this.onclick = onclick
    }


    inner class HistoryItemAdapter(val act: Activity) : BindingAdapter<AdapterHistoryItemBinding, SearchXModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterHistoryItemBinding =
            inflateBinding(AdapterHistoryItemBinding::inflate, parent)

        override fun bindData(holder: BindingVH<AdapterHistoryItemBinding>, position: Int, model: SearchXModel) {
            holder.binding?.apply {
                vTvTitle.text = model?.keyword
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: SearchXModel?) {
            // A null keyword is forwarded unchanged.
            SearchResultAct.start(act, model?.keyword)
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: SearchTypeModel?) {

    }
}

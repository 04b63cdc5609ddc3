/*
 * Renders a row of showroom tabs as one sticky vlayout block: the whole tab list is stored as a
 * single item, and binding it fills a horizontal RecyclerView with the inner tab adapter. The
 * inner adapter reads and writes the outer index, selectedModel and onclick, so selection state
 * lives in one place. A tab click stores the model, moves index through setXIndex, which calls
 * notifyChanged on the outer adapter, and only then fires the callback set by setItemClick.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.model.ShowroomItemTabModel
import com.xiaofeng.home.databinding.AdapterShowroomStickyBinding
import com.xiaofeng.home.databinding.AdapterShowroomTabBinding

class ShowroomStickyAdapter(val ctx: Activity) :
    BindingAdapter<AdapterShowroomStickyBinding, List<ShowroomItemTabModel>>() {

    private var onclick: ((ShowroomItemTabModel) -> Unit)? = null

    var index = 0

    fun setXIndex(index: Int) {
        this.index = index
        notifyChanged()
    }

    private var selectedModel: ShowroomItemTabModel? = null

    /**
     * Resets selection to the first tab. For example, three tabs give selectedModel = data[0] and
     * index 0. add puts the list in as one item, so after this call the adapter holds one row. For
     * null or empty input the row is cleared, but selectedModel and index keep their earlier
     * values.
     */
    fun notifyData(data: List<ShowroomItemTabModel>?) {
        clear()
        if (!data.isNullOrEmpty()) {
            selectedModel = data[0]
            index = 0
            add(data)
        }
        notifyChanged()
    }

    fun selected(): ShowroomItemTabModel? {
        return selectedModel
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterShowroomStickyBinding {
        return inflateBinding(AdapterShowroomStickyBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterShowroomStickyBinding>,
        position: Int,
        model: List<ShowroomItemTabModel>
    ) {

        holder.binding?.let { binding ->
            binding.vRvTab.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            val list = ShowroomTabAdapter()
            list.addAll(model)
            binding.vRvTab.adapter = list
        }
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return StickyLayoutHelper().apply {
            // setStickyStart(true) pins this row to the start edge while the content scrolls.
            this.setStickyStart(true)
        }
    }

    fun setItemClick(onclick: (ShowroomItemTabModel) -> Unit) {
        this.onclick = onclick
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: List<ShowroomItemTabModel>?) {
    }

    inner class ShowroomTabAdapter :
        BindingAdapter<AdapterShowroomTabBinding, ShowroomItemTabModel>() {

        override fun onCreateViewBinding(parent: ViewGroup): AdapterShowroomTabBinding {
            return inflateBinding(AdapterShowroomTabBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterShowroomTabBinding>,
            position: Int,
            model: ShowroomItemTabModel?
        ) {
            holder.binding?.let { binding ->

                binding.vStvTab.text = model?.name ?: "未知"

                // Highlight comes from the outer index; for example, index 2 highlights only the
                // third tab.
                binding.vStvTab.isSelected = (position == index)

                if (position == data.size - 1) {
                    BaseUtils.setVisible(binding.vLine, -1)
                } else {
                    BaseUtils.setVisible(binding.vLine, 1)
                }
            }
        }

        override fun onItemClickListener(
            itemView: View, pos: Int, model: ShowroomItemTabModel
        ) {
            // Clicking the already selected tab does nothing, so the callback fires only on an
            // actual change.
            if (index == pos) {
                return
            }
            selectedModel = model
            setXIndex(pos)

            onclick?.invoke(model)
        }
    }
}

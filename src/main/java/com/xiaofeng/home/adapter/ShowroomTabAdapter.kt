/*
 * Standalone tab list adapter: notifyData loads the tabs and selects the first, and bindData
 * highlights the tab whose position equals index. A click on a different tab stores its model,
 * moves index through setXIndex, and then calls the listener set by setItemClick. selected()
 * returns the last stored model.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.model.ShowroomItemTabModel
import com.xiaofeng.home.databinding.AdapterShowroomTabBinding

class ShowroomTabAdapter : BindingAdapter<AdapterShowroomTabBinding, ShowroomItemTabModel>() {

    private var onclick: ((ShowroomItemTabModel) -> Unit)? = null

    var index = 0

    fun setXIndex(index: Int) {
        this.index = index
        notifyChanged()
    }

    private var selectedModel: ShowroomItemTabModel? = null

    /**
     * With null or empty data, the list is cleared but selectedModel and index keep their previous
     * values, so selected() still returns the earlier tab.
     */
    fun notifyData(data: List<ShowroomItemTabModel>?) {
        clear()
        if (!data.isNullOrEmpty()) {
            selectedModel = data[0]
            index = 0
            addAll(data)
        }
        notifyChanged()
    }

    fun selected(): ShowroomItemTabModel? {
        return selectedModel
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterShowroomTabBinding {
        return inflateBinding(AdapterShowroomTabBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterShowroomTabBinding>,
        position: Int,
        model: ShowroomItemTabModel?
    ) {
        holder.binding?.apply {
            // Falls back to the literal 未知 when the model or its name is null.
            this.vStvTab.text = model?.name ?: "未知"
            this.vStvTab.isSelected = (position == index)
            // The last tab passes -1 to BaseUtils.setVisible for its vLine and every other tab
            // passes 1, so only the final tab's divider is set differently.
            if (position == data.size - 1) {
                BaseUtils.setVisible(this.vLine, -1)
            } else {
                BaseUtils.setVisible(this.vLine, 1)
            }
        }
    }

    override fun onItemClickListener(
        itemView: View, pos: Int, model: ShowroomItemTabModel
    ) {
        if (index == pos) {
            return
        }
        selectedModel = model
        setXIndex(pos)

        onclick?.invoke(model)
    }

    fun setItemClick(onclick: (ShowroomItemTabModel) -> Unit) {
        this.onclick = onclick
    }


}

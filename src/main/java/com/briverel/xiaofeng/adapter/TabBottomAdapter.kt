/*
 * Builds a fixed five-tab bottom bar and draws each tab from one selected index. bindData picks
 * between normal and selected icons and shows a badge count. Callers move the selection through
 * setIndex, which calls notifyChanged unless isNotify is false. The third tab is flagged type 2,
 * so it is drawn in a separate icon view.
 */
package com.briverel.xiaofeng.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.model.ItemModel
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.databinding.AdapterTabBottomBinding

class TabBottomAdapter : BindingAdapter<AdapterTabBottomBinding, ItemModel>(false) {

    init {
        add(ItemModel("首页", R.drawable.ic_home, R.drawable.ic_home_selector))
        add(ItemModel("展厅", R.drawable.ic_showroom, R.drawable.ic_showroom_selector))
        // type = 2 routes this tab to vIvIconOther in bindData; the other tabs get no type here.
        add(ItemModel("免费鉴定", R.drawable.ic_free_identiy, R.drawable.ic_free_identiy_selector).apply { type = 2 })
        add(ItemModel("典当", R.drawable.ic_pawn, R.drawable.ic_pawn_selector))
        add(ItemModel("我的", R.drawable.ic_mine, R.drawable.ic_mine_selector))
    }

    /**
     * -1 matches no adapter position, so until setIndex is called every tab binds with its
     * unselected icon.
     */
    private var index = -1

    override fun onCreateViewBinding(parent: ViewGroup): AdapterTabBottomBinding {
        return inflateBinding(AdapterTabBottomBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterTabBottomBinding>, position: Int, model: ItemModel) {
        holder.binding?.apply {
            model.run {
                // type 2 uses the alternative icon view
                if (type == 2) {
                    BaseUtils.setVisible(vIvIcon, -1)
                    BaseUtils.setVisible(vIvIconOther, 1)
                } else {
                    BaseUtils.setVisible(vIvIcon, 1)
                    BaseUtils.setVisible(vIvIconOther, -1)
                }
                // Both icon views get the same drawable, so whichever one is visible shows the
                // correct state. A null resource skips the call and leaves that view's existing
                // background in place.
                if (index == position) {
                    selectedIcon?.apply {
                        vIvIcon.setBackgroundResource(this)
                        vIvIconOther.setBackgroundResource(this)
                    }
                } else {
                    icon?.apply {
                        vIvIcon.setBackgroundResource(this)
                        vIvIconOther.setBackgroundResource(this)
                    }
                }
                vStvTitle.isSelected = index == position
                vStvTitle.text = title
                // A count of 0 hides the badge, 1 to 99 shows the number, and anything above 99 is
                // capped: 150 shows "99+".
                if (numberFlag == 0) {
                    BaseUtils.setVisible(mTvTagNumber, -1)
                } else {
                    mTvTagNumber.text = if (numberFlag > 99) "99+" else numberFlag.toString()
                    BaseUtils.setVisible(mTvTagNumber, 1)
                }
            }
        }
    }

    override fun onItemClickListener(itemView: View?, pos: Int, model: ItemModel?) {
    }

    /**
     * With isNotify false the index is only stored, and no redraw is requested here, so the views
     * keep the old selection until they are rebound.
     */
    fun setIndex(index: Int, isNotify: Boolean = true) {
        this.index = index
        if (isNotify) {
            notifyChanged()
        }
    }

    fun getIndex(): Int {
        return index
    }
}

/*
 * Builds a card whose layout holds two three-column grids and two buttons; the String model is
 * never read. Each grid is a nested CenterItemAdapter with three fixed items: type 1 fills the
 * first grid and type 2 fills the second. The buttons lead to click() with the same 1 or 2.
 * click() checks login through RouterHelper, loads categories through the view model, and then
 * shows a CategoryPopup built with that type.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.ItemModel
import com.lxj.xpopup.XPopup
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterCenterItemBinding
import com.xiaofeng.pawn.databinding.AdapterFreeCenterBinding
import com.xiaofeng.pawn.viewmodel.FreeIdentifyVM
import com.xiaofeng.pawn.widget.CategoryPopup

/**
 * act supplies the grid context and the popup's host. mViewModel may be null, and then the buttons
 * load nothing.
 */
class FreeCenterAdapter(val act: RxActivity, val mViewModel: FreeIdentifyVM?) : BindingAdapter<AdapterFreeCenterBinding, String>() {
    init {
        showItem()
    }
    override fun onCreateViewBinding(parent: ViewGroup): AdapterFreeCenterBinding {
        return inflateBinding(AdapterFreeCenterBinding::inflate, parent)
    }

    /**
     * Each bind makes new layout managers and new inner adapters, so rebinding resets both grids
     * to their fixed items.
     */
    override fun bindData(holder: BindingVH<AdapterFreeCenterBinding>, position: Int, model: String) {
        holder.binding ?: return
        holder.binding!!.run {
            vRvXs.layoutManager = GridLayoutManager(act,3)
            vRvXs.adapter = CenterItemAdapter(1)
            vRvOrder.layoutManager = GridLayoutManager(act,3)
            vRvOrder.adapter = CenterItemAdapter(2)
            // RxClick wraps the click handling of each button. The 1 or 2 passed here reaches
            // CategoryPopup unchanged.
            RxClick.click(vTvXsjd){
                click(1)
            }
            RxClick.click(vTvYyjd){
                click(2)
            }
        }

    }

    // Requires login, then loads the categories and shows the picker popup
    private fun click(type : Int){
        RouterHelper.buildLogin {
            // With a null mViewModel the ?. call skips the category load, so no popup is ever
            // built.
            mViewModel?.getOptionalCategory{
                // The popup is built only inside the load callback. it is the loaded category
                // data, which is given to setData before show.
                var cPopup: CategoryPopup? = XPopup.Builder(act)
                    .asCustom(CategoryPopup(act,type)) as CategoryPopup?
                cPopup!!.setData(it).show()
            }
        }

    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
    }

    /**
     * Only type 1 selects the first item set. Any other value, 2 included, falls to the else
     * branch.
     */
    inner class CenterItemAdapter(val type:Int) : BindingAdapter<AdapterCenterItemBinding, ItemModel>() {
        init {
            if(type == 1) {
                this.add(ItemModel("发布商品", R.drawable.ic_fbshop))
                this.add(ItemModel("专业鉴定", R.drawable.ic_zyjd))
                this.add(ItemModel("发布结果", R.drawable.ic_i_fbjg))
            }else{
                this.add(ItemModel("线上预约", R.drawable.ic_xsyy))
                this.add(ItemModel("到店鉴定", R.drawable.ic_ddjd))
                this.add(ItemModel("告知结果", R.drawable.ic_i_fbjg))
            }
        }
        override fun onCreateViewBinding(parent: ViewGroup): AdapterCenterItemBinding {
            return inflateBinding(AdapterCenterItemBinding::inflate, parent)
        }

        /**
         * Arrow visibility depends on position against data.size - 1. With three items, position 2
         * passes -1 to setVisible, and positions 0 and 1 pass 1.
         */
        override fun bindData(holder: BindingVH<AdapterCenterItemBinding>, position: Int, model: ItemModel) {
            holder.binding ?: return
            holder.binding?.run {
                GlideUtils.loadRes(vIvIcon,model.icon)
                vTvTitle.text = model.title
                // The last item hides its arrow
                if(position == data.size -1){
                    BaseUtils.setVisible(vIvEnter,-1)
                }else{
                    BaseUtils.setVisible(vIvEnter,1)
                }
            }
        }

        /**
         * Taps on grid items do nothing here.
         */
        override fun onItemClickListener(itemView: View?, pos: Int, model: ItemModel?) {
        }
    }
}

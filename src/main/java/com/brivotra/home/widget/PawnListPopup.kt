/*
 * Shows a full-screen popup that lists pawn item details. The list comes from the data passed in.
 * The title bar's back action dismisses the popup. An inner adapter binds each PawnDetailModel to
 * one row.
 */
package com.brivotra.home.widget

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.widget.popup.FullScreenPopupView
import com.brivotra.home.databinding.AdapterPawnDetailBinding
import com.brivotra.home.databinding.PopupPawnListBinding
import com.brivotra.home.model.PawnDetailModel

class PawnListPopup(
    val ctx: AbsActivity<*>,
    val data: List<PawnDetailModel>?,
) : FullScreenPopupView<PopupPawnListBinding>(ctx) {

    override fun onCreateViewBinding(): PopupPawnListBinding {
        return createBinding(PopupPawnListBinding::inflate)
    }

    override fun initialize() {
        binding?.run {
            // 初始化列表
            vAppBar.attachBaseView(ctx)
            // The title callback is the only way out that this class sets up, and it dismisses the
            // popup.
            vAppBar.setIvTitle("当物信息") {
                dismiss()
            }
            val adapter = PawnDetailAdapter()
            // data is nullable and is passed to addAll as it is.
            adapter.addAll(data)
            vRvContent.adapter = adapter
        }
    }


    /**
     * Being an inner class, it could reach the popup's members, but bindData only uses the model
     * it is given.
     */
    inner class PawnDetailAdapter: BindingAdapter<AdapterPawnDetailBinding, PawnDetailModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterPawnDetailBinding {
            return inflateBinding(AdapterPawnDetailBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterPawnDetailBinding>,
            position: Int,
            model: PawnDetailModel
        ) {
            holder.binding?.run {
                // Each row fills six labelled fields straight from the model, in the same order as
                // the model's fields.
                brand.setContent(model.brand)
                color.setContent(model.color)
                carNum.setContent(model.carNum)
                engineNo.setContent(model.engineNo)
                vin.setContent(model.vin)
                registerNo.setContent(model.registerNo)
            }
        }

        /**
         * Left empty, so tapping a row does nothing.
         */
        override fun onItemClickListener(itemView: View, pos: Int, model: PawnDetailModel) {

        }
    }
}

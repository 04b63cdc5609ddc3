/*
 * Shows a bottom popup that lists four fixed entries. Tapping one runs the matching RouterHelper
 * call inside RouterHelper.buildLogin and then closes the popup. The close icon also dismisses it.
 */
package com.briverel.xiaofeng.widget

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.ItemModel
import com.lxj.xpopup.XPopup
import com.xiaofeng.pawn.databinding.AdapterHomeItemBinding
import com.xiaofeng.pawn.databinding.PopupHomeItemBinding
import com.xiaofeng.pawn.widget.CategoryPopup
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.viewmodel.MainVM

@SuppressLint("ViewConstructor")
class HomeItemPopup(val ctx: RxActivity, val mViewModel: MainVM?) : BottomPopupView<PopupHomeItemBinding>(ctx) {

    /**
     * Built lazily, when initialize first assigns it to the list.
     */
    private val mHomeItemAdapter by lazy { HomeItemAdapter(ctx, mViewModel) }

    override fun onCreateViewBinding() = createBinding(PopupHomeItemBinding::inflate)

    override fun initialize() {
        binding?.run {
            RxClick.click(vIvClose) { dismiss() }
            vRvContent.adapter = mHomeItemAdapter
        }
    }

    /**
     * Declared inner so that item clicks can call the popup's dismiss.
     */
    inner class HomeItemAdapter(val ctx: RxActivity, val mViewModel: MainVM?) : BindingAdapter<AdapterHomeItemBinding, ItemModel>() {

        init {
            // These titles are also routing keys: onItemClickListener matches on these exact
            // strings, so renaming one here without changing its when branch leaves that item with
            // no route.
            add(ItemModel("典当", R.drawable.ic_dialog_dian))
            add(ItemModel("寄售", R.drawable.ic_dialog_js))
            add(ItemModel("回收", R.drawable.ic_dialog_shou))
            add(ItemModel("鉴定", R.drawable.ic_dialog_jd))
        }

        override fun onCreateViewBinding(parent: ViewGroup) = inflateBinding(AdapterHomeItemBinding::inflate, parent)

        override fun bindData(holder: BindingVH<AdapterHomeItemBinding>, position: Int, model: ItemModel) {
            holder.binding?.run {
                GlideUtils.loadRes(vIvIcon, model.icon)
                vTvTitle.text = model.title
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
            // 寄售 and 回收 share buildJsRecycling and differ only by the argument 3 or 4.
            RouterHelper.buildLogin {
                when (model.title) {
                    "典当" -> RouterHelper.buildPawnInfo(ctx)
                    "寄售" -> RouterHelper.buildJsRecycling(ctx, 3)
                    "回收" -> RouterHelper.buildJsRecycling(ctx, 4)
                    "鉴定" -> {
                        ctx.show()
                        // If mViewModel is null, no CategoryPopup appears.
                        mViewModel?.getOptionalCategory {
                            (XPopup.Builder(ctx).asCustom(CategoryPopup(ctx, 2)) as CategoryPopup).setData(it).show()
                        }
                    }
                }
            }

            // Runs for every tapped item after buildLogin returns, whether or not a branch
            // matched.
            dismiss()
        }
    }
}

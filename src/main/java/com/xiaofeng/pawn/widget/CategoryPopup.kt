/*
 * Bottom popup that lists category options and opens BrandOptionAct for the tapped one, passing
 * the popup's type with the item's id and name. setData fills the adapter, and initialize attaches
 * it to the RecyclerView and wires the close icon. The type decides both how a row looks and
 * whether its click does anything. Under type 1, offline items show a badge and ignore clicks, and
 * under type 2 every item opens. Any other type shows every row like an online one but ignores all
 * clicks.
 */
package com.xiaofeng.pawn.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.prisavel.common.model.OptionalModel
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.activity.BrandOptionAct
import com.xiaofeng.pawn.databinding.AdapterCategoryBinding
import com.xiaofeng.pawn.databinding.PopupCategoryBinding

class CategoryPopup(val ctx: Activity, val type: Int) :
    BottomPopupView<PopupCategoryBinding>(ctx) {

    private val mCategoryAdapter: CategoryAdapter by lazy { CategoryAdapter(ctx, type) }

    override fun onCreateViewBinding(): PopupCategoryBinding {
        return createBinding(PopupCategoryBinding::inflate)
    }

    fun setData(data: List<OptionalModel>?): CategoryPopup {
        // Clearing first makes each call replace the list instead of appending to it; returning
        // this allows chaining.
        mCategoryAdapter.clear()
        mCategoryAdapter.notifyItems(data)
        return this
    }

    override fun initialize() {
        binding?.apply {
            RxClick.click(vIvClose) { dismiss() }
            vRvContent.adapter = mCategoryAdapter
        }
    }

    /**
     * Its ctx and type shadow the popup's own; the lazy initializer passes the same values.
     */
    inner class CategoryAdapter(val ctx: Activity, val type: Int) :
        BindingAdapter<AdapterCategoryBinding, OptionalModel>() {
        override fun onCreateViewBinding(parent: ViewGroup): AdapterCategoryBinding {
            return inflateBinding(AdapterCategoryBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterCategoryBinding>,
            position: Int,
            model: OptionalModel
        ) {
            holder.binding?.apply {
                // Only an isOffline of exactly true under type 1 takes this branch; vTvIsOffice
                // and vIvEnter always get opposite setVisible arguments.
                if (model.isOffline == true && type == 1) {
                    BaseUtils.setVisible(vTvIsOffice, 1)
                    BaseUtils.setVisible(vIvEnter, -1)
                } else {
                    BaseUtils.setVisible(vTvIsOffice, -1)
                    BaseUtils.setVisible(vIvEnter, 1)
                }
                GlideUtils.load(vIvIcon, model.iconUrl, R.drawable.ic_placeholder)
                vTvTitle.text = model.name
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: OptionalModel) {
            when (type) {
                1 -> {
                    // Only items marked offline are ignored. A null isOffline keeps the badge
                    // hidden, and clicking that item opens it.
                    if (model.isOffline != true) {
                        dismiss()
                        // The id is converted with toString only when present, so a null id is
                        // passed on as null.
                        BrandOptionAct.start(ctx, type, model.id?.toString(), model.name)
                    }
                }
                2 -> {
                    dismiss()
                    BrandOptionAct.start(ctx, type, model.id?.toString(), model.name)
                }
            }
        }
    }
}

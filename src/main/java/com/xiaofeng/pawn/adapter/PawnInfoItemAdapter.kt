/*
 * Holds one editable row with a shop name and a money amount, and tracks for each field whether it
 * is shown as accepted. The init block seeds that row, setShopName and the text listeners write
 * into it, and isXEmpty checks it before use. On a failed check, isXEmpty clears a flag and
 * redraws row 0, so bindData passes that flag to the widget's submit.
 */
package com.xiaofeng.pawn.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.xiaofeng.pawn.databinding.AdapterPawnInfoItemBinding
import com.xiaofeng.pawn.model.PawnInfoModel

class PawnInfoItemAdapter : BindingAdapter<AdapterPawnInfoItemBinding, PawnInfoModel>() {

    /**
     * Both flags end up true after init; isXEmpty sets one of them to false, and typing non-empty
     * text sets it back to true.
     */
    private var isCheckShopName = false
    private var isCheckShopMoney = false

    init {
        add(PawnInfoModel())
        isCheckShopName = true
        isCheckShopMoney = true
    }

    fun setShopName(text: String?) {
        if (!text.isNullOrEmpty()) {
            if (data != null && data.isNotEmpty()) {
                data[0].shopName = text
                updateItem(0)
            }
        }
    }

    /**
     * The shop name is checked before the money. If both are empty, only isCheckShopName is
     * cleared, and isCheckShopMoney stays true until a later call finds the name filled.
     */
    fun isXEmpty(): Boolean {
        if (data == null || data.isEmpty()) return true
        if (data[0].shopName.isNullOrEmpty()) {
            isCheckShopName = false
            updateItem(0)
            return true
        }
        if (data[0].shopMoney.isNullOrEmpty()) {
            isCheckShopMoney = false
            updateItem(0)
            return true
        }
        return false
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterPawnInfoItemBinding {
        return inflateBinding(AdapterPawnInfoItemBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterPawnInfoItemBinding>,
        position: Int,
        model: PawnInfoModel
    ) {
        val binding = holder.binding
        binding?.apply {
            vWidgetShopName.setContent(model.shopName)
            vWidgetMoney.setContent(model.shopMoney)
            vWidgetShopName.submit(isCheckShopName)
            vWidgetMoney.submit(isCheckShopMoney)
            vWidgetShopName.setTextChange {
                // true.apply sets the flag and still yields true for submit. Empty text leaves the
                // flag as it was, but model.shopName is updated either way.
                if (it.isNotEmpty())vWidgetShopName.submit(true.apply { isCheckShopName = true })
                model.shopName = it
            }
            vWidgetMoney.setTextChange {
                if (it.isNotEmpty())vWidgetMoney.submit(true.apply { isCheckShopMoney = true })
                model.shopMoney = it
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: PawnInfoModel?) {
    }
}

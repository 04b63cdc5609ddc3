/*
 * Shows contact numbers in a centred popup. setData fills a lazily created adapter, and initialize
 * attaches that same adapter to vRvContent, so data set before or after initialize ends up in the
 * list. Each row shows a title chosen from the entry's keyName, followed by its underlined
 * keyValue. Tapping a row passes that value to XXPermissions.call.
 */
package com.prisavel.common.widget.common

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.permission.XXPermissions
import com.prisavel.base.widget.popup.CenterPopupView
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.databinding.AdapterMobileBinding
import com.prisavel.common.databinding.PopupMobileBinding
import com.prisavel.common.model.MobileModel

class MobilePopup(val ctx: RxActivity) : CenterPopupView<PopupMobileBinding>(ctx) {

    private val mMobileAdapter: MobileAdapter by lazy { MobileAdapter(ctx) }

    override fun onCreateViewBinding(): PopupMobileBinding {
        return createBinding(PopupMobileBinding::inflate)
    }

    override fun initialize() {
        binding?.vRvContent?.adapter = mMobileAdapter
    }

    /**
     * Returns the popup itself so calls can be chained; clear runs first so earlier rows are
     * dropped before the new list is added.
     */
    fun setData(list: List<MobileModel>): MobilePopup {
        mMobileAdapter.run {
            clear()
            notifyItems(list)
        }
        return this
    }

    inner class MobileAdapter(val ctx: RxActivity) :
        BindingAdapter<AdapterMobileBinding, MobileModel>() {

        override fun onCreateViewBinding(parent: ViewGroup): AdapterMobileBinding {
            return inflateBinding(AdapterMobileBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterMobileBinding>,
            position: Int,
            model: MobileModel
        ) {
            holder.binding?.run {
                // Only the exact keyName bbmall_phone_pawn_center gets the first title; every
                // other key gets the second.
                val title = if (model.keyName == "bbmall_phone_pawn_center") {
                    "典当客服"
                } else {
                    "寄售客服"
                }
                // Sets the whole line as the text, with only the keyValue portion underlined.
                TextSpan(vTvContent, "$title：${model.keyValue}")
                    .setUnderlineSpan(model.keyValue)
                    .text()
            }

        }

        /**
         * Hands the tapped row's keyValue, along with the hosting activity, to XXPermissions.call.
         */
        override fun onItemClickListener(itemView: View, pos: Int, model: MobileModel) {
            XXPermissions.call(ctx, model.keyValue)
        }

    }
}

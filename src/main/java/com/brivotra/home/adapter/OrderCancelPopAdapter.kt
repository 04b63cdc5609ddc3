/*
 * Backs a single-choice list of cancel reasons, each a Pair of type key and reason text. A click
 * stores the tapped pair as the selection, asks the base adapter to redraw through notifyChanged,
 * then reports true to callBack. bindData marks a row selected when its key matches the stored
 * key, and getSelectReason hands the stored pair back.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.brivotra.home.databinding.AdapterOrderCancelPopupBinding

/**
 * <pre>
 *     @desc  : 取消订单的原因的弹窗adapter
</pre> *
 */
class OrderCancelPopAdapter(
    val act: RxActivity,
    val callBack: ((Boolean) -> Unit)
) : BindingAdapter<AdapterOrderCancelPopupBinding, Pair<Int, String>?>() {

    /**
     * This key marks "nothing selected", and getSelectReason turns it into null, so a reason whose
     * key is -8888 reads back as unselected.
     */
    private val defaultKey = -8888
    private var selectTypeAndReason: Pair<Int, String> = Pair(defaultKey, "")

    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderCancelPopupBinding {
        return inflateBinding(AdapterOrderCancelPopupBinding::inflate, parent)
    }

    override fun onItemClickListener(
        itemView: View?,
        position: Int,
        model: Pair<Int, String>?
    ) {
        //记录选中的原因并刷新列表
        selectTypeAndReason = model ?: Pair(defaultKey, "")
        notifyChanged()
        callBack.invoke(true)
    }

    override fun bindData(
        holder: BindingVH<AdapterOrderCancelPopupBinding>?,
        position: Int,
        model: Pair<Int, String>?
    ) {
        val binding = holder?.binding ?: return
        binding.vTvReason.text = model?.second
        //与当前选中的类型一致则选中
        binding.vRbtnCheck.isSelected =
            (model != null && model.first == selectTypeAndReason.first)
    }

    /**
     * 获取选择的理由以及类型
     */
    fun getSelectReason(): Pair<Int, String>? {
        return if (this.selectTypeAndReason.first == defaultKey) null else this.selectTypeAndReason
    }
}

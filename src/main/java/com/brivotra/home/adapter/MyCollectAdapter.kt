/*
 * Lists collected products in a vlayout linear section separated by dp_1 dividers. Each row shows
 * an image, name, platform and retail prices, status name and trademark name. Tapping the content
 * opens a product detail through RouterHelper.buildShopDetail with valueId. Tapping delete only
 * invokes the callback given to setDelClick, so removing the row is left to whoever owns that
 * callback.
 */
package com.brivotra.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.helper.router.RouterHelper
import com.brivotra.home.R
import com.brivotra.home.databinding.AdapterMyCollectBinding
import com.brivotra.home.model.CollectModel

class MyCollectAdapter(val act: Activity) : BindingAdapter<AdapterMyCollectBinding, CollectModel>() {

    /**
     * Null until setDelClick runs; delete taps before then are ignored by the safe invoke.
     */
    private var del: ((CollectModel) -> Unit)? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyCollectBinding {
        return inflateBinding(AdapterMyCollectBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterMyCollectBinding>, position: Int, model: CollectModel) {
        holder.binding?.run {
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(model.picUrl, BaseUtils.getDimen(R.dimen.dp_100)),
                R.drawable.ic_placeholder
            )
            vTvTitle.text = model.name
            // Missing prices show "0.00", so a null retailPrice renders as "￥0.00".
            vTvPlatformPrice.text = model.platformPrice ?: "0.00"
            vTvOldPrice.run {
                setText("￥${model.retailPrice ?: "0.00"}", 0)
            }
            vTvStatus.text = model.collectStatusName
            vTvColor.text = model.trademarkName
            // Listeners are re-registered on every bind and capture the current model, so a
            // recycled row reports the item it now shows.
            RxClick.click(vWidgetContent) {
                RouterHelper.buildShopDetail(act, model.valueId)
            }
            RxClick.click(vTvDel) {
                del?.invoke(model)
            }
        }
    }

    fun setDelClick(del: (CollectModel) -> Unit) {
        this.del = del
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            setDividerHeight(BaseUtils.getDimen(R.dimen.dp_1))
        }
    }

    /**
     * Whole-row taps do nothing; navigation goes only through vWidgetContent.
     */
    override fun onItemClickListener(itemView: View, pos: Int, model: CollectModel) {
    }
}

/*
 * Shows shop items as a two-column vlayout grid, each card with title, prices, image, a collect
 * toggle and a background picked by position. A bus listener registered in init against the
 * activity updates a loaded item's collect flag from event 16 and refreshes just that item.
 * Tapping a card opens the detail screen with the item's id.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.prisavel.base.Config
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.R
import com.xiaofeng.home.activity.ShopDetailAct
import com.xiaofeng.home.databinding.AdapterShopBinding
import com.xiaofeng.home.model.ShopModel

class ShopAdapter(val act: RxActivity, val mViewModel: CommonViewModel? = null) : BindingAdapter<AdapterShopBinding, ShopModel>() {
    init {
        // Keep the collect state in sync with changes made on the detail page
        RxBus.get().register<String>(act, 16) { id, b ->
            val item = data.firstOrNull { it.id?.toString() == id }
            item?.let {
                // A missing bundle or a missing key counts as not collected.
                val isCollect = b?.getBoolean("isCollect") ?: false
                // The flag is written and the row rebound only when the value has really changed.
                if (it.isCollect != isCollect) {
                    it.isCollect = isCollect
                    updateItem(it)
                }
            }
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup) = inflateBinding(AdapterShopBinding::inflate, parent)

    override fun bindData(holder: BindingVH<AdapterShopBinding>, position: Int, model: ShopModel) {
        holder.binding?.apply {
            vTvTitle.text = model.name
            // A missing price shows as 0.00, and the old price uses the same fallback behind a ￥
            // prefix.
            vTvPlatformPrice.text = model.platformPrice() ?: "0.00"
            vTvOldPrice.text = "￥${model.retailPrice() ?: "0.00"}"
            // The pattern repeats every four items. Position 3 gives 4 % 4 = 0, the full shadow.
            // Position 0 or 4 gives 1, the bottom shadow. Positions 1 and 2 give 2 and 3, a
            // transparent background.
            when ((position + 1) % 4) {
                0 -> BaseUtils.setBgDrawable(vViewBg, R.drawable.shape_shop_shadow)
                1 -> BaseUtils.setBgDrawable(vViewBg, R.drawable.shape_shop_shadow_bottom)
                else -> {
                    BaseUtils.setBgColor(vViewBg, R.color.transparent)
                }
            }
            vWidgetCollect.setChecked(model.isCollect ?: false)
            // When logged out, the toggle is forced back to unchecked and the model keeps its old
            // flag. The view model's collect call runs in both cases and is skipped only when no
            // view model was passed in.
            vWidgetCollect.setCheckClick {
                if (Config.isLogin) {
                    model.isCollect = it
                } else {
                    vWidgetCollect.setChecked(false)
                }
                mViewModel?.collect(it, model.id?.toString()) {

                }
            }
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(model.picUrl, ScreenUtils.getWidth() / 2),
                R.drawable.ic_placeholder
            )
            GlideUtils.load(
                vIvIcon,
                GlideUtils.ossUrl(model.picUrl, ScreenUtils.getWidth()),
                R.drawable.ic_placeholder
            )
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: ShopModel?) {
        // A null model or id passes a null id to the detail screen.
        ShopDetailAct.start(act, model?.id?.toString())
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Auto-expand is off, so the items of an incomplete last row are not stretched to fill
        // both columns.
        return GridLayoutHelper(2).apply {
            setAutoExpand(false)
        }
    }
}

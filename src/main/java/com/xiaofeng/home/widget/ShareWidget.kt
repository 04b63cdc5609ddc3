/*
 * Shows a bottom popup with a three-column grid of share actions for a shop item. setShopDetail
 * stores the item model that supplies the share title, text, link and thumbnail, so it should be
 * called before the user taps an item. Each tap is routed by the item's title string to sharing,
 * copying the link or posting an event, and the popup then always dismisses.
 */
package com.xiaofeng.home.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.popup.BottomPopupView
import com.prisavel.common.model.ItemModel
import com.xiaofeng.home.R
import com.xiaofeng.home.databinding.AdapterShareBinding
import com.xiaofeng.home.databinding.WidgetShareBinding
import com.xiaofeng.home.model.ShopDetailModel
import com.drariria.wechat.WxShareHelper
import com.drariria.wechat.model.WShareModel

class ShareWidget(val ctx: Activity) : BottomPopupView<WidgetShareBinding>(ctx) {
    /**
     * May stay null; every read goes through safe calls, so sharing without it sends null fields
     * and copying copies "".
     */
    private var mShopDetailModel: ShopDetailModel? = null
    /**
     * Lazy, so the adapter is built on first access in initialize().
     */
    private val mShareAdapter: ShareAdapter by lazy { ShareAdapter(ctx) }

    override fun onCreateViewBinding(): WidgetShareBinding {
        return createBinding(WidgetShareBinding::inflate)
    }

    /**
     * Returns this so the call can be chained; calling it with no argument clears the stored
     * model.
     */
    fun setShopDetail(mShopDetailModel: ShopDetailModel? = null): ShareWidget {
        this.mShopDetailModel = mShopDetailModel
        return this
    }

    override fun initialize() {
        binding?.let { vb ->
            vb.vRvContent.addBindAdapter(mShareAdapter)
            // The adapter is added before setAdapter() is called.
            vb.vRvContent.setAdapter()

            RxClick.click(vb.vTvCancel) {
                dismiss()
            }


            // The titles matched here must equal the strings added in the ShareAdapter init block
            // exactly. dismiss() runs after every tap, including a title that matches no branch.
            mShareAdapter.setOnItemClickListener { _, _, model ->
                model?.let {
                    when (it.title) {
                        "微信", "朋友圈" -> {
                            // "微信" gives false and "朋友圈" gives true; the flag is passed as the
                            // third argument to shareWx.
                            val wxShare = it.title != "微信"
                            val shareModel = WShareModel()
                            shareModel.title = mShopDetailModel?.goodsVo?.name
                            mShopDetailModel?.goodsVo?.let {
                                // Set only when goodsVo is non-null; for example, a price of 9.9
                                // is inserted inside the brackets as 【9.9】.
                                shareModel.content = "精选好物！我正在看仅售【${it.platformPrice}】【${it.name}】的【${it.oneCategoryName}】"
                            }
                            shareModel.linkUrl = mShopDetailModel?.goodsVo?.shareUrl
                            // The thumbnail URL is requested at dp_45 for both width and height.
                            shareModel.imgurl = GlideUtils.ossUrl(mShopDetailModel?.goodsVo?.picUrl,BaseUtils.getDimen(R.dimen.dp_45),BaseUtils.getDimen(R.dimen.dp_45))
                            WxShareHelper.get().shareWx(ctx, shareModel, wxShare)
                        }
                        "复制链接" -> {
                            // A null link copies "" and the success toast is still shown.
                            BaseUtils.copyText(mShopDetailModel?.goodsVo?.shareUrl ?: "")
                            ToastUtils.show("复制成功")
                        }
                        "举报内容" -> {

                        }
                        "返回首页" -> {
                            RxBus.get().post(2, 1)
                        }
                    }
                }
                dismiss()
            }
        }
    }


    /**
     * Holds a fixed list of four items in display order; the click handling lives in the listener
     * set in initialize().
     */
    inner class ShareAdapter(val ctx: Activity) : BindingAdapter<AdapterShareBinding, ItemModel>() {
        init {
            add(ItemModel("微信", R.drawable.ic_share_wx))
            add(ItemModel("朋友圈", R.drawable.ic_share_pyc))
            add(ItemModel("复制链接", R.drawable.ic_share_link))
            add(ItemModel("返回首页", R.drawable.ic_share_home))
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterShareBinding {
            return inflateBinding(AdapterShareBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterShareBinding>, position: Int, model: ItemModel) {
            holder.binding?.let { vb ->
                if (model.title.isNullOrEmpty()) {
                    vb.vTvTitle.text = ""
                    BaseUtils.setVisible(vb.vIvIcon, -1)
                } else {
                    BaseUtils.setVisible(vb.vIvIcon, 1)
                    GlideUtils.loadRes(vb.vIvIcon, model.icon)
                    vb.vTvTitle.text = model.title
                }
            }
        }

        override fun onCreateLayoutHelper(): LayoutHelper {
            // Uses three columns, so the fourth item wraps onto a second row. setAutoExpand(false)
            // stops that item from stretching across the row, and dp_25 sets the vertical gap.
            return GridLayoutHelper(3).apply {
                setAutoExpand(false)
                setVGap(BaseUtils.getDimen(R.dimen.dp_25))
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {

        }
    }
}

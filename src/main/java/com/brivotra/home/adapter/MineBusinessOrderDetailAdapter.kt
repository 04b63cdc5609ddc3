/*
 * Binds one business order detail into a list row. The first goods entry fills the showroom and
 * product views, and the order-level fields fill the rest. The order status then decides which
 * optional rows are visible and whether the due or the paid amount is shown. bindData gets the tip
 * text from getTipsTv, which puts a warning icon in front of the tip through
 * VerticalCenterImageSpan. It also wires the copy button to put the displayed order number on the
 * clipboard.
 */
package com.brivotra.home.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.NumberUtils
import com.brivotra.home.R
import com.brivotra.home.databinding.AdapterMyBusinessOrderDetailBinding
import com.brivotra.home.model.BusinessOrderDetailModel

class MineBusinessOrderDetailAdapter(val act: RxActivity) : BindingAdapter<AdapterMyBusinessOrderDetailBinding, BusinessOrderDetailModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyBusinessOrderDetailBinding {
        return inflateBinding(AdapterMyBusinessOrderDetailBinding::inflate, parent)
    }

    /**
     * Tapping a row does nothing; the only click handling is the copy button registered in
     * bindData.
     */
    override fun onItemClickListener(itemView: View?, position: Int, model: BusinessOrderDetailModel?) {

    }


    override fun bindData(holder: BindingVH<AdapterMyBusinessOrderDetailBinding>?, position: Int, model: BusinessOrderDetailModel?) {
        holder?.binding?.apply {
            if (model != null) {
                // Only element 0 of the goods list is displayed. When the list is null or empty,
                // these views are not touched by this call.
                if (model.orderGoodsDetailVOS != null && model.orderGoodsDetailVOS!!.isNotEmpty()) {
                    vTvRoomName.text = model.orderGoodsDetailVOS!![0].showroomName
                    GlideUtils.loadCorners(vImgGoodPic, model.orderGoodsDetailVOS!![0].picUrl, BaseUtils.getDimen(R.dimen.dp_3),R.drawable.ic_placeholder)
                    vTvGoodName.text = model.orderGoodsDetailVOS!![0].goodsName
                    vTvGoodBand.text = "品牌: ${model.orderGoodsDetailVOS!![0].trademarkName}"
                    vTvCategoryName.text = "品类: ${model.orderGoodsDetailVOS!![0].categoryName}"
                    // A null price is formatted as 0.00 rather than left blank.
                    vTvGoodsPrice.text = "￥${NumberUtils.fmtMicrometer(model.orderGoodsDetailVOS!![0].price ?: 0.00)}"
                    vTvOrderAdress.text = model.orderGoodsDetailVOS!![0].showroomAddress
                    vTvOrderPhone.text = model.orderGoodsDetailVOS!![0].showroomPhone
                }
                vTvDeliveryType.text = model.deliveryTypeName
                // A null tip becomes an empty string, so the row still shows the warning icon on
                // its own.
                val spannable = getTipsTv(model.tip?:"")
                vTvTips.text = spannable
                vTvOrderNo.text = model.orderNo
                vTvOrderTime.text = model.addTime
                vTvPayType.text = model.channelName
                vTvPayTime.text = model.payTime
                vTvCancelReason.text = model.frontCancelReason

                // The clipboard gets vTvOrderNo.text as it is at click time, which is the orderNo
                // set a few lines above.
                RxClick.click(vTvCopy) {
                    val cm = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val mClipData = ClipData.newPlainText("text", vTvOrderNo.text)
                    cm.setPrimaryClip(mClipData)
                    ToastUtils.show("复制成功")
                }

                // Statuses 1 and 4 show orderPrice labelled as payable, and statuses 2 and 3 show
                // actualPrice labelled as paid. Any other status value leaves the status text,
                // price and row visibility unchanged.
                when(model.orderStatus){
                    1 -> {
                        //待付款
                        vTvOrderStatus.text = "待付款"
                        rlPayType.visibility = View.GONE
                        rlPayTime.visibility = View.GONE
                        rlCancelReason.visibility = View.GONE
                        vTvPriceTip.text = "应付款"
                        vTvOrderPrice.text = "${NumberUtils.fmtMicrometer(model.orderPrice ?: 0.00)}"
                    }
                    2 -> {
                        //待取货
                        vTvOrderStatus.text = "待取货"
                        rlPayType.visibility = View.VISIBLE
                        rlPayTime.visibility = View.VISIBLE
                        rlCancelReason.visibility = View.GONE
                        vTvPriceTip.text = "实付款"
                        vTvOrderPrice.text = "${NumberUtils.fmtMicrometer(model.actualPrice ?: 0.00)}"
                    }
                    3 -> {
                        //已完成
                        vTvOrderStatus.text = "已完成"
                        rlPayType.visibility = View.VISIBLE
                        rlPayTime.visibility = View.VISIBLE
                        rlCancelReason.visibility = View.GONE
                        vTvPriceTip.text = "实付款"
                        vTvOrderPrice.text = "${NumberUtils.fmtMicrometer(model.actualPrice ?: 0.00)}"
                    }
                    4 -> {
                        //已取消
                        vTvOrderStatus.text = "已取消"

                        rlCancelReason.visibility = View.VISIBLE
                        vTvPriceTip.text = "应付款"
                        vTvOrderPrice.text = "${NumberUtils.fmtMicrometer(model.orderPrice ?: 0.00)}"
                        // For cancelType 1 or 2 the payment rows are hidden, and for 3 they are
                        // shown. Any other cancelType keeps their previous visibility.
                        when(model.cancelType){
                            1, 2 -> {
                                rlPayType.visibility = View.GONE
                                rlPayTime.visibility = View.GONE
                            }
                            3 -> {
                                rlPayType.visibility = View.VISIBLE
                                rlPayTime.visibility = View.VISIBLE
                            }
                        }

                    }
                }
            }

        }
    }


    inner class VerticalCenterImageSpan(drawable: Drawable) :
        ImageSpan(drawable) {
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val fm: Paint.FontMetricsInt = paint.fontMetricsInt
            val drawable = drawable
            // 图片与文字垂直居中
            val transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2f
            // Saving and restoring keeps the translation from shifting anything drawn on the
            // canvas afterwards.
            canvas.save()
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    private fun getTipsTv(tips: String): Spannable {
        // Converts 16dp to pixels, rounding to the nearest pixel. At density 3, 16*3+0.5=48.5
        // becomes 48.
        val size = (16f * act.resources.displayMetrics.density + 0.5f).toInt()
        val builder = SpannableStringBuilder()
        val d = act.resources.getDrawable(R.drawable.icon_becareful_2)
        // Bounds must be set before the span is measured or drawn, because both the layout size
        // and the centring offset above read drawable.bounds.
        d.setBounds(0, 0, size, size)
        val vIs = VerticalCenterImageSpan(d)
        // The leading character only reserves a slot. The span over index 0..1 draws the icon in
        // place of that character, so the tip text starts at index 1.
        builder.append("0$tips")
        builder.setSpan(vIs, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return SpannableString.valueOf(builder)
    }

}

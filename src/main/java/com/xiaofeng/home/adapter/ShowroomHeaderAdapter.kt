/*
 * Renders one showroom header: a banner carousel of the model's picUrl entry and pictures, then
 * its name, description, address and phone. bindData stores the binding in a field that onResume
 * and onPause use to start or stop turning. Detaching the header stops the global player.
 */
package com.xiaofeng.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.ittiger.player.PlayerManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.base.adapter.MultiClazzAdapter
import com.prisavel.base.utils.Logger
import com.prisavel.common.adapter.BannerVideoAdapter
import com.prisavel.common.model.ItemModel
import com.prisavel.common.model.ShowroomModel
import com.xiaofeng.home.databinding.AdapterShowroomHeaderBinding

class ShowroomHeaderAdapter(val mContext: RxActivity, val pool: RecyclerView.RecycledViewPool?) : BindingAdapter<AdapterShowroomHeaderBinding, ShowroomModel>() {
    /**
     * Last bound header binding, kept so onResume and onPause can reach the banner; it stays null
     * until bindData runs, and both methods do nothing while it is null.
     */
    private var binding: AdapterShowroomHeaderBinding? = null

    override fun onCreateViewBinding(parent: ViewGroup): AdapterShowroomHeaderBinding {
        return inflateBinding(AdapterShowroomHeaderBinding::inflate, parent)
    }

    fun onResume() {
        val binding = this.binding
        // Turning restarts only when auto-play was enabled in bindData, which is when the model
        // has no picUrl entry.
        if (binding != null && binding.vWidgetBanner.isAutoPlay) {
            binding.vWidgetBanner.startTurning()
        }
    }

    fun onPause() {
        val binding = this.binding
        if (binding != null && binding.vWidgetBanner.isAutoPlay) {
            binding.vWidgetBanner.stopTurning()
        }
    }

    override fun bindData(holder: BindingVH<AdapterShowroomHeaderBinding>, position: Int, model: ShowroomModel?) {
        val binding = holder.binding ?: return
        this.binding = binding
        // Auto-turn only when there is no video item in front
        binding.vWidgetBanner.setAutoPlay(model?.picUrl.isNullOrEmpty())
            .setAutoTurningTime(5000)
            .setIndicator(binding.vWidgetIndicator, false)
            .setAdapter(mBannerAdapter)
        binding.vWidgetBanner.setRecycledViewPool(pool)

        // The banner list is rebuilt on each bind: it is cleared, the picUrl wrapped as an
        // ItemModel goes first when present, the picture URLs follow, and notifyChanged refreshes
        // the banner.
        model?.let {
            mBannerAdapter.clear()
            if (!it.picUrl.isNullOrEmpty()){
                val itemModel=ItemModel()
                itemModel.url=it.picUrl
                mBannerAdapter.add(itemModel)
            }
            mBannerAdapter.addAll(it.picUrls)
            mBannerAdapter.notifyChanged()

            binding.vTvTitle.text=it.name
            binding.vTvDesc.text=it.desc
            binding.vTvAddress.text="展厅地址：${it.address}"
            binding.vTvMobile.text="展厅电话：${it.phone}"
        }
    }

    override fun onViewDetachedFromWindow(holder: BindingVH<AdapterShowroomHeaderBinding>) {
        super.onViewDetachedFromWindow(holder)
        // Leaving the window stops the shared PlayerManager instance, so a video playing in the
        // banner does not keep running offscreen.
        PlayerManager.getInstance().stop()
        Logger.error("onViewDetachedFromWindow")
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // A SingleLayoutHelper gives the header its own single-item section.
        return SingleLayoutHelper()
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: ShowroomModel?) {
        //TODO 按钮点击
    }

    /**
     * Created on first use in bindData; each model class maps to its own item adapter, so Strings
     * render as pictures and ItemModels go through BannerVideoAdapter.
     */
    private val mBannerAdapter: MultiClazzAdapter by lazy {
        val mAdapter = MultiClazzAdapter()
        mAdapter.register(String::class.java, ShowroomBannerAdapter(mContext))
        mAdapter.register(ItemModel::class.java, BannerVideoAdapter(mContext))
        mAdapter
    }
}

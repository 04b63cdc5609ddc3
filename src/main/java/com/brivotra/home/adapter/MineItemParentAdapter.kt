package com.brivotra.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.BusinessStatusModel
import com.prisavel.common.model.ItemModel
import com.brivotra.home.R
import com.brivotra.home.activity.MyCollectAct
import com.brivotra.home.activity.MyIdentifyAct
import com.brivotra.home.activity.MyOrderAct
import com.brivotra.home.activity.MyPawnListAct
import com.brivotra.home.activity.SetupAct
import com.brivotra.home.activity.WantBuyAct
import com.brivotra.home.databinding.AdapterMineItemBinding
import com.brivotra.home.databinding.AdapterMineItemParentBinding

/**
 * The Mine entry grid: reservations, appraisals, collections, pawn contracts and want-buys.
 */
class MineItemParentAdapter(val act: Activity) :
    BindingAdapter<AdapterMineItemParentBinding, String>() {

    private val mMineItemAdapter: MineItemAdapter by lazy { MineItemAdapter() }

    /**
     * Real-name state of the user; 2 means verified.
     */
    private var verifyStatus: Int? = null

    init {
        showItem()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMineItemParentBinding {
        return inflateBinding(AdapterMineItemParentBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterMineItemParentBinding>,
        position: Int,
        model: String
    ) {
        holder.binding?.run {
            vRvContent.layoutManager = GridLayoutManager(act, 5)
            vRvContent.adapter = mMineItemAdapter
        }
    }

    /**
     * Shows an entry's dot when its business type (bType) has unread notices; a null list clears
     * every dot.
     */
    fun notifyCount(list: List<BusinessStatusModel>?) {
        mMineItemAdapter.data.forEach { item ->
            item.numberFlag = list?.firstOrNull { it.businessType == item.bType }?.noReadBusinessTotal ?: 0
        }
        mMineItemAdapter.notifyChanged()
    }

    fun update(verifyStatus: Int?) {
        this.verifyStatus = verifyStatus
    }

    override fun onItemClickListener(itemView: View, position: Int, model: String) {
    }

    inner class MineItemAdapter : BindingAdapter<AdapterMineItemBinding, ItemModel>() {

        init {
            // bType is the businessType of the notice counts: 1 reservation, 2 appraisal, 3 want-buy.
            add(ItemModel("我的预约", R.drawable.ic_mine_order).setXType(1))
            add(ItemModel("我的鉴定", R.drawable.ic_mine_identify).setXType(2))
            add(ItemModel("我的收藏", R.drawable.ic_mine_collect))
            add(ItemModel("我的典当", R.drawable.ic_mine_pawn))
            add(ItemModel("我的求购", R.drawable.ic_mine_want_buy).setXType(3))
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterMineItemBinding {
            return inflateBinding(AdapterMineItemBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterMineItemBinding>, position: Int, model: ItemModel) {
            holder.binding?.run {
                GlideUtils.loadRes(vIvIcon, model.icon)
                vTvTitle.text = model.title
                BaseUtils.setVisible(vLine, if (position == data.size - 1) -1 else 1)
                BaseUtils.setVisible(vSvFlag, if (model.numberFlag > 0) 1 else -1)
            }
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
            when (model.title) {
                "我的预约" -> MyOrderAct.start(act)
                "我的鉴定" -> MyIdentifyAct.start(act)
                "我的收藏" -> MyCollectAct.start(act)
                // Contracts are signed under the user's real name, so an unverified user is sent
                // to the profile screen, where real-name verification is done.
                "我的典当" -> RouterHelper.buildLogin {
                    if (verifyStatus == 2) MyPawnListAct.start(act) else SetupAct.start(act)
                }
                "我的求购" -> WantBuyAct.start(act)
            }
        }
    }
}

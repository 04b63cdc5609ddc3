/*
 * Shows the bottom section of the pawn detail screen as a fixed menu of four rows: pawn list,
 * fees, full contract and the region phone. The outer adapter only places a fresh inner item
 * adapter into each bound row. The inner adapter reads the detail from the outer adapter's first
 * data entry rather than from its own row model. A tap picks its action by the row title and opens
 * a right-side XPopup panel, a web page or a phone dialog.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.webview.WebParam
import com.prisavel.base.webview.WebViewAct
import com.prisavel.base.permission.XXPermissions
import com.prisavel.common.model.ItemModel
import com.prisavel.common.widget.dialog.BottomDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.brivotra.home.databinding.AdapterMyPawnDetBottomBinding
import com.brivotra.home.databinding.AdapterMyPawnDetBottomItemBinding
import com.brivotra.home.model.MyPawnDetModel
import com.brivotra.home.widget.FeeExplainPopup
import com.brivotra.home.widget.PawnListPopup

//我的当物详情底部页面结构
class MyPawnDetBottomAdapter(val act: AbsActivity<*>) :
    BindingAdapter<AdapterMyPawnDetBottomBinding, MyPawnDetModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMyPawnDetBottomBinding =
        inflateBinding(AdapterMyPawnDetBottomBinding::inflate, parent)

    override fun bindData(
        holder: BindingVH<AdapterMyPawnDetBottomBinding>,
        position: Int,
        model: MyPawnDetModel
    ) {
        holder.binding?.run {
            // A new item adapter is built on every bind, so its phone row picks up whatever
            // data[0] holds at that moment.
            vRvContent.adapter = MyPawnDetBottomItemAdapter()
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: MyPawnDetModel?) {}

    /**
     * Recomputed on each access as the first entry of the outer data, or null when that is empty,
     * so each action below sees the current detail.
     */
    private val mMyPawnDetModel: MyPawnDetModel?
        get() = if (!data.isNullOrEmpty()) data[0] else null

    inner class MyPawnDetBottomItemAdapter :
        BindingAdapter<AdapterMyPawnDetBottomItemBinding, ItemModel>() {

        /**
         * Titles double as click keys. The first three must match the strings in
         * onItemClickListener exactly, while the phone row, whose text varies, falls to the else
         * branch.
         */
        init {
            add(ItemModel("当物信息"))
            add(ItemModel("借款及费用说明"))
            add(ItemModel("查看完整合同"))
            add(ItemModel("联系电话：" + (mMyPawnDetModel?.regionMobile ?: "")))
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterMyPawnDetBottomItemBinding =
            inflateBinding(AdapterMyPawnDetBottomItemBinding::inflate, parent)

        override fun bindData(
            holder: BindingVH<AdapterMyPawnDetBottomItemBinding>,
            position: Int,
            model: ItemModel
        ) {
            holder.binding?.vTvTitle?.text = model.title
        }

        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
            when (model.title) {
                "当物信息" -> {
                       XPopup.Builder(act)
            .popupPosition(PopupPosition.Right) //手动指定居右
            .autoOpenSoftInput(false)
            .asCustom(PawnListPopup(act,mMyPawnDetModel?.serviceOrderCarPledgeList))
            .show()
                }

                "借款及费用说明" -> {
                       XPopup.Builder(act)
            .popupPosition(PopupPosition.Right) //手动指定居右
            .autoOpenSoftInput(false)
            .asCustom(FeeExplainPopup(act,mMyPawnDetModel))
            .show()
        
                }

                "查看完整合同" -> {
                    // A null or empty viewUrl shows "暂无合同" and stops. Otherwise the page is titled
                    // with offlineContractNo, or "合同" when that is null.
                    if(mMyPawnDetModel?.viewUrl.isNullOrEmpty()){
                        return    ToastUtils.show("暂无合同")
                    }
                    WebViewAct.start(act, WebParam().apply {
                        title = mMyPawnDetModel?.offlineContractNo ?: "合同"
                        url = mMyPawnDetModel?.viewUrl
                    })
                }

                else -> {
                    // The dialog repeats the phone row's text, and choosing it passes
                    // regionMobile, which may be null, to XXPermissions.call.
                    BottomDialog.showStr(act, listOf("联系电话：" + (mMyPawnDetModel?.regionMobile ?: ""))) { _, _ ->
                        XXPermissions.call(act, mMyPawnDetModel?.regionMobile)
                    }
                }
            }
        }
    }
}

/*
 * Binds each voucher row to a title, date and sign state, and routes row taps by state. The sign
 * button first asks the view model for a sign URL. Whatever the answer, it ends in click, which
 * hands the URL to CommonUtils.sign; when the answer is not a yes, a confirm dialog comes first.
 */
package com.brivotra.home.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.activity.PreviewFileAct
import com.prisavel.base.ui.model.FileModel
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.webview.WebParam
import com.prisavel.base.webview.WebViewAct
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.R
import com.brivotra.home.activity.VoucherDetailAct
import com.brivotra.home.databinding.AdapterVoucherBinding
import com.brivotra.home.model.VoucherModel
import kotlin.text.substringAfterLast

/**
 * act launches every screen and hosts the dialog; if viewModel is null, the sign button runs
 * act.show() and nothing after it.
 */
class VoucherAdapter(val act: AbsActivity<*>, val viewModel: CommonViewModel?) :
    BindingAdapter<AdapterVoucherBinding, VoucherModel>() {

    override fun onCreateViewBinding(parent: ViewGroup): AdapterVoucherBinding {
        return inflateBinding(AdapterVoucherBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterVoucherBinding>, position: Int, model: VoucherModel) {
        holder.binding?.let {
            it.vTvName.text =
                if (model.type == 1) "电子凭证" else "金融凭证"
            it.vTvDate.text = model.date
            // Only an explicit false counts as active, so a null abolishStatus falls into the
            // voided branch: greyed name and a disabled button.
            if (model.abolishStatus == false) {
                BaseUtils.setTvColor(it.vTvName, R.color.cl_1D1D1F)
                it.vStvSignUp.isEnabled = true
                it.vStvSignUp.text = "去签约"
                // An active row passes opposite flags to setVisible for the sign button and the
                // enter icon, chosen by whether signStatus is exactly true.
                if (model.signStatus == true) {
                    BaseUtils.setVisible(it.vStvSignUp, 1)
                    BaseUtils.setVisible(it.vIvEnter, -1)
                    // The listener is set again on each bind, so a recycled row uses its current
                    // model's id.
                    RxClick.click(it.vStvSignUp) {
                        act.show()
                        // When canSign is false or null, only the dialog's right button is given a
                        // listener here, and it signs with the same URL.
                        viewModel?.queryItemSignUrl(model.id) { canSign, url ->
                            if (canSign == true) {
                                click(url)
                            } else
                                PromptDialog(act)
                                    .setContent("在赎当前，您需要将前序单据签约完成哦～")
                                    .setLeft("再想想")
                                    .setRight("去签约")
                                    .setRightListener { click(url) }
                                    .show()
                        }
                    }
                } else {
                    BaseUtils.setVisible(it.vStvSignUp, -1)
                    BaseUtils.setVisible(it.vIvEnter, 1)
                }
            } else {
                BaseUtils.setVisible(it.vIvEnter, -1)
                BaseUtils.setTvColor(it.vTvName, R.color.cl_CCCCCC)
                BaseUtils.setVisible(it.vStvSignUp, 1)
                it.vStvSignUp.isEnabled = false
                it.vStvSignUp.text = "已作废"
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: VoucherModel) {
        if (model.abolishStatus == true) return
        // Any urlType but 1, null included, opens a web page titled by type: signStatus false
        // opens WebViewAct, while true or null opens VoucherDetailAct with the id.
        if (model.urlType != 1) {
            val param = WebParam()
            param.title =  if (model.type == 1) "电子凭证" else "金融凭证"
            param.url = model.url
            if (model.signStatus == false) {
                WebViewAct.start(act, param)
            } else {
                VoucherDetailAct.start(act, param, model.id)
            }
        } else {
            // Takes the text after the last dot, so ".../a.pdf" gives "pdf"; a URL with no dot
            // yields the whole URL, and only a null URL becomes "pdf".
            val fileType = model.url?.substringAfterLast(".") ?: "pdf"
            val fileModel = FileModel(
                model.type?.toString(),
                "",
                "${if (model.type == 1) "电子凭证." else "金融凭证."}$fileType"
            )
            fileModel.url = model.url
            PreviewFileAct.start(act, fileModel)
        }
    }

    fun click(url: String?) {
        CommonUtils.sign(act, url, "voucher", "签署文件")
    }
}

/*
 * Shows one voucher page and its sign button. A click calls queryItemSignUrl with the intent's
 * "id"; the answer either leads straight to signing or first to a prompt whose right button signs.
 * Signing goes through CommonUtils.sign with the "voucher" tag, which this page's onResume and
 * VoucherAct's both check.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.kotlin.getIntExtra
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.webview.WebParam
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.databinding.ActVoucherDetailBinding
import org.jetbrains.anko.startActivity

/**
 * 描述:凭证详情. The page is shown by the layout's WebViewFra, which reads the "model" extra.
 */
class VoucherDetailAct : BaseActivity<ActVoucherDetailBinding, CommonViewModel>() {
    /**
     * Null when no "model" extra was passed; the title is then null too.
     */
    private val param: WebParam? by lazy { intent?.getParcelableExtra("model") }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle(param?.title)
        binding?.apply {
            vTvOrder.text = "去签约"
            RxClick.click(vWidgetBtn) {
                show()
                // isDirect compared with true, so false or null both lead to the prompt dialog.
                mViewModel?.queryItemSignUrl(getIntExtra("id")) { isDirect, url ->
                    if (isDirect == true) {
                        // Both branches sign the same url.
                        sign(url)
                    } else {
                        PromptDialog(this@VoucherDetailAct)
                            .setContent("在赎当前，您需要将前序单据签约完成哦～")
                            .setLeft("再想想")
                            .setRight("去签约")
                            .setRightListener { sign(url) }
                            .show()
                    }
                }
            }
        }
    }

    private fun sign(url: String?) {
        // The "voucher" tag links this call to the funUtils.ifRun checks in onResume.
        CommonUtils.sign(this, url, "voucher", "签署文件")
    }

    override fun initObserve() {
    }

    /**
     * After signing, the pawn detail reloads (code 28) and this page closes back to the list.
     */
    override fun onResume() {
        super.onResume()
        funUtils.ifRun("voucher") {
            RxBus.get().post(28, 1)
            finish()
        }
    }

    companion object {
        fun start(act: Activity, param: WebParam, id: Int?) {
            // "id" is an Int here, read back with getIntExtra in initView.
            act.startActivity<VoucherDetailAct>("model" to param, "id" to id)
        }
    }
}

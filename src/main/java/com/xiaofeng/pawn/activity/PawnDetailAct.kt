/*
 * Shows a pawn product's detail page. The id from the launching intent is sent to
 * PawnVM.getPawnDetail. When mPawnDetailInfo emits, the screen sets the title, loads the product
 * HTML into the web view, and points the order button at PawnInfoAct with that model. The web view
 * is made visible 300 ms after it finishes loading, and it is cleared and detached in onDestroy.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.databinding.ActPawnDetailBinding
import com.xiaofeng.pawn.viewmodel.PawnVM
import org.jetbrains.anko.internals.AnkoInternals

class PawnDetailAct : BaseActivity<ActPawnDetailBinding, PawnVM>() {

    override fun isShadow(): Boolean = false

    private val id by lazy {
        // -1 is the fallback when the intent has no "id" extra; request then sends the string
        // "-1".
        intent.getIntExtra("id", -1)
    }

    companion object {
        fun start(act: Activity, id: Int? = null) {
            // The activity is started only from inside the block handed to
            // RouterHelper.buildLogin, so it opens only if that helper runs the block.
            RouterHelper.buildLogin {
                AnkoInternals.internalStartActivity(act, PawnDetailAct::class.java, arrayOf("id" to id))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            RxClick.click(vWidgetMobile) {
                CommonUtils.showMobile(activity, mViewModel, 1)
            }
            vWebView.setTextWebView()
            vWebView.setWebProgress(vProgressBar)
            vWebView.setLoadFinish {
                // The 300 ms delay runs after the load-finish callback, so the view appears only
                // once the page has rendered its content.
                postDelayed(300L) {
                    BaseUtils.setVisible(vWebView, 1)
                }
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getPawnDetail(id.toString())
    }

    override fun initObserve() {
        mViewModel?.apply {
            // The order click is set again on each emission, so it always passes the most recent
            // model to PawnInfoAct.
            mPawnDetailInfo.liveDataObserve { model ->
                binding?.apply {
                    RxClick.click(vTvOrder) {
                        PawnInfoAct.start(activity, model)
                    }
                    vAppBarWidget?.setIvTitle(model?.productName)
                    vWebView.loadHtml(CommonUtils.changeUrl(model?.productDetail))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.apply {
            vWebView.clearHistory()
            vWebView.clearFormData()
            vWebView.clearCache(true)
            // Both branches clear, detach and destroy the web view. Below API 21 it is destroyed
            // before it is removed from its parent; from API 21 on it is removed first.
            if (Build.VERSION.SDK_INT < 21) {
                vWebView.removeAllViews()
                vWebView.destroy()
                val parent = vWebView.parent as ViewGroup
                parent.removeView(vWebView)
            } else {
                val parent = vWebView.parent as ViewGroup
                parent.removeView(vWebView)
                vWebView.removeAllViews()
                vWebView.destroy()
            }
        }
    }
}

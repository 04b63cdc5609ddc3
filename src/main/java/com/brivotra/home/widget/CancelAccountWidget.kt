/*
 * Shows a full-screen account-cancellation page. A web view loads the url given through setUrl,
 * and the cancel button opens a confirmation dialog whose confirm action calls
 * MineVM.cancelAccount. Only when that call succeeds does the popup close, show a toast and post
 * an RxBus event. When the popup leaves the window, the web view's stored data is wiped and the
 * view is destroyed.
 */
package com.brivotra.home.widget

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.widget.popup.FullScreenPopupView
import com.prisavel.common.widget.dialog.PromptDialog
import com.brivotra.home.databinding.WidgetCancelAccountBinding
import com.brivotra.home.viewmodel.MineVM

class CancelAccountWidget(
    val act:Activity,
    val mViewModel:MineVM?
) : FullScreenPopupView<WidgetCancelAccountBinding>(act) {

    /**
     * Read only in initialize, so setUrl has to be called before the popup initializes; a later
     * call just stores the value and does not reload the page.
     */
    private var url:String? = null

    override fun onCreateViewBinding() = createBinding(WidgetCancelAccountBinding::inflate)

    override fun initialize(){
        binding?.run {
            //头部
            vWidgetAppBar.setIvTitle("注销账号"){dismiss()}

            RxClick.click(vTvCancel) {
                PromptDialog(act)
                    .setContent("确认注销此账号？")
                    .setRight("确认")
                    .setLeft("再想想")
                    .setRightListener {
                        show()
                        // The dismiss, toast and bus post all run inside the cancelAccount
                        // callback, so if mViewModel is null, confirming does nothing beyond the
                        // preceding show call.
                        mViewModel?.cancelAccount {
                            dismiss()
                            ToastUtils.show("注销成功")
                            // Posted only after a successful cancellation, so subscribers
                            // elsewhere can react to it.
                            RxBus.get().post(1, 1)
                        }
                    }
                    .show()
            }

            vWebView.setCustomerWebView()
            vWebView.setWebProgress(vProgressBar)
            vWebView.loadUrl(url)
        }
    }

    fun setUrl(url:String? = null):CancelAccountWidget{
        this.url = url
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Browsing history, form data and the cache are cleared before teardown; passing true to
        // clearCache also removes the cached files on disk.
        binding?.run {
            //清除浏览历史
            vWebView.clearHistory()
            vWebView.clearFormData()//清除表单数据
            vWebView.clearCache(true)//清除缓存
            vWebView.run {
                // Both branches detach the web view from its parent and destroy it. Only the order
                // differs: from Lollipop on it leaves the hierarchy before destroy, and on older
                // versions after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    (parent as ViewGroup).removeView(this)
                    removeAllViews()
                    destroy()
                } else {
                    removeAllViews()
                    destroy()
                    (parent as ViewGroup).removeView(this)
                }
            }
        }
    }

}

/*
 * Hosts a full-screen web page described by a WebParam extra and wires it to
 * BrowserFddWebViewClient and BrowserFddWebChromeClient, which both call back into this activity.
 * When the page asks for files, the chrome client stores the page's callback in uploadFile or
 * uploadFiles and calls openFileChooseProcess. onActivityResult then answers and clears whichever
 * callback is set, after first offering request code 17 to WBH5FaceVerifySDK. Back and the left
 * icon step back through web history before closing the activity, and showCountDownDialog closes
 * it after a five-second countdown.
 */
package com.prisavel.base.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.databinding.ActivityBrowserBinding
import com.prisavel.base.http.compose.SubscribeOnTransformer
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.widget.CountDownDialog
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.trello.rxlifecycle4.android.ActivityEvent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class BrowserFddAct : AbsActivity<ActivityBrowserBinding>() {
    /**
     * Read once, on first access, from the "model" extra that start writes. It is null when the
     * activity is launched without that extra, and then the title and URL passed on are null too.
     */
    private val param: WebParam? by lazy {
        intent.getParcelableExtra("model")
    }
    /**
     * Seconds left in the countdown: showCountDownDialog sets it to 5 and each tick lowers it by
     * one.
     */
    var currentTime = 0
    private val webViewClient by lazy {
        BrowserFddWebViewClient(this)
    }

    private val webChromeClient by lazy {
        BrowserFddWebChromeClient(this)
    }

    private var request: PermissionRequest? = null

    /**
     * Starts as an already disposed value, so the first showCountDownDialog can dispose it without
     * a null check. After that it holds the running interval subscription.
     */
    var disposable: Disposable = Disposable.disposed()

    companion object {

        /**
         * 打开网页
         * @param param1 网页参数
         * @param ctx    上下文
         */
        fun start(ctx: Context, param1: WebParam?) {
            // The parameter is put as a Parcelable under "model", the same key that the param
            // property reads back.
            val starter = Intent(ctx, BrowserFddAct::class.java)
                .putExtra("model", param1 as Parcelable?)
            ctx.startActivity(starter)
        }
    }

    override fun isUseHeader(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a binding, nothing is wired and no page is loaded.
        val binding = getBinding() ?: return
        binding.vAppBarWidget.setIvTitle(param?.title)
        binding.vWebView.webChromeClient = webChromeClient
        binding.vWebView.webViewClient = webViewClient
        RxClick.click(binding.vIvClose) {
            finish()
        }
        // 注册webview
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(binding.vWebView, this.applicationContext);
        binding.vWebView.loadUrl(param?.url)
        // Downloads are not handled inside the web view. The URL goes to any activity that can
        // view it, and if no such activity exists the exception is swallowed, so the page stays
        // open and nothing is downloaded.
        binding.vWebView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory( Intent.CATEGORY_BROWSABLE)
            val contentUrl = Uri.parse(url)
            intent.setData(contentUrl)
            // 交给外部浏览器处理下载
            try {
                startActivity(intent);
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onIvLeftClick() {
        onBackPressed()
    }

    /**
     * Steps back one page while history exists. Only on the first page does Back close the
     * activity.
     */
    override fun onBackPressed() {
        val binding = getBinding() ?: return
        if (binding.vWebView.canGoBack()) {
            binding.vWebView.goBack() //后退
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val binding = getBinding() ?: return
        // This runs after super.onDestroy. History, form data and cache are cleared, then the view
        // is detached from its parent, which must be a ViewGroup for the cast, and destroyed, so
        // it must not be used afterward.
        binding.vWebView.clearHistory()
        binding.vWebView.clearFormData()
        binding.vWebView.clearCache(true)
        (binding.vWebView.parent as ViewGroup).removeView(binding.vWebView)
        binding.vWebView.removeAllViews()
        binding.vWebView.destroy()
    }

    /**
     * 打开系统文件选择器
     */
    fun openFileChooseProcess() {
        // Any MIME type is accepted. The pick comes back through onActivityResult with request
        // code 0, the code its file branch checks.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
                Intent.createChooser(i, "web"),
                0
        )
    }

    /**
     * BrowserFddWebChromeClient sets these before a chooser opens: uploadFile for the single-URI
     * callbacks and uploadFiles for onShowFileChooser. Each must be answered and set to null
     * exactly once, or the page cannot start another upload.
     */
    var uploadFile: ValueCallback<Uri>? = null
    var uploadFiles: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //  处理腾讯刷脸
        if (requestCode == 17 && WBH5FaceVerifySDK.getInstance()
                .receiveH5FaceVerifyResult(requestCode, resultCode, data)
        ) {
            // Code 17 results that the SDK reports as handled stop here. Any others fall through
            // to the else branch below, which answers a pending file callback with null.
            return
        }
        //  文件选择结果
        if (resultCode == Activity.RESULT_OK && 0 == requestCode) {
            // The picked URI goes to uploadFile. If data or its URI is null, null is passed on.
            if (null != uploadFile) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data

                uploadFile?.onReceiveValue(result)
                uploadFile = null
            }
            if (null != uploadFiles) {
                val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data

                // uploadFiles receives the URI, or null when none came back. It is cleared either
                // way.
                uploadFiles?.onReceiveValue(if (result != null) arrayOf(result) else null)
                uploadFiles = null
            }
        } else {
            // Both cancelled picks and results with any other request code land here.
            if (uploadFile != null) {
                // 需加此句代码, 否则无法重新触发web端的上传事件
                uploadFile?.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    // 创建倒计时dialog
    val coundDownDialog: CountDownDialog by lazy {
        // Created on first use and reused by every later call.
        CountDownDialog(this)
    }

    /**
     * Shows the dialog at 5 and finishes the activity when the count reaches zero. Ticks one
     * second apart show 4, 3, 2 and 1, and the fifth tick dismisses the dialog and finishes.
     * Calling again restarts from 5, because the previous subscription is disposed first.
     */
    fun showCountDownDialog() {
        if (coundDownDialog.isShowing()) {
            coundDownDialog.dismiss()
        }
        coundDownDialog.show()
        currentTime = 5
        coundDownDialog.updateTime(currentTime.toString())
        disposable.dispose()
        // doOnSubscribe stores the new subscription so a later call or the final tick can dispose
        // it. bindUntilEvent also ends the interval when the activity is destroyed.
        Observable.interval(1, TimeUnit.SECONDS)
            .doOnSubscribe { disposable = it }
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SubscribeOnTransformer())
            .subscribe {
                // This is a pre-decrement, so the value shown is the count after this tick.
                if (--currentTime > 0) {
                    coundDownDialog.updateTime(currentTime.toString())
                } else {
                    coundDownDialog.dismiss()
                    disposable.dispose()
                    finish()
                }
            }
    }
}

/*
 * Shows a web page in a Tencent X5 WebView. The activity is started with a string key, asks the
 * view model for that key's url and label, then loads the url and shows the label as the title.
 * The Chrome client drives a progress bar and sends every web file-chooser request to a system
 * content picker, keeping the pending callback in a field until onActivityResult answers it. A
 * connectivity receiver repeats the request when the network returns, skipping its first delivery.
 * Back walks the web history before finishing, and onDestroy unregisters the receiver and tears
 * down the WebView.
 */
package com.prisavel.common.widget.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.utils.NetUtils
import com.prisavel.common.databinding.ActivityPrivacyBrowserBinding
import com.prisavel.common.viewmodel.CommonViewModel
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class PrivacyBrowserAct : BaseActivity<ActivityPrivacyBrowserBinding, CommonViewModel>() {

    companion object {
        /**
         * The key travels under the "key" extra, which the lazy key field reads back.
         */
        fun start(ctx : Context, key : String){
            val intent = Intent(ctx, PrivacyBrowserAct::class.java)
            intent.putExtra("key", key)
            ctx.startActivity(intent)
        }
    }

    /**
     * Holds the multi-Uri callback from onShowFileChooser, while uploadFile holds the single-Uri
     * callback from the openFileChooser overloads; onActivityResult answers and clears each one.
     */
    var uploadFiles : ValueCallback<Array<Uri>>? = null
    var uploadFile: ValueCallback<Uri>? = null
    /**
     * Lazy, so the intent is read only once the activity exists; null when the extra is absent, in
     * which case request() sends "".
     */
    private val key: String? by lazy { intent.getStringExtra("key") }
    private val webViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
    private val webChromeClient by lazy {
        object : WebChromeClient() {
            override fun onPermissionRequest(permissionRequest: PermissionRequest?) {
                super.onPermissionRequest(permissionRequest)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding?.let {
                    // The bar is shown only while hidden and below 100, so 40 shows it at 40, and
                    // 100 sets 100 and then hides it.
                    if (it.vProgressBar.visibility != View.VISIBLE && newProgress != 100) {
                        it.vProgressBar.visibility = View.VISIBLE
                    }
                    it.vProgressBar.progress = newProgress
                    if (newProgress >= 100) {
                        it.vProgressBar.visibility = View.GONE
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
            /**
             * These overloads carry no override, so they cover signatures the base class may not
             * declare; each stores the callback and opens the same picker.
             */
            fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?) {
                uploadFile = valueCallback
                openFileChooseProcess()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>?) {
                uploadFile = valueCallback
                openFileChooseProcess()
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                uploadFile = valueCallback
                openFileChooseProcess()
            }

            /**
             * Returning true means the result will come back later through filePathCallback, from
             * onActivityResult.
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { p ->
            vAppBarWidget?.setIvTitle("")
            // When binding is null, no client or setting is applied.
            p.vWebView.webChromeClient = webChromeClient
            p.vWebView.webViewClient = webViewClient
            p.vWebView.settings.apply {
                allowFileAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                setSupportMultipleWindows(false)
                // 设置是否允许应用程序缓存 API 的使用。
                setAppCacheEnabled(true)
                // 设置是否开启 DOM 存储 API 权限
                domStorageEnabled = true
                // 设置是否启用 Javascript
                javaScriptEnabled = true
                // 设置是否可以访问地理位置
                setGeolocationEnabled(true)
                //持久化本地缓存 API 的限额。
                setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
                // LOAD_NO_CACHE loads pages from the network rather than the cache, even though
                // app cache is enabled above.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
        // The receiver is registered before the first request, so later network changes can repeat
        // it.
        registerNetChange()
        setUiLoadLayout()
        request()
    }

    override fun request() {
        // The result may be null, and then nothing is loaded and the title keeps its empty text.
        mViewModel?.getH5(key?: ""){
            it?.let { h ->
                binding?.let { p ->
                    p.vWebView.loadUrl(h.url)
                    vAppBarWidget?.setIvTitle(h.label)
                }
            }
        }
    }

    private fun openFileChooseProcess() {
        // Request code 0 is the only code onActivityResult accepts as a picker result.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "web"), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On cancel or any other request code, every pending callback is answered with null and
        // cleared.
        if (Activity.RESULT_OK != resultCode || 0 != requestCode) {
            if (null != uploadFile) {
                uploadFile!!.onReceiveValue(null)
                uploadFile = null
            }
            if (null != uploadFiles) {
                uploadFiles!!.onReceiveValue(null)
                uploadFiles = null
            }
            return
        }
        if (null != uploadFile) {
            // Here resultCode is RESULT_OK, so result is intent.data, or null when no intent came
            // back.
            val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            uploadFile!!.onReceiveValue(result)
            uploadFile = null
        }
        if (null != uploadFiles) {
            var result: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.data
            }
            // The single picked Uri is wrapped in a one-element array, and null is sent when
            // nothing was picked.
            uploadFiles!!.onReceiveValue(if (result != null) arrayOf(result) else null)
            uploadFiles = null
        }
    }

    /**
     * back logic
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // super is not called, so the default back handling never runs; the activity finishes only
        // when the WebView has no history left.
        binding?.let {
            if (it.vWebView.canGoBack()) {
                it.vWebView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // receiver stays null only if registerNetChange never ran.
        receiver?.let { unregisterReceiver(it) }
        binding?.let {
            it.vWebView.clearHistory()
            it.vWebView.clearFormData()
            it.vWebView.clearCache(true)
            // On API 21 and later the WebView is detached from its parent before destroy; on older
            // versions it is destroyed first and detached afterwards.
            if (Build.VERSION.SDK_INT >= 21) {
                (it.vWebView.parent as ViewGroup).removeView(it.vWebView)
                it.vWebView.removeAllViews()
                it.vWebView.destroy()
            } else {
                it.vWebView.removeAllViews()
                it.vWebView.destroy()
                (it.vWebView.parent as ViewGroup).removeView(it.vWebView)
            }
        }
    }


    /**
     * Starts true so the first broadcast after registering only clears it; each later one calls
     * request() when NetUtils reports a connection.
     */
    var isInit = true
    private var receiver: BroadcastReceiver? = null
    private fun registerNetChange() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (!isInit) {
                    if (NetUtils.isConnected(context)) {
                        request()
                    }
                } else {
                    isInit = false
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(receiver, filter)
    }

    override fun initObserve() {

    }
}

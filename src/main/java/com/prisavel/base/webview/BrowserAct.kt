/*
 * Hosts a web view that loads the URL from the WebParam passed to start, shows load progress and
 * passes the page's file-upload requests to the system content picker. initView sets up the web
 * clients and settings, loads the page after 500 ms and registers a receiver that reloads the same
 * URL whenever a connectivity broadcast finds a connection. The chrome client keeps each
 * file-picker callback in uploadFile or uploadFiles until onActivityResult answers it and clears
 * it. Back steps through the web history before closing, and onDestroy unregisters the receiver
 * and tears down the web view.
 */
package com.prisavel.base.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.databinding.ActivityBrowserBinding
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.NetUtils
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowserAct : AbsActivity<ActivityBrowserBinding>() {

    /**
     * Pending single-Uri callback from the openFileChooser hooks, kept until onActivityResult
     * answers it and then cleared.
     */
    var uploadFile: ValueCallback<Uri>? = null
    /**
     * Pending multi-Uri callback from onShowFileChooser, answered and cleared in onActivityResult.
     */
    var uploadFiles: ValueCallback<Array<Uri>>? = null

    /**
     * Read on first use from the launching intent under "model", the key start writes; if the
     * extra is missing it is null, and so are the title and URL.
     */
    private val param by lazy {
        intent.getParcelableExtra<WebParam>("model")
    }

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

            override fun onProgressChanged(view: WebView?, progress: Int) {
                binding?.apply {
                    // Shows the bar only while a load is running: progress 40 makes it visible,
                    // and the check below hides it again at 100.
                    if (vProgressBar.visibility != View.VISIBLE && progress != 100) {
                        vProgressBar.visibility = View.VISIBLE
                    }
                    vProgressBar.progress = progress
                    if (progress >= 100) {
                        vProgressBar.visibility = View.GONE
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            fun openFileChooser(uploadMsgs: ValueCallback<Uri>?) {
                uploadFile = uploadMsgs
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true below tells the web view that this request is taken and that the
                // callback will be answered later in onActivityResult.
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            BaseUtils.setVisible(binding!!.vIvClose, -1)
            vAppBarWidget.setIvTitle(param?.title)
            vWebView.webChromeClient = webChromeClient
            vWebView.webViewClient = webViewClient

            val settings = vWebView.settings
            settings.setAllowFileAccess(true)
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.useWideViewPort = true
            settings.setSupportMultipleWindows(false)
            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.setGeolocationEnabled(true)
            settings.setAppCacheMaxSize(Long.MAX_VALUE)
            // LOAD_NO_CACHE makes each page load go to the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

            // Waits 500 ms after setup before the first load of param's URL.
            postDelayed(500) {
                vWebView.loadUrl(param?.url)
            }
        }
        // Registered after the view is built because the receiver reloads through binding and
        // param.
        registerNetChange()
    }

    private fun openFileChooseProcess() {
        // Accepts openable content of any MIME type, shown in a chooser; request code 0 is the one
        // onActivityResult matches.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(i, "web"),
            0
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 0 passes a file back; any other outcome,
        // including a cancel, goes to the else branch, which answers with null.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // 上传文件
            if (uploadFile != null) {
                // Takes data.data, the Uri the picker returned, or null when no intent came back.
                var result = if (data == null || resultCode != RESULT_OK) null else data.data
                uploadFile?.onReceiveValue(result)
                uploadFile = null
            }
            if (uploadFiles != null) {
                val result = if (data == null || resultCode != RESULT_OK) {
                    null
                } else {
                    data.data
                }
                // The multi-file callback expects Array<Uri>, so one picked Uri becomes
                // arrayOf(uri).
                if (result != null) {
                    uploadFiles?.onReceiveValue(arrayOf(result))
                }
                uploadFiles = null
            }
        } else {
            // 取消
            if (uploadFile != null) {
                // Passing null tells the page that the chooser was dismissed; clearing the field
                // lets a later chooser start fresh.
                uploadFile?.onReceiveValue(null)
                uploadFile = null
            }
            if (uploadFiles != null) {
                uploadFiles?.onReceiveValue(null)
                uploadFiles = null
            }
        }
    }

    override fun onBackPressed() {
        binding?.apply {
            // Steps back through the page history first, so back closes the activity only when no
            // history is left.
            if (vWebView.canGoBack()) {
                vWebView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initView; netReceiver is null only if registerNetChange
        // never ran.
        netReceiver?.let { unregisterReceiver(it) }
        binding?.apply {
            vWebView.clearHistory()
            vWebView.clearFormData()
            vWebView.clearCache(true)
            (vWebView.parent as ViewGroup).removeView(vWebView)
            vWebView.removeAllViews()
            vWebView.destroy()
        }
    }

    private var netReceiver: BroadcastReceiver? = null

    private fun registerNetChange() {
        netReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Every broadcast that finds a connection reloads param's URL, which throws away
                // the page's current state.
                if (NetUtils.isConnected(context)) {
                    binding?.apply {
                        vWebView.loadUrl(param?.url)
                    }
                }
            }
        }
        val filter = IntentFilter()
        // Listens for the system broadcast that announces changes in network connectivity.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netReceiver, filter)
    }

    override fun isUseHeader() = false

    companion object {
        fun start(ctx: Context, param: WebParam?) {
            val intent = Intent(ctx, BrowserAct::class.java)
            // Stores param under "model", the key the lazy param reads; a null param opens the
            // screen with no title or URL.
            intent.putExtra("model", param)
            ctx.startActivity(intent)
        }
    }
}

/*
 * Extends the face-verify chrome client for BrowserFddAct. It shows page load progress in the
 * activity's bar and routes file requests either to the parent's face-verify handling or to the
 * activity's system picker. Before either route, it stores the page's callback on the activity, so
 * onActivityResult can answer it.
 */
package com.prisavel.base.webview

import android.net.Uri
import android.view.View

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class BrowserFddWebChromeClient(val browser: BrowserFddAct) : FaceWebChromeClient(browser) {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        val binding = browser.getBinding() ?: return
        // The bar is made visible only for an unfinished load. At 100 or more it is hidden right
        // after the value is set.
        if (binding.vProgressBar.visibility != View.VISIBLE) {
            if (progress != 100) {
                binding.vProgressBar.visibility = View.VISIBLE
            }
        }
        binding.vProgressBar.progress = progress
        if (progress >= 100) {
            binding.vProgressBar.visibility = View.GONE
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

    /**
     * These two overloads carry no override modifier and always use the system picker, whatever
     * type is asked for.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        browser.uploadFile = uploadMsg
        browser. openFileChooseProcess()
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
        browser. uploadFile = uploadMsg
        browser.openFileChooseProcess()
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>?,
        acceptType: String?,
        capture: String?
    ) {
        // The callback is stored before the check, so even a face-verify request leaves uploadFile
        // set for onActivityResult.
        browser.uploadFile = uploadMsg
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(null, null,acceptType)) {
            super.openFileChooser(uploadMsg, acceptType, capture);
        }else{
            browser.openFileChooseProcess()
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        browser.uploadFiles = filePathCallback
        val result: Boolean
        if (WBH5FaceVerifySDK.getInstance().isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            result = super.onShowFileChooser(webView,filePathCallback,fileChooserParams);
        }else{
            browser.openFileChooseProcess()
            // Returning true tells the web view that the callback now held in uploadFiles will be
            // answered later, from onActivityResult.
            result = true
        }
        return result
    }
}

/*
 * Watches navigation in BrowserFddAct. It logs every URL that reaches shouldOverrideUrlLoading and
 * closes the activity on the contract-signed address. After each page, it shows the close icon
 * only while the web view has history to go back to.
 */
package com.prisavel.base.webview

import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.Logger
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BrowserFddWebViewClient(val browser: BrowserFddAct) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.error(url)
        // The address is matched by substring, so any URL containing it closes the activity. The
        // load itself still goes on to the default handling.
        if (url?.contains("https://www.contract-host.example/contractSigned") == true) {
            browser.finish()
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        var binding = browser.getBinding() ?: return
        if (binding.vWebView.canGoBack()) {
            BaseUtils.setVisible(binding.vIvClose, 1)
        } else {
            BaseUtils.setVisible(binding.vIvClose, -1)
        }
    }
}

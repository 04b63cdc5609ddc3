/*
 * Chrome client that copies page load progress into an optional progress bar, showing the bar
 * below 100 and hiding it at 100.
 */
package com.prisavel.base.webview

import android.widget.ProgressBar

import com.prisavel.base.utils.BaseUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class MyWebClient(val vProgressBar: ProgressBar?) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // With a null bar, progress updates do nothing. BaseUtils.setVisible is passed 1 while
        // loading and -1 once progress reaches exactly 100.
        vProgressBar?.let {
            it.progress = newProgress
            if (newProgress != 100) {
                BaseUtils.setVisible(it, 1)
            } else {
                BaseUtils.setVisible(it, -1)
            }
        }


    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }
}

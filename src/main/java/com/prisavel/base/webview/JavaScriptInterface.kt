/*
 * Exposes openImage to page scripts. It records the list of image URLs and the position of the
 * tapped one, and ignores calls that arrive within one second of the last accepted call.
 */
package com.prisavel.base.webview

import android.app.Activity
import android.view.View
import android.webkit.JavascriptInterface

class JavaScriptInterface(val activity: Activity, val target: View?) {
    private val picList: MutableList<String> by lazy {
        mutableListOf()
    }

    private var index = 0

    var exitTime = 0L
    @JavascriptInterface
    fun openImage(img: String, imgs: Array<String>) {
        // exitTime starts at 0, so the first call is accepted. A call 600 ms later returns early,
        // and one 1200 ms after the last accepted call replaces the list.
        if(System.currentTimeMillis() - exitTime > 1000){
            exitTime = System.currentTimeMillis()
        }else
            return
        picList.clear()
        // With duplicate URLs, index ends at the last match. With no match, index keeps its
        // previous value.
        imgs.forEachIndexed { index, s ->
            if (s == img) {
                this.index = index
            }
            picList.add(s)
        }
    }
}

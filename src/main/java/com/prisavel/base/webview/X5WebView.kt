/*
 * WebView on the Tencent X5 SDK that installs its own WebViewClient at construction, offers two
 * preset settings profiles, and lets callers hook URL interception, page-finish events and a
 * progress bar. After setDeal(true), each finished page gets two injected scripts: one fits images
 * to the page width, the other makes each image call window.imagelistner.openImage with its src
 * and the list of all srcs. Touch handling gives mostly vertical drags back to the grandparent
 * view so it can scroll.
 */
package com.prisavel.base.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ProgressBar
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlin.math.abs

open class X5WebView(ctx: Context, attrs: AttributeSet?) :
    WebView(ctx, attrs) {
    /**
     * When set, its Boolean decides whether a navigation is overridden; when null the SDK default
     * applies.
     */
    private var onLoadUrlCallback: ((String?) -> Boolean)? = null
    private var loadFinishCallback: (() -> Unit)? = null
    /**
     * Previous and current touch positions, updated on DOWN and MOVE and compared to detect steep
     * drags.
     */
    var oldX = 0f
    var oldY = 0f
    var newX = 0f
    var newY = 0f
    fun setOnLoadUrl(onLoadUrlCallback: (String?) -> Boolean) {
        this.onLoadUrlCallback = onLoadUrlCallback
    }

    fun setLoadFinish(loadFinishCallback: (() -> Unit)) {
        this.loadFinishCallback =loadFinishCallback
    }

    fun setWebProgress(vProgressBar:ProgressBar){
        // Replaces any earlier chrome client; MyWebClient receives the bar so it can show load
        // progress.
        webChromeClient = MyWebClient(vProgressBar)
    }

    constructor(ctx: Context) : this(ctx, null)

    init {
        webViewClient = object:WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView?,url:String?):Boolean{
                // The Elvis fallback runs only when no callback is set, because invoke returns a
                // non-null Boolean otherwise.
                return onLoadUrlCallback?.invoke(url)?: super.shouldOverrideUrlLoading(view,url)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Image scripts are started before the caller's finish callback runs.
                dealPicture()
                loadFinishCallback?.invoke()
            }
        }
    }

    fun setCustomerWebView() {
        settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true //设置可以访问文件
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局
            useWideViewPort = true
            setSupportMultipleWindows(true) // 多窗口
            setAppCacheEnabled(true) //开启 Application Caches()功能
            domStorageEnabled = true
            @Suppress("DEPRECATION")
            setGeolocationEnabled(true)
            @Suppress("DEPRECATION")
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            defaultTextEncodingName = "UTF-8"
            loadWithOverviewMode = true
            // Pages are loaded from the network, not the cache, even though the app cache is
            // enabled above.
            cacheMode = WebSettings.LOAD_NO_CACHE
            //是否保存表单数据
            saveFormData = false
            //是否自动加载图片
            loadsImagesAutomatically = true
            builtInZoomControls = false
            setSupportZoom(false)
            @Suppress("DEPRECATION")
            setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            blockNetworkImage = false
            defaultTextEncodingName = "UTF-8"
        }
    }

    /**
     * Lighter profile for plain text: compared with setCustomerWebView it turns wide viewport off
     * and leaves cache mode, DOM storage and file access at their current values.
     */
    fun setTextWebView() {
        val webSettings = settings
        webSettings.run {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(false) //禁止缩放
            @Suppress("DEPRECATION")
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            defaultTextEncodingName = "UTF-8"
            useWideViewPort = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Each event first claims the touch stream from the grandparent; parent.parent must be
        // non-null here.
        parent.parent.requestDisallowInterceptTouchEvent(true)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                newX = ev.x
                newY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                oldX = newX
                oldY = newY
                newX = ev.x
                newY = ev.y
                // 1.73 is about tan 60°, so the parent may intercept when a step is steeper than
                // 60° from horizontal; e.g. dx=10, dy=20 gives 17.3 < 20.
                if (abs(oldX - newX) * 1.73 < abs(oldY - newY)) {
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun loadHtml(text:String?){
        // Null text gives an empty body; the text is inserted as markup without escaping.
        loadData("<html><body>${text ?: ""}</body></html>")
    }

    private var isDeal =false

    fun setDeal(isDeal: Boolean) {
        this.isDeal = isDeal
    }

    /**
     * Loads the string itself as HTML with no base URL, so url holds page content, not an address.
     */
    fun loadData(activity: Activity,url: String){
        loadDataWithBaseURL(null,url,"text/html","UTF-8",null)
    }

    fun loadData(url: String){
        loadDataWithBaseURL(null,url,"text/html","UTF-8",null)
    }

    private fun  dealPicture(){
        // Nothing is injected unless setDeal(true) was called before the page finished.
        if (!isDeal)return
        val imgReset =
            ("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + " {" + "var img = objs[i]; " + "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " + " }" + "})()")
        loadUrl(imgReset)
        // Clicks reach native code only if an object named imagelistner is exposed to the page;
        // array is filled first so every handler passes all image srcs.
        val js = "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); " +
                " var array=new Array(); " +
                " for(var j=0;j<objs.length;j++){ " +
                "array[j]=objs[j].src; " +
                "}"+
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         window.imagelistner.openImage(this.src,array);" +
                "      }  " +
                "}" +
                "})()"
        loadUrl(js)
    }
}

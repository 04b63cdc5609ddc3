/*
 * Application base that stores itself in a static app field on the main-thread setup, and
 * initializes routing and the toast utilities with an interceptor. During initialize, on Android 9
 * and later, any process other than the main one gives WebView its own data directory suffix.
 */
package com.prisavel.base.base.application

import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.prisavel.base.toast.ToastInterceptor
import com.prisavel.base.toast.ToastUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

open class BaseApplication : AbsApplication() {

    companion object {
        @get:JvmName("app")
        lateinit var app: BaseApplication

        /**
         * This returns the lateinit app field, so it fails if called before initRunOnMain has
         * assigned it.
         */
        @JvmStatic
        fun getApp(): BaseApplication = app

        /*
        * 腾讯浏览服务
        * */
        fun initTBS() {
            // This must run after initRunOnMain, because it passes the app field. Both init
            // callbacks ignore their results.
            QbSdk.setDownloadWithoutWifi(true)
            QbSdk.initX5Environment(
                app,
                object : QbSdk.PreInitCallback {
                    override fun onCoreInitFinished() {

                    }

                    override fun onViewInitFinished(b: Boolean) {
                    }
                })
        }
    }

    override fun initRunOnMain() {
        // The instance is assigned first so that the statics are usable by everything initialized
        // after it.
        app = this
        /*
        * 页面路由
        * */
        ARouter.init(this)
        /*
        * toast拦截式样
        * */
        ToastUtils.setInterceptor(ToastInterceptor())
        ToastUtils.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun initialize() {
        initPieWebView()
    }

    /**
     * Android 9.0（API 级别 28）起，非主进程需为 WebView 设置数据目录后缀，
     * 否则会报异常：Using WebView from more than one process at once with the same data directory is not supported
     */
    private fun initPieWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Using the process name as the suffix gives each non-main process a separate WebView
            // data directory.
            val processName = getCurrentProcessName()
            if (!isMainProcess) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}

package com.prisavel.base.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * App-wide short toast, shown on the main thread whatever thread calls show.
 */
object ToastUtils {
    private lateinit var app: Application
    private var interceptor: ToastInterceptor? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun init(application: Application) {
        app = application
    }

    fun setInterceptor(interceptor: ToastInterceptor) {
        this.interceptor = interceptor
    }

    fun show(text: CharSequence?) {
        if (interceptor?.intercept(text) == true) return
        val toast = Runnable { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else handler.post(toast)
    }
}

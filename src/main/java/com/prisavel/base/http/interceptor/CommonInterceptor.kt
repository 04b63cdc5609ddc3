/*
 * Adds headers to every outgoing OkHttp request: the token header only when Config.token is
 * non-empty, and in every case a User-Agent taken from the WebView SDK's default user agent for
 * the application context.
 */
package com.prisavel.base.http.interceptor

import com.prisavel.base.Config
import com.prisavel.base.base.application.BaseApplication
import com.tencent.smtt.sdk.WebSettings
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        if (!Config.token.isNullOrEmpty()) {
            builder.addHeader("X-BBMall-Token", Config.token)
        }
        val userAgent = WebSettings.getDefaultUserAgent(BaseApplication.app)
        builder.addHeader("User-Agent",userAgent)
        return chain.proceed(builder.build())
    }

}

/*
 * Starts file downloads through BaseFileService on a dedicated OkHttp client and delivers them to
 * a DownFileSubscriber. A network interceptor on that client wraps every response body in
 * FileResponseBody, so reading a download posts progress events to RxBus. Each call builds a fresh
 * Retrofit service around the shared lazy client.
 */
package com.prisavel.base.http.down

import android.net.Uri
import com.prisavel.base.http.HttpProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * 文件下载工具类
 */
object DownFileUtils {


    // downClient的读写超时时间(秒)
    private const val DOWN_CONNECT_TIMEOUT: Long = 100

    /* 懒加载, 调用downClient时实例化*/
    private val downClient by lazy {
        OkHttpClient.Builder().apply {
            // The interceptor is added as a network interceptor, so the progress wrapper is
            // applied to the response coming off the network for each request.
            addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalResponse = chain.proceed(chain.request())
                    return originalResponse.newBuilder()
                        .body(FileResponseBody(originalResponse)).build()
                }

            })
            followSslRedirects(true)
            connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
            readTimeout(DOWN_CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置读取超时时间
            writeTimeout(DOWN_CONNECT_TIMEOUT, TimeUnit.SECONDS)//设置写的超时时间
            retryOnConnectionFailure(true) //是否获取连接失败后，重新连接
        }.build()

    }

    /**通过地址直接下载文件, 网络接口不一样*/
    fun downByFileName(url: String?, callback: DownFileSubscriber): Disposable {
        // A null url fails immediately and returns an already-disposed Disposable, so callers need
        // no null check.
        if (url == null) {
            callback.onFailed()
            return Disposable.disposed()
        }
        val baseUrl = url?.substringBeforeLast("/")?:""
        val urlStr = "$baseUrl/"
        val fileName = url?.replace(urlStr, "")
        val obj = if (url != null && url.contains("?")) {
            val uri = Uri.parse(url)
            val keySet = uri.queryParameterNames
            val params = keySet?.associateWithTo(mutableMapOf()) {
                uri.getQueryParameter(it) ?: ""
            }
            buildFileService(urlStr).downloadByFileName(fileName?.substringBeforeLast("?")?:"", params)
        } else {
            buildFileService(urlStr).downloadByFileName(fileName?:"")
        }
        // subscribeOn runs the request on IO, and observeOn delivers onNext to the subscriber on
        // the main thread.
        return obj.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(callback)
    }

    /**
     * 获取下载的DisporsibleObserver
     */
    fun down(url: String?, callback: DownFileSubscriber): Disposable? {
        if (!url.isNullOrEmpty()) {
            // Retrofit requires a base URL, but the @Url parameter on download supplies the full
            // address and overrides it.
            return buildFileService("https://www.baidu.com/").download(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(callback)
        }
        // A null or empty url reports failure and returns null instead of a Disposable.
        callback.onFailed()
        return null
    }

    private fun buildFileService(url: String): BaseFileService {
        return HttpProvider.buildRetrofit(url, downClient).create(BaseFileService::class.java)
    }
}

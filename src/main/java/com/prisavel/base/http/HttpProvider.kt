/*
 * Builds one shared OkHttpClient and caches a Retrofit `BaseService` for the current base URL.
 * `postJ` and `getJ` attach signed headers from `SignUtil` and send the request through that
 * cached service. Changing the environment only updates `javaUrl`. The cached service keeps its
 * old base URL until `resetBaseUrl` clears it, so the URL must be set first and `resetBaseUrl`
 * called after.
 */
package com.prisavel.base.http

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.http.interceptor.CommonInterceptor
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 网络请求提供者
 */
object HttpProvider {

    /**
     * Seconds, used for the connect, read and write timeouts.
     */
    const val CONNECT_TIMEOUT: Long = 10
    /**
     * The client is built once, under a lock, on first use, and every service shares it.
     */
    val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { buildClient() }

    /**
     * Stays null until the first request; `resetBaseUrl` sets it back to null so that the next
     * call rebuilds it from `javaUrl`.
     */
    private var createJService: BaseService? = null
    private fun createJService(): BaseService {
        if (createJService == null) createJService = buildService(javaUrl)
        return createJService!!
    }

    private var createPService: BaseService? = null
    private fun createPService(): BaseService {
        if (createPService == null) createPService = buildService("getPhpUrl()")
        return createPService!!
    }

    fun resetBaseUrl() {
        createJService = null
        createPService = null
    }

    /**
     * post请求
     */
    fun postJ(url: String?, params: Params): Observable<BaseModel> {
        // The signed headers are recomputed on every call from the path and the params.
        return createJService().post(url, params.body, SignUtil.getSignHeaders(url, params))
    }

    /**
     * get请求
     */
    fun getJ(url: String?, params: Params): Observable<BaseModel> {
        return createJService().get(url, params.paramsGet, SignUtil.getSignHeaders(url, params))
    }

    /**
     * With `createSynchronous`, each call runs on the thread that subscribes; no scheduler is
     * applied here.
     */
    fun buildRetrofit(url: String, client: OkHttpClient = this.client): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build()
    }

    private fun buildService(url: String): BaseService {
        return buildRetrofit(url, client).create(BaseService::class.java)
    }

    /**
     * Application interceptors run in the order they are added: `CommonInterceptor`, then Chucker,
     * then logging. At level NONE the logging interceptor logs nothing.
     */
    internal fun buildClient(): OkHttpClient {
        val logingInterceptor = HttpLoggingInterceptor()
        logingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(ChuckerInterceptor.Builder(BaseApplication.getApp()).build())
        builder.addInterceptor(logingInterceptor)
        builder.followSslRedirects(true)
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * Renamed because the generated getter would clash with the explicit `getJavaUrl()` below.
     */
    @get:JvmName("javaUrl")
    var javaUrl: String = "https://www.shop-one.example/"
        private set

    fun getJavaUrl(): String = javaUrl

    fun setServerJUrl(url: String?) {
        // Null falls back to the default production host.
        javaUrl = url ?: "https://www.shop-one.example/"
    }

    /**
     * Codes 0–3 select non-production hosts; 4 and any other value select the default host.
     */
    fun initEnvironment(status: Int) {
        when (status) {
            0 -> setServerJUrl("https://dev2.api-cloud.example/")
            1 -> setServerJUrl("https://dev.api-cloud.example/")
            2 -> setServerJUrl("https://test2.api-cloud.example/")
            3 -> setServerJUrl("https://pre.api-cloud.example/")
            4 -> setServerJUrl("https://www.shop-one.example/")
            else -> setServerJUrl("https://www.shop-one.example/")
        }
    }

}

/*
 * Sends UpFileParam contents through a Retrofit BaseFileService built on a dedicated OkHttp client
 * with long read and write timeouts for uploads. Each upload call first checks the param: isToByte
 * for map uploads, part for single-part uploads. If the check fails, it shows a toast, calls
 * onError with null and returns null without making a request. Otherwise the response goes through
 * ResultObservableTransformer and is subscribed with the callback, and the resulting disposable is
 * returned.
 */
package com.prisavel.base.http.upload

import com.prisavel.base.http.HttpProvider
import com.prisavel.base.http.compose.ResultObservableTransformer
import com.prisavel.base.http.down.BaseFileService
import com.prisavel.base.toast.ToastUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object UpFileUtils {
    /**
     * Lazy, so the Retrofit instance and client are created on the first upload; upClient is also
     * lazy, so its later declaration is not a problem.
     */
    private val upFileService: BaseFileService by lazy {
        val apiRetrofit = HttpProvider.buildRetrofit(HttpProvider.javaUrl, upClient)
        apiRetrofit.create(BaseFileService::class.java)
    }

    /**
     * Connect timeout is 10 seconds, while reads and writes get 100 seconds because large bodies
     * take long to send.
     */
    private val upClient: OkHttpClient by lazy {
        val okhttpClientBuder = OkHttpClient.Builder()
        //HTTPS相关设置
        okhttpClientBuder.followSslRedirects(true)
        //连接超时
        okhttpClientBuder.connectTimeout(10, TimeUnit.SECONDS)
        //读取超时
        okhttpClientBuder.readTimeout(UPLOAD_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        //写入超时
        okhttpClientBuder.writeTimeout(UPLOAD_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        //链接失败重试
        okhttpClientBuder.retryOnConnectionFailure(true)
        okhttpClientBuder.build();

    }
    private const val UPLOAD_CONNECT_TIMEOUT: Long = 100
    @JvmField
    val UPLOAD_URL: String = "v1/boot/common/front/upload/oss/file"

    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Uses UPLOAD_URL, which is relative to HttpProvider.javaUrl.
     */
    fun <T> upFile(param:UpFileParam,callback: UpFileSubscriber<T>) : Disposable?{
        return upFile(UPLOAD_URL,param,callback)
    }

    fun <T> upFile(url:String, param:UpFileParam,callback: UpFileSubscriber<T>) : Disposable?{

        if(!param.isToByte){
            ToastUtils.show("文件不存在");
            callback.onError(null);
            return null;
        }
        return upFileService.upFile(url,param.map)
            .compose(ResultObservableTransformer(callback))
            .subscribeWith(callback.setTotal(param.total));
    }

    fun <T> upFilePart(url:String, param:UpFileParam,callback: UpFileSubscriber<T>?) : Disposable?{

        if(!param.isToByte){
            ToastUtils.show("文件不存在");
            callback?.onError(null);
            return null;
        }
        return upFileService.upFile(url,param.map)
            .compose(ResultObservableTransformer(callback))
            .let { if (callback == null) it.subscribe({}, {}) else it.subscribeWith(callback) }
    }

    fun <T> upFileOne(param: UpFileParam,callback: UpFileSubscriber<T> ?)  : Disposable?{
        return upFileOne(UPLOAD_URL,param,callback)
    }

    fun <T> upFileOne(url:String,param: UpFileParam, callback: UpFileSubscriber<T> ?) : Disposable ?{
        if(param.part == null){
            ToastUtils.show("文件不存在");
            callback?.onError(null);
            return null;
        }
        // Sends the single part together with any fields collected in map.
        return upFileService.upFile(url,param.part,param.map)
            .compose(ResultObservableTransformer(callback))
            .let { if (callback == null) it.subscribe({}, {}) else it.subscribeWith(callback) }
    }

    fun dispose() {
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
    }

    private fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

}

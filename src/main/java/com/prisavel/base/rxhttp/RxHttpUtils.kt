/*
 * Wraps RxHttp to download a URL into a local file and to send multipart posts to a fixed upload
 * path under the Java base URL. init installs the shared OkHttp client these requests use.
 * Progress callbacks are delivered on the main-thread scheduler that is handed to RxHttp. download
 * can tie the request to an RxActivity or RxFragment, and uploadOne to an RxActivity, so that it
 * stops at DESTROY. upload never binds a lifecycle. Results reach callers through the supplied
 * callback or ReqSubscriber.
 */
package com.prisavel.base.rxhttp

import android.app.Application
import android.net.Uri

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.base.fragment.RxFragment
import com.prisavel.base.http.BaseModel
import com.prisavel.base.http.BaseSubscriber
import com.prisavel.base.http.HttpProvider
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.compose.ResultObservableTransformer
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttp
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.entity.Progress

object RxHttpUtils {

    /**
     * Used as seconds for the connect, read and write timeouts in init, so each phase may take up
     * to 60 s.
     */
    private const val CONNECT_TIMEOUT = 60L
    private const val UPLOAD_URL = "front/common/storage/upload"

    /**
     * Same as the context overload but with no lifecycle binding. The transfer runs until it
     * finishes, fails or the returned Disposable is disposed.
     */
    fun download(
        url: String?,
        file: File,
        uploadProgress: ((Progress) -> Unit)? = null,
        callBack: (File?) -> Unit
    ): Disposable? {
        return download(null, url, file, uploadProgress, callBack)
    }

    fun download(
        context: Any? = null,
        url: String?,
        file: File,
        uploadProgress: ((Progress) -> Unit)? = null,
        callBack: (File?) -> Unit
    ): Disposable? {
        // A null or empty URL reports failure at once with null and returns no Disposable, so
        // callers must handle a null return.
        if (url.isNullOrEmpty()) {
            callBack.invoke(null)
            return null
        }
        // The factory always targets file, so the emitted Uri is not used later; onNext passes
        // file itself to the callback.
        var o = RxHttp.get(url)
            .asDownload(
                Android10DownloadFactory(BaseApplication.app, file),
                AndroidSchedulers.mainThread()
            ) { progress ->
                uploadProgress?.invoke(progress)
            }
        // Any other context type, or null, leaves the download unbound. Binding completes the
        // stream at DESTROY, so neither override below runs and callBack is not called from them.
        if (context != null) {
            if (context is RxActivity) {
                o = o.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
            }
            if (context is RxFragment) {
                o = o.compose(context.bindUntilEvent(FragmentEvent.DESTROY))
            }
        }
        return o.subscribeWith(object : BaseSubscriber<Uri>() {
            override fun onNext(t: Uri) {
                callBack.invoke(file)
            }

            // Failure is reported as null after the base handler has run.
            override fun onError(e: Throwable) {
                super.onError(e)
                callBack.invoke(null)
            }

        })

    }

    /**
     * Returns the Disposable so the caller can cancel. The response is parsed as BaseModel and
     * passed through ResultObservableTransformer before it reaches callBack.
     */
    fun <T> upload(
        context: RxActivity?,
        map: HashMap<String, Uri>?,
        uploadProgress: ((Progress) -> Unit)? = null,
        callBack: ReqSubscriber<T>
    ): Disposable {
        return RxHttp.postForm(HttpProvider.getJavaUrl() + UPLOAD_URL)
            .addParts(context, map)
            .upload(AndroidSchedulers.mainThread()) { progress ->
                uploadProgress?.invoke(progress)
            }.asClass<BaseModel>()
            .compose(ResultObservableTransformer(callBack))
            .subscribeWith(callBack)
    }

    fun <T> uploadOne(
        context: RxActivity?,
        key: String?,
        path: String?,
        params: HashMap<String, Any>?,
        uploadProgress: ((Progress) -> Unit)? = null,
        callBack: ReqSubscriber<T>
    ) {
        // Without an activity no request is made and callBack receives no event.
        if (context == null) {
            return
        }
        RxHttp.postForm(HttpProvider.getJavaUrl() + UPLOAD_URL)
            .addFile(key, path)
            .addAll(params)
            .upload(AndroidSchedulers.mainThread()) { progress ->
                uploadProgress?.invoke(progress)
            }.asClass<BaseModel>()
            .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(ResultObservableTransformer(callBack))
            .subscribeWith(callBack)
    }

    /**
     * Must run before any request here so that RxHttp uses this client. Debug logging is switched
     * off.
     */
    fun init(context: Application) {
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .build()
        RxHttpPlugins.init(client).setDebug(false)
    }
}

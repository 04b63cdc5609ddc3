/*
 * Base ViewModel that tracks RxJava subscriptions and reports request state to the screen through
 * LiveData. Every subscription passed to addDisposable, including those from upFile, down and
 * zipPost, goes into one lazily created CompositeDisposable that onCleared disposes. postJ and
 * getJ pair a request observable with its callback in a ZipModel; zipPost zips two to five such
 * models, applies SubscribeOnTransformer, subscribes the matching ReqZip subscriber and tracks the
 * result. Failure events go to mActionLiveDataCallback, loading-UI events to mActionLiveData, and
 * free-form messages to messageInfo.
 */
package com.prisavel.base.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prisavel.base.http.HttpProvider
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.compose.SubscribeOnTransformer
import com.prisavel.base.http.down.DownFileSubscriber
import com.prisavel.base.http.down.DownFileUtils
import com.prisavel.base.http.upload.UpFileParam
import com.prisavel.base.http.upload.UpFileSubscriber
import com.prisavel.base.http.upload.UpFileUtils
import com.prisavel.base.http.zip.BaseFunction
import com.prisavel.base.http.zip.BaseFunction3
import com.prisavel.base.http.zip.BaseFunction4
import com.prisavel.base.http.zip.BaseFunction5
import com.prisavel.base.http.zip.ReqZip3Subscriber
import com.prisavel.base.http.zip.ReqZip4Subscriber
import com.prisavel.base.http.zip.ReqZip5Subscriber
import com.prisavel.base.http.zip.ReqZipSubscriber
import com.prisavel.base.http.zip.ZipModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * 管理RXjava
     */
    private val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Activity/Fragment 监测需要这个实例进行loading 显示隐藏网络请求的处理
     */
    val mActionLiveDataCallback: MutableLiveData<BaseActionEvent> by lazy {
        // Receives the failure events from onFailed (type 5) and onError (type 4), kept apart from
        // the loading-UI events that go to mActionLiveData.
        MutableLiveData<BaseActionEvent>()
    }

    /**
     * 加载进度框显示隐藏
     */
    val mActionLiveData: MutableLiveData<BaseActionEvent> by lazy { MutableLiveData<BaseActionEvent>() }

    /**
     * 默认定义为 pageSize=10  后期改动的话 重写  pageSize
     */
    open fun pageSize(): Int {
        return 10
    }

    /**
     * 可注册监听的消息 LiveData
     **/
    val messageInfo by lazy { MutableLiveData<Any>() }

    /**
     * onCleared 时调用此方法，取消网络请求
     */
    private fun dispose() {
        // A disposed composite stays disposed, so any addDisposable call made after onCleared
        // disposes the added subscription at once instead of keeping it.
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
    }


    /**
     * 添加RX 请求到RX管理类中
     */
    fun addDisposable(disposable: Disposable?) {
        // A null disposable is ignored; each non-null one is cancelled when the ViewModel is
        // cleared.
        disposable?.let { mCompositeDisposable.add(it) }
    }

    override fun onCleared() {
        dispose()
        super.onCleared()
    }

    fun onFailed(
        code: Int? = null,
        msg: String? = null
    ) {
        // Setting value requires the main thread, as with every event setter here; a null code is
        // sent as 0.
        val event = BaseActionEvent(5)
        event.code = code ?: 0
        event.msg = msg
        mActionLiveDataCallback.value = event
    }

    fun onError() {
        val event = BaseActionEvent(4)
        mActionLiveDataCallback.value = event
    }


    // 加载失败UI
    fun errorUILoading() {
        // errorUILoading, hideUILoading and onCompleted post types 2, 1 and 3 to mActionLiveData;
        // hideUILoading is open so subclasses can change it.
        val event = BaseActionEvent(2)
        mActionLiveData.value = event
    }

    // 隐藏加载UI
    open fun hideUILoading() {
        val event = BaseActionEvent(1)
        mActionLiveData.value = event
    }

    fun onCompleted() {
        val event = BaseActionEvent(3)
        mActionLiveData.value = event
    }

    fun <T> upFile(param: UpFileParam, req: UpFileSubscriber<T>) {
        // The returned upload subscription is tracked, so it is cancelled in onCleared.
        addDisposable(UpFileUtils.upFile(param, req))
    }

    fun <T> down(url: String?, callback: DownFileSubscriber) {
        addDisposable(DownFileUtils.downByFileName(url, callback))
    }

    /**
     * 请求 + 解析
     */
    fun <T, R> zipPost(
        observable1: ZipModel<T>,
        observable2: ZipModel<R>
    ) {
        // zip emits only once both sources have emitted and fails as a whole if either errors;
        // only the first callback is given this ViewModel through setViewModel, the second is
        // passed unchanged and may be null.
        val observableZIP =
            Observable.zip(observable1.observer, observable2.observer,
                BaseFunction()
            ).compose(SubscribeOnTransformer())
                .subscribeWith(
                    ReqZipSubscriber(
                        observable1.callback?.setViewModel(this),
                        observable2.callback
                    )
                )
        addDisposable(observableZIP)
    }

    /**
     * 请求 + 解析
     */
    fun <T, R, H> zipPost(
        observable1: ZipModel<T>,
        observable2: ZipModel<R>,
        observable3: ZipModel<H>
    ) {
        // Same as the two-source form with a third source; again only observable1's callback is
        // bound to this ViewModel.
        val observableZIP = Observable.zip(observable1.observer, observable2.observer,
            observable3.observer,
            BaseFunction3()
        ).compose(SubscribeOnTransformer())
            .subscribeWith(
                ReqZip3Subscriber(
                    observable1.callback?.setViewModel(this),
                    observable2.callback,
                    observable3.callback
                )
            )
        addDisposable(observableZIP)
    }

    /**
     * 请求 + 解析
     */
    fun <T, R, H, S> zipPost(
        observable1: ZipModel<T>,
        observable2: ZipModel<R>,
        observable3: ZipModel<H>,
        observable4: ZipModel<S>
    ) {
        val observableZIP = Observable.zip(observable1.observer, observable2.observer,
            observable3.observer, observable4.observer,
            BaseFunction4()
        ).compose(SubscribeOnTransformer())
            .subscribeWith(
                ReqZip4Subscriber(
                    observable1.callback?.setViewModel(this),
                    observable2.callback,
                    observable3.callback,
                    observable4.callback
                )
            )
        addDisposable(observableZIP)
    }

    /**
     * 请求 + 解析
     */
    fun <T, R, H, S, X> zipPost(
        observable1: ZipModel<T>,
        observable2: ZipModel<R>,
        observable3: ZipModel<H>,
        observable4: ZipModel<S>,
        observable5: ZipModel<X>
    ) {
        val observableZIP = Observable.zip(observable1.observer, observable2.observer,
            observable3.observer, observable4.observer, observable5.observer,
            BaseFunction5()
        ).compose(SubscribeOnTransformer())
            .subscribeWith(
                ReqZip5Subscriber(
                    observable1.callback?.setViewModel(this),
                    observable2.callback,
                    observable3.callback,
                    observable4.callback,
                    observable5.callback
                )
            )
        addDisposable(observableZIP)
    }

    fun <T> postJ(
        url: String,
        params: Params,
        callback: ReqSubscriber<T>
    ): ZipModel<T> {
        // Next-page state is computed only for paging callbacks: page 2 sets it true, while page 1
        // or a null json leaves it false, and the callback receives it through setPageToast.
        val isPage: Boolean = callback.isPage
        var nextPage = false
        if (isPage) nextPage = (params.json?.optInt("page") ?: 1) > 1
        // Nothing is subscribed here; the returned ZipModel must be handed to zipPost for its
        // subscription to be tracked and its callback driven.
        return ZipModel(
            HttpProvider.postJ(url, params),
            callback.setPageToast(nextPage),
            this
        )
    }

    fun <T> getJ(
        url: String,
        params: Params,
        callback: ReqSubscriber<T>
    ): ZipModel<T> {
        val isPage: Boolean = callback.isPage
        var nextPage = false
        // Same paging rule as postJ, applied to the GET request.
        if (isPage) nextPage = (params.json?.optInt("page") ?: 1) > 1
        return ZipModel(
            HttpProvider.getJ(url, params),
            callback.setPageToast(nextPage),
            this
        )
    }

    /**
     * 赋值之后，可以使用messageInfo.observe进行监听
     **/
    fun sendMessage(info: Any?) {
        // Setting value must happen on the main thread, and observers see only the latest value if
        // several are sent before they run.
        messageInfo.value = info
    }
}

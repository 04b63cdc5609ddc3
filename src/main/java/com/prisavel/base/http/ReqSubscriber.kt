/*
 * Receives a request's outcome, passes data to onSuccess and drives the attached BaseViewModel's
 * loading, failure, error and completion callbacks. Setters return the same instance so the view
 * model and options can be chained, and ValueUtil reads modelType, isPage and key to decide how to
 * parse the body.
 */
package com.prisavel.base.http

import com.prisavel.base.Config
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.toast.ToastUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 请求订阅者
 */
abstract class ReqSubscriber<T> : BaseSubscriber<T>() {

    /**
     * Takes the first type argument of the direct superclass, so it only works when a subclass
     * extends ReqSubscriber with a concrete type, e.g. object : ReqSubscriber<User>() gives User.
     */
    val modelType: Type by lazy {
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    private var isPageToast: Boolean = false
    private var isHideUILoading: Boolean = true
    private var viewModel: BaseViewModel? = null

    /**
     * Name of the field in a paged response whose value ValueUtil.result extracts when isPage is
     * true.
     */
    var key = "list"
    var isToast = false
    var isPage = false

    private val codeList: List<Int> by lazy { mutableListOf(501, 10001, 10002, 10003, 10004, 10005) }

    override fun onNext(t: T?) {
        onSuccess(t)
        if (isHideUILoading) viewModel?.hideUILoading()
    }

    override fun onSuccessNull() {
        onSuccess(null)
        viewModel?.hideUILoading()
        onComplete()
    }

    /**
     * 不自动隐藏loading
     */
    open fun setHideUILoading(): ReqSubscriber<T> {
        isHideUILoading = false
        return this
    }

    override fun onFailed(code: Int, msg: String?) {
        // Codes in codeList, or 888 while Config.isLogin is true, only post an RxBus event (24 for
        // 10004, 1 otherwise) and return, so no toast, loading hide, onFailed or onComplete runs
        // for them.
        if (code in codeList || (code == 888 && Config.isLogin)) {
            if (code == 10004)
                RxBus.get().post(24, 1)
            else
                RxBus.get().post(1, 1)
            return
        }
        if (isToast) ToastUtils.show(msg)
        viewModel?.hideUILoading()
        viewModel?.onFailed(code, msg)
        onComplete()
    }

    fun setPageToast(isPageToast: Boolean): ReqSubscriber<T> {
        this.isPageToast = isPageToast
        return this
    }

    override fun onError(e: Throwable?, str: String?) {
        when {
            // isPageToast takes precedence over isToast, so at most one toast is shown.
            isPageToast -> ToastUtils.show("加载失败，点击重试！")
            isToast -> ToastUtils.show(msg(e))
        }
        viewModel?.errorUILoading()
        viewModel?.onError()
        onComplete()
    }

    override fun onComplete() {
        viewModel?.onCompleted()
    }

    fun setViewModel(viewModel: BaseViewModel): ReqSubscriber<T> {
        this.viewModel = viewModel
        return this
    }

    /**
     * 不进行请求错误的自动toast提示
     */
    fun setNoToast(): ReqSubscriber<T> {
        isToast = false
        return this
    }

    /**
     * 进行请求错误的自动toast提示
     */
    fun setYesToast(): ReqSubscriber<T> {
        isToast = true
        return this
    }

    /**
     * 设置是分页对象
     */
    fun setPage(): ReqSubscriber<T> {
        isPage = true
        return this
    }

    /**
     * 如果是page分页对象的话，设置key，默认list
     */
    fun setKey(key: String): ReqSubscriber<T> {
        this.key = key
        return this
    }

}

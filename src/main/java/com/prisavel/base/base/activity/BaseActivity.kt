/*
 * Adds a view model of type T to the base activity. createViewModel fetches the view model and
 * observes its two action streams, mapping codes 1–3 to root-widget states or dialog closing and
 * codes 4–5 to overridable callbacks. After that it calls initObserve.
 */
package com.prisavel.base.base.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.viewmodel.BaseViewModel
import java.lang.reflect.Type

abstract class BaseActivity<VB : ViewBinding?, T : BaseViewModel?> : AbsActivity<VB>() {

    @JvmField
    var mViewModel: T? = null

    fun getMViewModel(): T? = mViewModel

    override fun createViewModel(type: Type) {
        // Both casts are unchecked; a Type that is not a Class of a BaseViewModel subclass throws
        // ClassCastException here.
        mViewModel = ViewModelProvider(this)[type as Class<BaseViewModel>] as T
        mViewModel?.mActionLiveData?.let { event ->
            liveDataObserve(event, {
                // Action values other than 1, 2 and 3 are ignored on this stream.
                when (it.action) {
                    1 -> {//加载页面：成功
                        vWidgetRoot.loadOk()
                    }
                    2 -> {//加载页面：失败
                        vWidgetRoot.loadFailed()
                    }
                    3 -> {//状态框关闭
                        dismissDialog()
                        onComplete()
                    }
                }
            })
        }
        mViewModel?.mActionLiveDataCallback?.let {
            liveDataObserve(it, {
                when (it.action) {
                    4 -> {
                        onError()
                    }
                    5 -> {
                        // Both overloads receive action 5, so a subclass may override whichever
                        // one it needs.
                        onFailed(it.code)
                        onFailed(it.code, it.msg)
                    }
                }
            })
        }

        // Called only after both observers are registered.
        initObserve()
    }

    abstract fun initObserve()

    open fun onComplete() {

    }

    open fun onError() {

    }

    open fun onFailed(code: Int) {

    }

    open fun onFailed(code: Int, msg: String?) {

    }

    abstract override fun initView(savedInstanceState: Bundle?)
}

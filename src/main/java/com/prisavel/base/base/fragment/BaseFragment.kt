package com.prisavel.base.base.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.viewmodel.BaseViewModel
import java.lang.reflect.Type

/**
 * Adds a view model to the fragment and turns its action events into loading-state and callback
 * hooks.
 */
abstract class BaseFragment<VB : ViewBinding, T : BaseViewModel> : AbsFragment<VB>() {
    @JvmField
    var mViewModel: T? = null

    fun getMViewModel(): T? = mViewModel

    override fun setViewModel() {
        // Actions 1 and 2 switch the root widget to the loaded or failed state. Action 3 closes
        // the dialog and calls onComplete. Any other value is ignored.
        liveDataObserve(mViewModel?.mActionLiveData) {
            when (it.action) {
                1 -> vWidgetRoot?.loadOk()
                2 -> vWidgetRoot?.loadFailed()
                3 -> {
                    dismissDialog()
                    onComplete()
                }
            }
        }

        // Action 4 calls onError, and action 5 passes the event's code to onFailed. If mViewModel
        // is still null here, neither stream is observed.
        liveDataObserve(mViewModel?.mActionLiveDataCallback) {
            when (it.action) {
                4 -> onError()
                5 -> onFailed(it.code)
            }
        }
        initObserve()
    }

    abstract fun initObserve()

    override fun createViewModel(type: Type) {
        var c = type as Class<T>
        // When isShareData is true, the model is scoped to mContext, so fragments under the same
        // host get the same instance.
        mViewModel = ViewModelProvider((if (isShareData()) mContext else this) as ViewModelStoreOwner)[c]
    }

    open fun isShareData(): Boolean {
        return false
    }

    open fun onError() {
    }

    open fun onFailed(code: Int) {
    }

    open fun onComplete() {
    }
}

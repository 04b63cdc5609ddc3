/*
 * Base fragment that wraps the binding's content in a RootWidget and returns that widget as the
 * fragment's view. The order is: onCreateView builds the binding, places it with setContentView
 * and calls setRxBus. Then onViewCreated calls setViewModel before initView, so subclasses can
 * wire observers before their views are set up. onDestroyView clears the root widget and the
 * binding, and getRootWidget creates a new widget on the next call.
 */
package com.prisavel.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.interf.IBaseView
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.ui.widget.AppBarWidget
import com.prisavel.base.ui.widget.RootWidget
import com.prisavel.base.ui.widget.StatusBarView
import com.prisavel.base.utils.FunUtils

abstract class AbsFragment<VB : ViewBinding> : RxFragment(), IBaseView<VB> {
    var binding: VB? = null
    protected var vWidgetRoot: RootWidget? = null
    val vStatusBarView: StatusBarView get() = getRootWidget().vStatusBarView
    val vAppBarWidget: AppBarWidget get() = getRootWidget().vAppBarWidget
    private var isOnce: Boolean = true
    override fun getRootWidget(): RootWidget {
        // The widget is created lazily. It is also recreated after onDestroyView has set it to
        // null.
        if (vWidgetRoot == null) vWidgetRoot = RootWidget(context)
        return vWidgetRoot!!
    }

    private val funUtils: FunUtils by lazy { FunUtils() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is assigned just before the non-null assertion that reads it.
        binding =createBinding(inflater)
        setContentView(binding!!)
        setRxBus();
        return getRootWidget()
    }

    open fun setViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<RxFragment>.onViewCreated(view, savedInstanceState)
        setViewModel();
        initView(savedInstanceState)
    }

    inline fun <reified T : BaseViewModel> providerOf(): T {
        val provider = ViewModelProvider(this)
        return provider.get(T::class.java)
    }

    fun <V> liveDataObserve(liveData: LiveData<V>?, v: Observer<V>) {
        // Observers are tied to the view lifecycle when one exists, and to the fragment itself
        // otherwise. A null LiveData is silently skipped.
        liveData?.observe(viewLifecycleOwnerLiveData.value ?: this, v)
    }

    @JvmName("liveDataObserveOn")
    fun <V> LiveData<V>?.liveDataObserve(v: Observer<V>) = liveDataObserve(this, v)

    fun show() {
        mContext?.show()
    }

    fun dismissDialog() {
        mContext?.dismissDialog()
    }

    override fun onDestroyView() {
        vWidgetRoot?.removeAllViews()
        vWidgetRoot = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The flag is never reset, not even in onDestroyView, so the block runs once per fragment
     * instance. If the block throws, the flag stays true and it can run again.
     */
    fun loadOnce(once: () -> Unit) {
        if (isOnce) {
            once.invoke()
            isOnce = false
        }
    }

    override fun getAbsFragment(): AbsFragment<VB> {
        return this
    }

    override fun isFragment(): Boolean {
        return true
    }
}

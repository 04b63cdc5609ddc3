/*
 * Builds a RecyclerView that shows a list of child adapters in one stream through a
 * DelegateAdapter on a VirtualLayoutManager, with an empty-data item and a load-more footer added
 * as extra child adapters. Callers hand each page's results to setAdapter, setAdapterDiffUtil or
 * setLoadMore, which switch the empty item and footer and decide whether scrolling may fetch
 * again. setOnLoadMoreListener attaches the footer and a scroll listener that raises page and
 * calls back when the last row shows. The isLoading flag and the footer's state are shared by all
 * these paths; loading stays locked until a result or loadFailed arrives.
 */
package com.prisavel.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.base.BaseAdapter
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.widget.recyclerview.adapter.EmptyDataAdapter
import com.prisavel.base.widget.recyclerview.adapter.LoadMoreAdapter

open class SuperRecyclerView : RecyclerView {

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        // Reading mVirtualLayoutManager here creates it, so the layout manager is in place before
        // any adapter is attached.
        layoutManager = mVirtualLayoutManager
    }

    private var emptyDataAdapter: BindingAdapter<*, *>? = null
    /**
     * Set when a page request starts and cleared by every result path and by loadFailed, so one
     * scroll cannot fire the callback twice.
     */
    private var isLoading = false

    @get:JvmName("pageValue") @set:JvmName("putPage")
    var page = 1

    fun getPage() = page

    fun setPage(page: Int) { this.page = page }

    /**
     * A result list at least this long leaves the footer in state 1, which the scroll check needs
     * before it asks for another page.
     */
    val maxSize = 10

    private var mEmptyDataAdapter: BindingAdapter<*, *>? = null

    fun setMaxRecycledViews(viewType: Int, max: Int) {
        // The pool is set again on each call, and every call changes the same lazily created pool.
        setRecycledViewPool(pool)
        pool.setMaxRecycledViews(viewType, max)
    }

    val mVirtualLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(context) }

    private val pool by lazy { RecycledViewPool() }

    /**
     * Child adapters are shown in the order they are added.
     */
    val adapters by lazy { DelegateAdapter(mVirtualLayoutManager) }

    val mCustomerEmptyDataAdapter: EmptyDataAdapter by lazy { EmptyDataAdapter() }

    private val mLoadMoreAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    fun addAdapter(adapter: DelegateAdapter.Adapter<*>) {
        adapters.addAdapter(adapter)
    }

    fun addBindAdapter(adapter: DelegateAdapter.Adapter<*>) {
        adapters.addAdapter(adapter)
    }

    fun clear() {
        adapters.clear()
    }

    fun setAdapter() {
        setAdapter(adapters)
    }

    /**
     * This only takes effect if set before the first showNoData or hideNoData, because
     * createEmptyAdapter keeps whichever adapter it picked first.
     */
    fun setEmptyDataAdapter(adapter: BindingAdapter<*, *>? = null) {
        this.emptyDataAdapter = adapter
    }

    // Lazily adds the empty-data adapter, falling back to the built-in one
    private fun createEmptyAdapter(): BindingAdapter<*, *> {
        if (mEmptyDataAdapter == null) {
            mEmptyDataAdapter = this.emptyDataAdapter ?: mCustomerEmptyDataAdapter
            // The empty item is appended after all adapters added so far.
            addAdapter(mEmptyDataAdapter!!)
        }
        return mEmptyDataAdapter!!
    }

    fun showNoData() {
        createEmptyAdapter().showItem()
        hideLoadMore()
    }

    fun hideNoData() {
        createEmptyAdapter().hideItem()
        showLoadMore()
    }

    fun <T> setAdapterDiffUtil(adapter: BaseAdapter<T>, list: List<T>?) {
        // A null list counts as size 0, so it shows the empty item and clears the adapter.
        when(list?.size ?: 0) {
            0 -> {
                showNoData()
                adapter.notifyClearDiffUtil()
            }
            else -> {
                hideNoData()
                adapter.notifyItemsDiffUtil(list)
            }
        }
    }

    fun <T> setAdapterItemsByDiff(adapter: BindingAdapter<*, T>, list: List<T>?) {
        when(list?.size ?: 0) {
            0 -> {
                showNoData()
                adapter.notifyClearDiffUtil()
            }
            else -> {
                hideNoData()
                adapter.notifyItemsDiffUtil(list)
            }
        }
    }

    /**
     * For example, with maxSize 10 and minPageSize 5, a list of 12 sets state 1, a list of 7 sets
     * state 3 and keeps the footer bottom, and a list of 4 sets state 3 and hides it.
     */
    fun <T> setAdapter(adapter: BindingAdapter<*, T>, list: List<T>?, minPageSize: Int) {
        val size = list?.size ?: 0
        isLoading = false
        if (size == 0) {
            showNoData()
            adapter.notifyClear()
        } else {
            hideNoData()
            if (size >= maxSize) {
                mLoadMoreAdapter.notifyState(1)
            } else {
                mLoadMoreAdapter.notifyState(3)
                if (size < minPageSize)
                mLoadMoreAdapter.hideBottom()
            }
            // Items are cleared before the new list is added, so this call replaces the list
            // rather than appending.
            adapter.clear()
            adapter.notifyItems(list)
        }
    }

    fun <T> setAdapter(adapter: BindingAdapter<*, T>, list: List<T>?) {
        val size = list?.size ?: 0
        isLoading = false
        if (size == 0) {
            showNoData()
            adapter.notifyClear()
        } else {
            hideNoData()
            if (size >= maxSize) {
                mLoadMoreAdapter.notifyState(1)
            } else {
                mLoadMoreAdapter.notifyState(3)
            }
            adapter.clear()
            adapter.notifyItems(list)
        }
    }

    /**
     * Unlike setAdapter, this appends through notifyItemsRange, and the threshold here is the
     * literal 10 rather than maxSize.
     */
    fun <T> setLoadMore(adapter: BindingAdapter<*, T>, list: List<T>?) {
        if ((list?.size ?: 0) >= 10) {
            mLoadMoreAdapter.notifyState(1)
        } else {
            mLoadMoreAdapter.notifyState(3)
        }
        isLoading = false
        adapter.notifyItemsRange(list)
    }

    private var slistener: OnScrollStateChangedListener? = null

    fun setOnLoadMoreListener(listener: (page: Int) -> Unit) {
        // The footer is added at this point, so content adapters added earlier come before it.
        adapters.addAdapter(mLoadMoreAdapter)
        setAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The scroll-state listener is skipped too while the footer has no items.
                if (mLoadMoreAdapter.itemCount == 0) return
                // The cast requires the layout manager to be a LinearLayoutManager.
                val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                slistener?.onScrollStateChanged(newState, firstVisibleItemPosition, lastVisibleItemPosition)
                // Request the next page once the last item is visible
                if (lastVisibleItemPosition == adapters.itemCount-1 && mLoadMoreAdapter.state == 1 && !isLoading) {
                    isLoading = true
                    // The pre-increment means that when page is 1, the callback gets 2.
                    listener.invoke(++page)
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                slistener?.onScrolled(recyclerView, dx, dy)
            }
        })
        with(mLoadMoreAdapter) {
            setOnItemClickListener { v, p, item ->
                // Retry the current page after a failed load
                if (mLoadMoreAdapter.state == 2) {
                    // page is not raised here, so the page that failed is requested again.
                    isLoading = true
                    mLoadMoreAdapter.notifyState(1)
                    listener.invoke(page)
                }
            }
        }
    }

    fun setLoadMoreText(text: String?) {
        // A null text becomes an empty string.
        mLoadMoreAdapter.setTextThree(text ?: "")
    }

    open fun showLoadMore() {
        mLoadMoreAdapter.showItem()
    }

    open fun hideLoadMore() {
        mLoadMoreAdapter.hideItem()
    }

    open fun loadFailed() {
        // A failure on the first page leaves isLoading and the footer unchanged, so the
        // tap-to-retry path is never enabled for it.
        if (page == 1) return
        isLoading = false
        // State 2 is the state the footer click handler needs before it retries.
        mLoadMoreAdapter.notifyState(2)
    }

    interface OnScrollStateChangedListener {
        fun onScrollStateChanged(newState: Int, firstVisible: Int, lastVisible: Int)

        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    interface OnLoadMoreListener {
        fun loadMore(page: Int)
    }

    fun setOnScrollStateChangedListener(slistener: OnScrollStateChangedListener?) {
        this.slistener = slistener
    }
}

/*
 * Lazy-loading fragment for ViewPager and ViewPager2 pages. It registers on RxBus and calls
 * lazyLoad only when the page is first actually shown. Legacy ViewPager mode waits until both the
 * view exists and setUserVisibleHint reports the page as visible. ViewPager2 mode waits for the
 * first onResume. Header and status bar are turned off.
 */
package com.prisavel.base.base.fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.prisavel.base.base.viewmodel.BaseViewModel
import com.prisavel.base.rxbus.RxBus

/**
 *
 * 功能介绍: viewpager viewpager2
 *
 */
abstract class LazyFragment<VB : ViewBinding,T : BaseViewModel> : BaseFragment<VB,T>() {
    private var isUIVisible: Boolean = false
    private var isPrepared: Boolean = false
    var initialize: Boolean = true
    override fun isUseHeader(): Boolean {
        return false
    }
    override fun isUseStatus(): Boolean {
        return false
    }
    /**
     * This is left empty so that RxBus registration waits until the first load, instead of
     * happening in onCreateView.
     */
    override fun setRxBus() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isViewPager2()) if (isVisibleToUser) {
            isUIVisible = true
            load()
        } else {
            isUIVisible = false
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewPager2()) {
            isPrepared = true
            load()
        }
    }
    override fun onResume() {
        // The initialize flag limits this to the first resume, so later resumes do not load again.
        if (isViewPager2() && initialize) {
            RxBus.get().registerForFra(this)
            lazyLoad()
            initialize = false
        }
        super.onResume()
    }
    open fun isViewPager2(): Boolean {
        return false;
    }
    private fun load() {
        // Whichever of view creation or visibility comes second triggers the load. Both flags are
        // then cleared. Because isPrepared is set again only in onViewCreated, later visibility
        // changes do not reload until the view is recreated.
        if (isPrepared && isUIVisible) {
            RxBus.get().registerForFra(this)
            lazyLoad()
            isPrepared = false
            isUIVisible = false
        }
    }

    open fun lazyLoad() {
        request()
    }

}

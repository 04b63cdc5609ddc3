/*
 * Drives a search screen that switches between a history/hot-keyword list and a suggestion list as
 * the user types. A non-empty query asks the view model for suggestions, and the observer on
 * mSearchKeyListInfo shows the result list or falls back to the history list when nothing comes
 * back. Click code 2 from the search widget opens SearchResultAct with the current text. The
 * history list is rebuilt from mSearchTModelInfo, loaded by request() at startup and again on bus
 * code 8.
 */
package com.xiaofeng.home.activity

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.widget.dialog.PromptDialog
import com.xiaofeng.home.adapter.ResultAdapter
import com.xiaofeng.home.adapter.SearchHistoryAdapter
import com.xiaofeng.home.databinding.ActSearchShopBinding
import com.xiaofeng.home.model.SearchTypeModel
import com.xiaofeng.home.viewmodel.SearchShopVM
import org.jetbrains.anko.startActivity

/**
 * 描述：搜索页面
 */
@Suppress("DEPRECATION")
class SearchShopAct : BaseActivity<ActSearchShopBinding, SearchShopVM>() {

    companion object {
        /**
         * 启动搜索商圈
         */
        fun start(act: Activity) {
            RouterHelper.buildLogin {
                act.startActivity<SearchShopAct>()
            }
        }
    }

    private val mSearchAdapter by lazy { SearchHistoryAdapter(this) }
    private val mResultAdapter by lazy { ResultAdapter(this) }

    override fun initView(mBundle: Bundle?) {
        binding?.apply {
            vWidgetSearch.apply {
                // An empty query sends no request and uses the same setVisible pair as the
                // observer's empty-result branch, so it returns to the history list.
                setOnSearch(getActivity()) {
                    if (it.isNotEmpty()) {
                        mViewModel?.getSearchKeyList(it)
                    } else {
                        BaseUtils.setVisible(vRvContent, 1)
                        BaseUtils.setVisible(vRvResult, -1)
                    }
                }
                setItemClick {
                    if (it == 2) {
                        // Reads the text before setContent("") clears it, so the result screen
                        // gets the typed query.
                        SearchResultAct.start(this@SearchShopAct, vWidgetSearch.getText())
                        vWidgetSearch.setContent("")
                    }
                }
            }
            mSearchAdapter.setDelClick {
                PromptDialog(getActivity())
                        .setContent("是否清除搜索历史")
                        .setLeft("再想想")
                        .setRight("确认")
                        .setRightListener {
                            show()
                            mViewModel?.clearHistory {
                                // The row is removed only inside the clearHistory callback, using
                                // the value it passes back.
                                mSearchAdapter.notifyRemove(it)
                            }
                        }
                        .show()
            }
            vRvContent.setAdapter(mSearchAdapter)
            vRvResult.setAdapter(mResultAdapter)
            postDelayed(200) {
                vWidgetSearch.showSoftInput()
            }
        }
        // Runs after both adapters are attached, so the first history/hot emission has a list to
        // fill.
        request()
    }

    override fun request() {
        mViewModel?.getSearchIndex()
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mSearchKeyListInfo) {
            binding?.apply {
                // Null and empty lists are handled the same way.
                if (it == null || it.isEmpty()) {
                    BaseUtils.setVisible(vRvContent, 1)
                    BaseUtils.setVisible(vRvResult, -1)
                } else {
                    BaseUtils.setVisible(vRvContent, -1)
                    BaseUtils.setVisible(vRvResult, 1)
                    mResultAdapter.notifyItemsDiffUtil(it)
                }
            }
        }
        liveDataObserve(mViewModel?.mSearchTModelInfo) {
            // Clearing first makes each emission replace the sections, not add to them.
            mSearchAdapter.clear()
            val historyKeywordList = it?.historyKeywordList
            if (!historyKeywordList.isNullOrEmpty()) {
                // History goes before hot, and a null or empty list adds no section, so the
                // adapter holds zero, one or two sections.
                mSearchAdapter.add(SearchTypeModel("history", historyKeywordList))
            }
            val hotKeywordList = it?.hotKeywordList
            if (!hotKeywordList.isNullOrEmpty()) {
                mSearchAdapter.add(SearchTypeModel("hot", hotKeywordList))
            }
            // One refresh after both adds, not one per section.
            mSearchAdapter.notifyChanged()
        }
    }

    /**
     *  事件接收
     */
    @RxBusType(8, 25)
    fun onRxMainThread(code: Int, mData: Any?, mBundle: Bundle?) {
        when (code) {
            8 -> {
                request()
            }
            25 -> {
                binding?.apply {
                    postDelayed(200) {
                        // mData is turned to text, so null data passes null to setContent.
                        vWidgetSearch.setContent(mData?.toString())
                        vWidgetSearch.showSoftInput()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.apply {
            vWidgetSearch.hideSoftInput()
        }
    }

    override fun isUseHeader() = false
    override fun isUseStatus() = false
    override fun hideSoftInput() = false
    /**
     * The keyboard check runs only on ACTION_DOWN, and the focused view is read first so
     * hideSoftInput targets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        binding?.apply {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isHideInput(vWidgetSearch, ev, false)) {
                    BaseUtils.hideSoftInput(v)
                }
            }
        }
        // Every event still reaches super, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

}

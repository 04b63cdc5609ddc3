/*
 * Lets the user pick a brand from a list of popular brands or from an indexed brand library, and
 * optionally search it. On open, one combined request loads both lists through the view model.
 * Typing in the search box reloads only the library, filtered by the keyword. A non-empty keyword
 * sends results to a separate search list; an empty keyword rebuilds the indexed list. Tapping any
 * brand copies the category id and name from the intent onto it, then opens one of two follow-up
 * screens chosen by the type extra.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.base.BaseAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.Indexbar.suspension.SuspensionDecoration
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.HotTrademarkAdapter
import com.xiaofeng.pawn.adapter.TrademarkAdapter
import com.xiaofeng.pawn.databinding.ActBrandOptionBinding
import com.xiaofeng.pawn.model.TrademarkModel
import com.xiaofeng.pawn.viewmodel.BrandOptionVM
import org.jetbrains.anko.startActivity

/* * @witch : 选择品牌 */
class BrandOptionAct
    : BaseActivity<ActBrandOptionBinding, BrandOptionVM>()
    , BaseAdapter.OnItemClickListener<TrademarkModel> {

    companion object {
        /**
         * The three values become intent extras that the lazy fields below read back.
         */
        fun start(
            act: Activity, type: Int, optionalId: String?, optionalName: String?,
        ) = act.startActivity<BrandOptionAct>("type" to type, "optionalId" to optionalId, "optionalName" to optionalName)
    }

    // Defaults to 1 when the extra is missing, which sends clicks to OnlineIdentifyAct.
    private val type by lazy { intent.getIntExtra("type", 1) }
    private val optionalId by lazy { intent.getStringExtra("optionalId") }
    private val optionalName by lazy { intent.getStringExtra("optionalName") }

    // Null or empty means the indexed library is shown; any other value means the search list is
    // shown.
    private var keyWord: String? = null

    /** 热门品牌 <适配器/> */
    private val mHotTrademarkAdapter by lazy { HotTrademarkAdapter() }
    // One adapter class serves both lists: 1 builds the indexed library list and 2 builds the
    // search result list.
    private val mTrademarkAdapter by lazy { TrademarkAdapter(1) }
    private val mSearchAdapter by lazy { TrademarkAdapter(2) }

    /** 品牌数据 <集合/> */
    private val mTrademarkList: MutableList<TrademarkModel> by lazy { mutableListOf() }
    // Holds the same list instance as mTrademarkList, so its headers see each clear and addAll;
    // setmDatas is still called after every load.
    private val mSuspensionDecoration: SuspensionDecoration by lazy {
        SuspensionDecoration(this, mTrademarkList).setHeaderViewCount(0)
            .setTitleFontSize(BaseUtils.getDimen(R.dimen.sp_18))
    }
    // Shared with vIndexBar so that pressing a letter scrolls vRvContent.
    private val mLinearLayoutManager by lazy { LinearLayoutManager(this) }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("选择品牌")
        binding?.run {
            // Each text change stores the keyword and reruns only the library request; the result
            // comes back through mTrademarkListInfo.
            vWidgetSearch.setTextChanged {
                keyWord = it
                mViewModel?.getTrademarkPackage(keyWord)?.await()
            }
            mSearchAdapter.setOnItemClickListener(this@BrandOptionAct)
            vRvSearch.adapter = mSearchAdapter

            vVpHeader.setCurrentScrollableContainer { vRvContent }
            vRvHot.layoutManager = FlexboxLayoutManager(activity)
            mHotTrademarkAdapter.setOnItemClickListener(this@BrandOptionAct)
            vRvHot.adapter = mHotTrademarkAdapter

            vRvContent.addItemDecoration(mSuspensionDecoration)
            vRvContent.layoutManager = mLinearLayoutManager
            mTrademarkAdapter.setOnItemClickListener(this@BrandOptionAct)
            vRvContent.adapter = mTrademarkAdapter
            vIndexBar
                .setmPressedShowTextView(vTvHint)//设置HintTextView
                .setSourceDatasAlreadySorted(false)//非数据源是否已经排序
                .setNeedRealIndex(true) //设置需要真实的索引
                .setmLayoutManager(mLinearLayoutManager)//设置RecyclerView的LayoutManager
        }
        setUiLoadLayout()

        request()
    }

    override fun request() {
        mViewModel?.run {
            // Both loads run together; on first open keyWord is still null, so the library comes
            // back unfiltered.
            zipPost(getHotTrademark(), getTrademarkPackage(keyWord))
        }
    }

    override fun initObserve() {
        /* * @witch : 热门品牌 */
        liveDataObserve(mViewModel?.mHotTrademarkListInfo) { list ->
            binding?.run {
                // Hides the hot-brand title when that list is null or empty.
                if (list.isNullOrEmpty()) BaseUtils.setVisible(vTvTitle, -1) else BaseUtils.setVisible(vTvTitle, 1)
                mHotTrademarkAdapter.clear()
                mHotTrademarkAdapter.notifyItems(list)
            }
        }

        /* * @witch : 品牌库 */
        liveDataObserve(mViewModel?.mTrademarkListInfo) { list ->
            binding?.run {
                // With a keyword, results fill only the search adapter and the early return leaves
                // the indexed list as it was; clearing the keyword hides the search list and
                // rebuilds the library.
                if (keyWord.isNullOrEmpty()) {
                    BaseUtils.setVisible(vRvSearch, -1)
                } else {
                    BaseUtils.setVisible(vRvSearch, 1)
                    mSearchAdapter.clear()
                    mSearchAdapter.notifyItems(list)
                    return@liveDataObserve
                }
            }
            mTrademarkList.clear()
            mTrademarkList.addAll(list)
            mSuspensionDecoration.setmDatas(mTrademarkList)
            binding?.run {
                vIndexBar
                    .setmSourceDatas(mTrademarkList)/*数据源*/
                    .setHeaderViewCount(0)
                    .invalidate()//添加完数据需要调用这个方法更新索引栏
            }
            // isLine marks the first item of each index group: tags A, A, B give true, false,
            // true.
            mTrademarkList.forEachIndexed { index, model ->
                if (index == 0) {
                    model.isLine = true
                } else {
                    val last = index - 1
                    model.isLine = (mTrademarkList[last].baseIndexTag != model.baseIndexTag)//是否显示线
                }
            }
            mTrademarkAdapter.clear()
            mTrademarkAdapter.notifyItems(mTrademarkList)
        }
    }

    override fun onItemClick(itemView: View, position: Int, model: TrademarkModel?) {
        // A null item shows a toast and opens nothing.
        if (model == null) {
            ToastUtils.show("品类不能为空")
            return
        }
        // Changes the tapped model itself; an optionalId that is not an integer becomes a null
        // categoryId.
        model.categoryName = optionalName
        model.categoryId = optionalId?.toIntOrNull()
        // Type 1 opens OnlineIdentifyAct; any other value opens OrderToBandAct.
        if (type == 1) {
            OnlineIdentifyAct.start(this, model)
        } else {
            OrderToBandAct.start(this, model)
        }
    }

    override fun isShadow() = false

}

/*
 * Shows the detail page for one topic, whose header content sits above a list of goods in a single
 * RecyclerView. initView adds the header adapter and the shop adapter to the RecyclerView, sets
 * the page placeholder and calls request. request loads the topic detail through the view model.
 * When a message id was passed in, request also marks that message read and posts RxBus event 17.
 * initObserve refills the header each time mTopicDetailInfo changes and only passes the goods to
 * the shop adapter from the header's load-finish callback.
 */
package com.xiaofeng.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.rxbus.RxBus
import com.xiaofeng.home.R
import com.xiaofeng.home.adapter.ShopAdapter
import com.xiaofeng.home.adapter.TopicDetailTopAdapter
import com.xiaofeng.home.databinding.ActActivityDetailBinding
import com.xiaofeng.home.viewmodel.TopicDetailVM
import org.jetbrains.anko.internals.AnkoInternals

@Route(path = Paths.home_topic_detail)
class TopicDetailAct : BaseActivity<ActActivityDetailBinding, TopicDetailVM>() {
    /**
     * Null when there is no intent, and -1 when the "id" extra is missing.
     */
    private val id: Int? by lazy {
        intent?.getIntExtra("id", -1)
    }
    /**
     * -1 means no message is linked, whether the intent is null or the extra is absent.
     */
    private val msgId: Int by lazy {
        intent?.getIntExtra("msgId", -1) ?: -1
    }
    internal val mShopAdapter: ShopAdapter by lazy {
        ShopAdapter(this as RxActivity, getMViewModel())
    }

    private val mTopicDetailTopAdapter: TopicDetailTopAdapter by lazy {
        TopicDetailTopAdapter(this as RxActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        getVAppBarWidget()?.setIvTitle("活动详情")
        getBinding()?.run {
            // The order of addBindAdapter calls sets the order on screen, so the header comes
            // before the goods, and setAdapter runs only after both are added.
            vRvContent.addBindAdapter(mTopicDetailTopAdapter as DelegateAdapter.Adapter<RecyclerView.ViewHolder>)
            vRvContent.addBindAdapter(mShopAdapter as DelegateAdapter.Adapter<RecyclerView.ViewHolder>)
            vRvContent.setAdapter()
        }
        //设置整个页面的占位图
        setUiLoadLayout()
        request()
    }

    override fun request() {
        getMViewModel()?.getTopicDetail(id)
        // Only a page opened from a message marks that message read, and the success callback then
        // posts event 17 with value 1.
        if (msgId != -1) {
            getMViewModel()?.readItem(msgId) { RxBus.get().post(17, 1) }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        when (code) {
            // Only these three codes show the empty widget, and a null or empty msg leaves the
            // page unchanged.
            507, 508, 509 -> {
                if (msg?.isEmpty() == false) {
                    setupEmptyWidget {
                        setPromptText(msg)
                        setIcon(R.drawable.ic_act_end)
                    }
                }
            }
        }
    }

    override fun initObserve() {
        liveDataObserve(getMViewModel()?.mTopicDetailInfo) { model ->
            getVAppBarWidget()?.setIvTitle(model?.topic?.title ?: "活动详情")
            getBinding()?.run {
                //mTopicDetailTopAdapter只有一条数据不需要.notifyDiff
                mTopicDetailTopAdapter.clear()
                mTopicDetailTopAdapter.add(model?.topic?.content)
                mTopicDetailTopAdapter.updateItem(0)
                // The goods are not set directly; they reach mShopAdapter from inside this
                // callback, after the header signals its load has finished.
                mTopicDetailTopAdapter.setOnLoadFinish {
                    mShopAdapter.notifyItemsDiffUtil(model?.goods)
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the header adapter before the activity finishes being destroyed.
        mTopicDetailTopAdapter.destroy()
        super.onDestroy()
    }


    override fun isShadow(): Boolean = false

    companion object {
        /**
         * A null msgId is stored as -1, so request skips readItem, while id is passed through as
         * given, even when null.
         */
        fun start(act: Activity, id: Int?, msgId: Int? = null) {
            AnkoInternals.internalStartActivity(
                act,
                TopicDetailAct::class.java,
                arrayOf("id" to id, "msgId" to (msgId ?: -1))
            )
        }
    }
}

/*
 * Shows the details of one appointment, identified by the "id" intent extra, as a stack of
 * adapters on a single recycler: top info, showroom info, a spacer and a cancel button. request
 * loads the detail through the view model. Each emitted detail model refills the top and showroom
 * adapters and decides whether the cancel button is visible. A detail whose notice status is "N"
 * is marked through cancelNoticeStatus, and bus event 21 is then posted with the id. start
 * launches the screen with the id under the same key that the lazy field reads.
 */
package com.brivotra.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.common.adapter.BottomCancelAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.OrderShowroomAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.MyOrderListAdapter
import com.brivotra.home.adapter.OrderDetailTopAdapter
import com.brivotra.home.databinding.ActOrderDetailBinding
import com.brivotra.home.viewmodel.MyOrderVM
import org.jetbrains.anko.startActivity

/**
 * @props  预约详情
 */
@Route(path = Paths.mine_order_detail)
class OrderDetailAct : BaseActivity<ActOrderDetailBinding, MyOrderVM>() {

    /**
     * Read lazily from the intent; it is null if the screen was launched without an "id" extra.
     */
    val id: String? by lazy {
        intent.getStringExtra("id")
    }
    /**
     * 数据适配器
     */
    private val mOrderDetailTopAdapter: OrderDetailTopAdapter by lazy {
        OrderDetailTopAdapter()
    }

    /**
     * 展厅信息适配器
     */
    private val mOrderShowroomAdapter: OrderShowroomAdapter by lazy {
        OrderShowroomAdapter(this, 2,false)
    }

    /**
     * 底部取消预约按钮
     */
    private val mBottomCancelAdapter: BottomCancelAdapter by lazy {
        BottomCancelAdapter("取消预约")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("预约详情")
        binding?.run {
            vRvContent.run {
                // The order of addBindAdapter calls sets the on-screen order. setAdapter is called
                // once, after all four are added.
                addBindAdapter(mOrderDetailTopAdapter)
                addBindAdapter(mOrderShowroomAdapter)
                addBindAdapter(DividerAdapter(10f, R.color.transparent))
                addBindAdapter(mBottomCancelAdapter)
                setAdapter()
            }
        }
        setUiLoadLayout()
        request()
    }

    override fun request() {
        mViewModel?.getOrderDetail(id)
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.mOrderDetailInfo) { model ->
            if (model?.noticeStatus=="N"){
                mViewModel?.cancelNoticeStatus(1,id){
                    RxBus.get().post(21, id)
                }
            }
            // Only status 1 or 2 shows the cancel button. A null model or status fails the range
            // check, and a value such as 3 also falls outside it, so the button is hidden.
            if (model?.status in 1..2) {
                mBottomCancelAdapter.showItem()
                mBottomCancelAdapter.setCancelClick {
                    // A non-numeric id becomes null through toIntOrNull. On success, code 9 is
                    // posted, the loading state is shown, and the detail is requested again so the
                    // button reflects the new status.
                    MyOrderListAdapter.cancelOrder(this@OrderDetailAct, id?.toIntOrNull(), mViewModel) {
                        RxBus.get().post(9, 1)
                        show()
                        request()
                    }
                }
            } else {
                mBottomCancelAdapter.hideItem()
            }
            // Clearing before notifyItem makes each reload replace the previous item instead of
            // adding another.
            mOrderDetailTopAdapter.clear()
            mOrderDetailTopAdapter.notifyItem(model)
            mOrderShowroomAdapter.clear()
            mOrderShowroomAdapter.notifyItem(model)
        }
    }


    override fun isShadow(): Boolean {
        return false
    }

    companion object {

        /**
         * @props 启动方法
         * @param act 依赖于哪个Activity
         */
        fun start(act: Activity, id: String?) {
            // The id is passed under the "id" key, which the lazy id field reads back.
            act.startActivity<OrderDetailAct>("id" to id)
        }
    }
}

/*
 * Shows a trademark passed in through the intent above a showroom booking form, both stacked in
 * one recycler view with a transparent divider after them. initView registers the adapters and the
 * order button, and only then does setValue push a prefilled OrderShowroomModel into the form
 * adapter. Tapping the button submits the form's first item through OrderToBandVM; on success the
 * screen closes and opens OrderResultAct with result type 2.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.OrderShowroomAdapter
import com.prisavel.common.model.OrderShowroomModel
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.OrderToBandTopAdapter
import com.xiaofeng.pawn.databinding.ActOrderToBandBinding
import com.xiaofeng.pawn.model.TrademarkModel
import com.xiaofeng.pawn.viewmodel.OrderToBandVM
import org.jetbrains.anko.startActivity

/**
 * <p>
 * 预约鉴定
 */
class OrderToBandAct : BaseActivity<ActOrderToBandBinding, OrderToBandVM>() {

    companion object {
        /**
         * The model goes into the "model" extra; a null model still opens the screen, but the top
         * section then stays empty.
         */
        fun start(act: Activity, model: TrademarkModel?) {
            act.startActivity<OrderToBandAct>("model" to model)
        }
    }

    /**
     * Read from the intent on first use and null when the extra is absent, so the top adapter and
     * setValue both cope with a missing model.
     */
    private val model: TrademarkModel? by lazy { intent.getParcelableExtra<TrademarkModel>("model") }
    private val mOrderToBandTopAdapter: OrderToBandTopAdapter by lazy { OrderToBandTopAdapter() }
    private val mOrderShowroomAdapter: OrderShowroomAdapter by lazy { OrderShowroomAdapter(this, 2, true, mViewModel) }

    override fun initObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("预约鉴定")

        getBinding()?.apply {
            model?.let { mOrderToBandTopAdapter.add(it) }
            vRvContent.addBindAdapter(mOrderToBandTopAdapter)
            vRvContent.addBindAdapter(mOrderShowroomAdapter)
            vRvContent.addBindAdapter(DividerAdapter(80f, R.color.transparent))
            // Runs after all three addBindAdapter calls, so the list is built with every section
            // registered.
            vRvContent.setAdapter()

            RxClick.click(vTvOrder) {
                // Without this check, data[0] below would fail on an empty form adapter.
                if (mOrderShowroomAdapter.isXEmpty()) return@click
                // The cast relies on setValue having put an OrderShowroomModel at index 0.
                mViewModel?.submit(mOrderShowroomAdapter.data[0] as OrderShowroomModel) {
                    finish()
                    // The submit result reaches the result screen as a string, or as null when the
                    // callback value is null.
                    OrderResultAct.start(activity, 2, it?.toString())
                }
            }
        }

        setValue()
    }

    private fun setValue() {
        OrderShowroomModel().apply {
            trademarkId = model?.id
            trademarkLogo = model?.trademarkLogo
            categoryId = model?.categoryId
            // This form is always booked with type 2, whatever the trademark's own fields are.
            type = 2
            mOrderShowroomAdapter.notifyData(this)
        }
    }
}

/*
 * Lets the user book a visit time for a PawnInfoModel passed in through the intent, with a "type"
 * extra (default 1) choosing how the screen behaves. For type 1 or 2, a horizontal prompt row is
 * shown; the recycler view then stacks a top section with the model, a showroom form and a
 * transparent divider. setValue fills the form after the adapters are registered. On submit, the
 * form's first item goes to PawnVM; on success the screen closes, posts event 27 on RxBus and
 * opens OrderResultAct with result type 5 for type 1, or 6 otherwise.
 */
package com.xiaofeng.pawn.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.adapter.CommonPromptAdapter
import com.prisavel.common.adapter.DividerAdapter
import com.prisavel.common.adapter.OrderShowroomAdapter
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.utils.CommonUtils
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.adapter.OrderToPawnTopAdapter
import com.xiaofeng.pawn.databinding.ActOrderToPawnBinding
import com.xiaofeng.pawn.model.PawnInfoModel
import com.xiaofeng.pawn.viewmodel.PawnVM
import org.jetbrains.anko.startActivity

/**
 * <p>
 * 预约到店时间
 */
class OrderToPawnAct : BaseActivity<ActOrderToPawnBinding, PawnVM>() {

    companion object {
        /**
         * The type is stored as an Int extra; omitting it is the same as passing 1.
         */
        fun start(act: Activity, model: PawnInfoModel?, type: Int) {
            act.startActivity<OrderToPawnAct>("model" to model, "type" to type)
        }
    }

    private val model: PawnInfoModel? by lazy { intent.getParcelableExtra<PawnInfoModel>("model") }
    /**
     * Internal rather than private, and read lazily, so the top adapter and the title-bar action
     * see the same value.
     */
    internal val type: Int by lazy { intent.getIntExtra("type", 1) }
    private val mOrderToPawnTopAdapter: OrderToPawnTopAdapter by lazy { OrderToPawnTopAdapter(type) }
    private val mOrderShowroomAdapter: OrderShowroomAdapter by lazy { OrderShowroomAdapter(this, 2, true, mViewModel) }

    override fun initObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("预约到店时间")

        vAppBarWidget?.setIvRight(R.drawable.ic_kfdh) { CommonUtils.showMobile(this, mViewModel, type) }

        getBinding()?.apply {
            // Any type other than 1 or 2 leaves the prompt row unset, with whatever visibility the
            // layout gives it.
            if (type == 1) {
                vRvPawnPrompt.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                vRvPawnPrompt.adapter = CommonPromptAdapter(1)
                BaseUtils.setVisible(vRvPawnPrompt, 1)
            } else if (type == 2) {
                vRvPawnPrompt.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // Falls back to 2 when the model or its type is null; for example, a model of type
                // 3 gives CommonPromptAdapter(3).
                vRvPawnPrompt.adapter = CommonPromptAdapter(model?.type ?: 2)
                BaseUtils.setVisible(vRvPawnPrompt, 1)
            }

            model?.let { mOrderToPawnTopAdapter.add(it) }
            vRvContent.addBindAdapter(mOrderToPawnTopAdapter)
            vRvContent.addBindAdapter(mOrderShowroomAdapter)
            vRvContent.addBindAdapter(DividerAdapter(80f, R.color.transparent))
            vRvContent.setAdapter()

            RxClick.click(vTvOrder) {
                // Guards the data[0] access below against an empty form adapter.
                if (mOrderShowroomAdapter.isXEmpty()) return@click
                mViewModel?.submit(mOrderShowroomAdapter.data[0] as OrderShowroomModel) {
                    finish()
                    RxBus.get().post(27, 1)
                    // Only type 1 maps to 5; type 2 or any other value maps to 6.
                    OrderResultAct.start(activity, if (type == 1) 5 else 6, it?.toString())
                }
            }
        }

        setValue()
    }

    private fun setValue() {
        OrderShowroomModel().apply {
            // Needs the outer type, because inside apply a bare type means the form's own field
            // set below. For type 1 the model id becomes productId, otherwise categoryId.
            if (this@OrderToPawnAct.type == 1) productId = model?.id else categoryId = model?.id
            goodsName = model?.shopName
            amount = model?.shopMoney
            receiptUrl = model?.receiptUrl
            // This assigns the form's own type from the model and may be null, unlike the screen's
            // type, which defaults to 1.
            type = model?.type
            mOrderShowroomAdapter.notifyData(this)
        }
    }
}

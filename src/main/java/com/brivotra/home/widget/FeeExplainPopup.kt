/*
 * Shows a full-screen popup that explains a loan and its fees for one MyPawnDetModel. initialize
 * stacks adapters into vRvContent in display order: a transparent spacer, then borrowing details,
 * fee explanation and other supplements. Each section adapter is given the same data item, and the
 * list is bound only after all of them are added.
 */
package com.brivotra.home.widget

import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.widget.popup.FullScreenPopupView
import com.prisavel.common.adapter.DividerAdapter
import com.brivotra.home.R
import com.brivotra.home.adapter.BorrowingDetAdapter
import com.brivotra.home.adapter.FeeExplainAdapter
import com.brivotra.home.adapter.OtherSupplyAdapter
import com.brivotra.home.databinding.PopupFeeExplainBinding
import com.brivotra.home.model.MyPawnDetModel

class FeeExplainPopup (
    val ctx:AbsActivity<*>,
    val data: MyPawnDetModel?,
) : FullScreenPopupView<PopupFeeExplainBinding>(ctx) {

    /**
     * Created lazily on first use in initialize. Each receives the popup's data item there, and
     * that item may be null.
     */
    private val mBorrowingDetAdapter by lazy{BorrowingDetAdapter()}
    private val mFeeExplainAdapter by lazy{FeeExplainAdapter()}
    private val mOtherSupplyAdapter by lazy{OtherSupplyAdapter()}

    override fun onCreateViewBinding() = createBinding(PopupFeeExplainBinding::inflate)

    override fun initialize() {
        binding?.run {
            vAppBar.attachBaseView(ctx)
            vAppBar.setIvTitle("借款及费用说明") { dismiss() }
            //第一项 借款详情
            vRvContent.addAdapter(DividerAdapter(5f,R.color.transparent))
            vRvContent.addAdapter(mBorrowingDetAdapter.apply { add(this@FeeExplainPopup.data) })
            //第二项 费用说明
            vRvContent.addAdapter(mFeeExplainAdapter.apply { add(this@FeeExplainPopup.data) })
            //第三项 其他补充
            vRvContent.addAdapter(mOtherSupplyAdapter.apply { add(this@FeeExplainPopup.data) })

            // Called after every addAdapter, so the list is bound with all four adapters in the
            // order they were added.
            vRvContent.setAdapter()
        }
    }
}

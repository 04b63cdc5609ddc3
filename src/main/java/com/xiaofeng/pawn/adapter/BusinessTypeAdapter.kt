/*
 * Shows one card with two tabs, coded 3 and 4, whose selected state and highlighted prompt text
 * follow the shared `type` field, plus a four-column grid of fixed advantage items built by the
 * inner adapter. Tapping a tab goes through tabClick, which stores the new code and refreshes item
 * 0, so bindData runs again and reads `type`. The fee labels and the grid cells open explanation
 * popups.
 */
package com.xiaofeng.pawn.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.model.ItemModel
import com.prisavel.common.widget.common.ExplainPopup
import com.lxj.xpopup.XPopup
import com.xiaofeng.pawn.R
import com.xiaofeng.pawn.databinding.AdapterBusinessTypeBinding
import com.xiaofeng.pawn.databinding.AdapterPromptBinding

class BusinessTypeAdapter(val act: Activity) : BindingAdapter<AdapterBusinessTypeBinding, String>() {
    private val jishoutext: String by lazy {
        BaseUtils.getString(R.string.jishoutext)
    }

    private val huishoutext: String by lazy {
        BaseUtils.getString(R.string.huishoutext)
    }
    /**
     * Holds the tab code: 3 for the jishou tab, 4 for the huishou tab; it is 0 only until init
     * finishes.
     */
    var type: Int = 0

    init {
        this.refreshItem()
        // Set after refreshItem, so once construction ends the jishou tab is the default
        // selection.
        type = 3
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String) {

    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterBusinessTypeBinding {
        return inflateBinding(AdapterBusinessTypeBinding::inflate, parent)
    }

    /**
     * Each bind registers the click handlers again and builds a new GridLayoutManager and
     * PromptAdapter, so a tab switch also rebuilds the nested grid.
     */
    override fun bindData(holder: BindingVH<AdapterBusinessTypeBinding>, position: Int, model: String) {
        holder.binding?.run {
            RxClick.click(vTvFysm) {
                onClickPrompt()
            }
            RxClick.click(vIvFysm) {
                onClickPrompt()
            }
            // For example, with type 3 vTvJs is selected and vTvHs is not; with type 4 it is the
            // other way round.
            vTvJs.isSelected = (type == 3)
            vTvHs.isSelected = (type == 4)

            // Every value other than 3 falls to the huishou text; the span recolors only the label
            // prefix within the prompt string.
            if (type == 3) {
                TextSpan(vTvPrompt, jishoutext).setTextSpanColor("寄售：", R.color.cl_010101).text()
            } else {
                TextSpan(vTvPrompt, huishoutext).setTextSpanColor("回收：", R.color.cl_010101).text()
            }

            RxClick.click(vTvJs) {
                tabClick(3)
            }
            RxClick.click(vTvHs) {
                tabClick(4)
            }

            vRvPrompt.layoutManager = GridLayoutManager(act, 4)
            vRvPrompt.adapter = PromptAdapter(act)
        }
    }

    private fun onClickPrompt() {
        (XPopup.Builder(act)
            .maxWidth(BaseUtils.getDimen(R.dimen.dp_300))
            .asCustom(ExplainPopup(act)) as ExplainPopup)
            .setTitle("费用说明")
            .setContent(BaseUtils.getString(R.string.fysmStart))
            .setType(2)
            .show()
    }

    /**
     * Returns early when the tapped tab is already selected, which avoids a needless rebind;
     * otherwise item 0 is refreshed so bindData reruns with the new code.
     */
    private fun tabClick(type: Int) {
        if (this@BusinessTypeAdapter.type == type) {
            return
        }
        this@BusinessTypeAdapter.type = type
        this@BusinessTypeAdapter.updateItem(0)
    }

    /**
     * Inner class with a fixed list of four items added at construction; data.size is therefore 4
     * unless items are added elsewhere.
     */
    inner class PromptAdapter(val act: Activity) : BindingAdapter<AdapterPromptBinding, ItemModel>() {
        init {
            this.add(ItemModel("手续简便", R.drawable.ic_js_sxjb))
            this.add(ItemModel("鉴定保障", R.drawable.ic_js_jdbz))
            this.add(ItemModel("防伪包装", R.drawable.ic_js_fwbz))
            this.add(ItemModel("集团背景", R.drawable.ic_js_jtbj))
        }

        /**
         * Every cell opens the same popup, with a title and type 1 and no content set here.
         */
        override fun onItemClickListener(itemView: View, pos: Int, model: ItemModel) {
            (XPopup.Builder(act)
                .maxWidth(BaseUtils.getDimen(R.dimen.dp_300))
                .asCustom(ExplainPopup(act)) as ExplainPopup)
                .setTitle("我们的优势")
                .setType(1)
                .show()
        }

        override fun onCreateViewBinding(parent: ViewGroup): AdapterPromptBinding {
            return inflateBinding(AdapterPromptBinding::inflate, parent)
        }

        override fun bindData(holder: BindingVH<AdapterPromptBinding>, position: Int, model: ItemModel) {
            holder.binding?.run {
                GlideUtils.loadRes(vIvIcon, model.icon)
                vTvContent.text = model.title

                // Only the last cell, position 3 of the four, passes 1 for vIvEnter; all other
                // cells pass 0.
                if (position == data.size - 1) {
                    BaseUtils.setVisible(vIvEnter, 1)
                } else {
                    BaseUtils.setVisible(vIvEnter, 0)
                }
                // The first cell aligns to the start, the last to the end, and the middle cells
                // are centered. Position 0 is checked first, so a single-item list would align to
                // the start.
                if (position == 0) {
                    vWidgetPrompt.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                } else {
                    if (position == data.size - 1) {
                        vWidgetPrompt.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    } else {
                        vWidgetPrompt.gravity = Gravity.CENTER
                    }
                }
            }
        }

    }
}

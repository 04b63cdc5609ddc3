/*
 * A bottom sheet listing BottomModel values, with a cancel button. setData may run before the view
 * exists: it stores the list, and initView applies it again once the binding is ready. Tapping a
 * row with a non-null model passes the view, position and model to listener and then dismisses.
 * The companion helpers build, fill and show the dialog in one call.
 */
package com.prisavel.common.widget.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.base.BaseAdapter
import com.alibaba.android.vlayout.base.BaseViewHolder
import com.prisavel.base.base.widget.BaseDialogFra
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.R
import com.prisavel.common.databinding.DialogBottomBinding

class BottomDialog<T : BottomModel> : BaseDialogFra<DialogBottomBinding>() {

    private val mBottomAdapter by lazy { BottomAdapter() }
    private var data: List<T>? = null
    var listener: BaseAdapter.OnItemClickListener<T>? = null

    override fun initView() {
        // With no context, the layout manager is left unset.
        context?.let { binding.vRvContent.layoutManager = LinearLayoutManager(it) }
        // A row whose model is null neither reaches listener nor dismisses the dialog.
        mBottomAdapter.setOnItemClickListener { view, pos, model ->
            model?.let {
                listener?.onItemClick(view, pos, it)
                dismiss()
            }
        }
        binding.vRvContent.adapter = mBottomAdapter
        RxClick.click(binding.vTvCancel) {
            dismiss()
        }
        // Re-applies a list that setData stored while the binding check skipped the view work.
        setData(data)
    }

    fun setData(list: List<T>?): BottomDialog<T> {
        data = list
        // Before the view exists, only data is stored, and the layout and adapter wait for
        // initView.
        if (binding != null) {
            // The size falls back to 0, so a null list wraps its content. More than four items,
            // say 6, fix the height at four dp_45 rows, and the rest scroll.
            if (list?.size ?: 0 > 4) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    BaseUtils.getDimen(R.dimen.dp_45) * 4
                )
                binding.vRvContent.layoutParams = params
            } else {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.vRvContent.layoutParams = params
            }
            // Clearing first makes each call replace the rows instead of adding to them.
            mBottomAdapter.clear()
            mBottomAdapter.notifyItems(list)
        }
        return this
    }

    /**
     * Same as assigning listener directly, but returns the dialog so calls can chain.
     */
    fun setonItemClickListener(listener: BaseAdapter.OnItemClickListener<T>?): BottomDialog<T> {
        this.listener = listener
        return this
    }

    inner class BottomAdapter : BaseAdapter<T>() {


        override fun inflaterItemLayout(viewType: Int): Int {
            return R.layout.adapter_bottom
        }

        override fun bindData(
            holder: BaseViewHolder,
            position: Int,
            model: T,
        ) {
            val tv = holder.getView<TextView>(R.id.vTvContent)
            val line = holder.getView<View>(R.id.vLine)
            model.getValue().let {
                // A null value shows as empty text.
                tv.text = it ?: ""
            }
            // itemCount is read at bind time, so the last row's divider is handled apart from all
            // others.
            if (position == itemCount - 1) {
                BaseUtils.setVisible(line, -1)
            } else {
                BaseUtils.setVisible(line, 1)
            }
        }

        override fun onItemClickListener(
            itemView: View?,
            pos: Int,
            model: T,
        ) {
        }
    }

    companion object {
        fun showStr(
            ctx: FragmentActivity,
            data: List<String>?,
            onItemClick: (pos: Int, mode: String?) -> Unit,
        ) {
            // Each string is wrapped in a BottomModel so the generic dialog can show it, and the
            // callback gets back the position and that string.
            val list = data?.map { it ->
                BottomModel().setValue(it)
            }
            BottomDialog<BottomModel>().setData(list)
                .setonItemClickListener { it, pos, c ->
                    c?.let {
                        onItemClick(pos, it.getValue())
                    }
                }.show(ctx.supportFragmentManager, "showStr")
        }

        fun showStr(
            ctx: Fragment,
            data: List<String>?,
            onItemClick: (pos: Int, mode: String?) -> Unit,
        ) {
            val list = data?.map { it ->
                BottomModel().setValue(it)
            }
            BottomDialog<BottomModel>().setData(list)
                .setonItemClickListener { it, pos, c ->
                    c?.let {
                        onItemClick(pos, it.getValue())
                    }
                }.show(ctx.childFragmentManager, "showStr")
        }

        fun <T : BottomModel> show(
            ctx: FragmentActivity,
            data: List<T>?,
            callback: (pos: Int, mode: T?) -> Unit,
        ) {
            BottomDialog<T>().setData(data)
                .setonItemClickListener { it, pos, c ->
                    callback(pos, c)
                }.show(ctx.supportFragmentManager, "showStr")
        }
    }
}

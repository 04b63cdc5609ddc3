/*
 * Shows one container row whose inner RecyclerView lays out order-status entries in a three-column
 * grid, filled by the nested MineItemAdapter. Callers push labels through the outer notifyData,
 * which calls showItem and then hands the list to the nested adapter. The nested adapter rebuilds
 * its ItemModel entries, picking icons by code and capping counts at 99. Tapping an entry opens
 * MyBusinessOrderAct with an index chosen by the entry's title. The single lazily built nested
 * adapter is shared by every bind of the outer row.
 */
package com.brivotra.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.model.ItemModel
import com.brivotra.home.R
import com.brivotra.home.activity.MyBusinessOrderAct
import com.brivotra.home.databinding.AdapterMineMyBussinessItemParentBinding
import com.brivotra.home.databinding.AdapterMineMyOrderItemBinding
import com.brivotra.home.model.OrderLabelModel

class MineBusinessOrderItemParentAdapter(val act: Activity) :
    BindingAdapter<AdapterMineMyBussinessItemParentBinding, String>() {


    /**
     * Built on first access, from either bindData or notifyData. The same instance is attached on
     * every bind, so entries pushed before the row is bound are still there when it appears.
     */
    private val mMineItemAdapter: MineItemAdapter by lazy {
        MineItemAdapter(act)
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMineMyBussinessItemParentBinding {
        return inflateBinding(AdapterMineMyBussinessItemParentBinding::inflate, parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterMineMyBussinessItemParentBinding>,
        position: Int,
        model: String
    ) {
        holder.binding?.run {
            // A new three-column GridLayoutManager is set on each bind, while the adapter instance
            // is reused.
            vRvContent.layoutManager = GridLayoutManager(act, 3)
            vRvContent.adapter = mMineItemAdapter
        }
    }

    /**
     * 设置数据
     */
    fun notifyData(list: List<OrderLabelModel>?) {
        showItem()
        mMineItemAdapter.notifyData(list)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val linearLayoutHelper = LinearLayoutHelper(5)
        linearLayoutHelper.marginBottom = BaseUtils.getDimen(R.dimen.dp_15)
        return linearLayoutHelper
    }

    override fun onItemClickListener(itemView: View, position: Int, model: String) {

    }


    inner class MineItemAdapter(val act: Activity) :
        BindingAdapter<AdapterMineMyOrderItemBinding, ItemModel>() {

        private var list: List<OrderLabelModel>? = null

        /**
         * 设置数据
         */
        fun notifyData(list: List<OrderLabelModel>?) {
            this.list = list
            // Clearing first makes repeated calls replace the entries instead of appending to
            // them.
            clear()
            if (null != list) {
                list.forEach {
                    val num = it.num ?: 0
                    val code = it.code
                    var img = -1
                    // Codes 0, 1 and 2 map to icons; any other code keeps -1, which is passed to
                    // ItemModel as the icon.
                    img = when (code) {
                        0 -> {
                            R.drawable.ic_all_order
                        }
                        1 -> {
                            R.drawable.ic_pay
                        }
                        2 -> {
                            R.drawable.ic_fetch
                        }

                        else -> {
                            img
                        }
                    }
                    val model = ItemModel(it.label, img)
                    // A badge count is set only for non-zero codes. For example, num 150 becomes
                    // 99, num 42 stays 42, and a null num becomes 0, which bindData treats as no
                    // badge.
                    if (it.code != 0) {
                        model.numberFlag = if (num >= 99) {
                            99
                        } else {
                            num
                        }
                    }
                    add(model)
                }
            } else {
                // When the list is null, three fixed entries are used without counts. Their titles
                // match the strings that onItemClickListener dispatches on.
                add(ItemModel("待付款", R.drawable.ic_pay))
                add(ItemModel("待取货", R.drawable.ic_fetch))
                add(ItemModel("全部", R.drawable.ic_all_order))
            }
            notifyChanged()
        }


        override fun onCreateViewBinding(parent: ViewGroup): AdapterMineMyOrderItemBinding {
            return inflateBinding(AdapterMineMyOrderItemBinding::inflate, parent)
        }

        override fun bindData(
            holder: BindingVH<AdapterMineMyOrderItemBinding>,
            position: Int,
            model: ItemModel
        ) {
            holder.binding?.run {
                GlideUtils.loadRes(vIvIcon, model.icon)
                vTvTitle.text = model.title
                // The cell at the last position passes -1 to setVisible for its divider line, and
                // every other cell passes 1.
                if (position == data.size - 1) {
                    BaseUtils.setVisible(vLine, -1)
                } else {
                    BaseUtils.setVisible(vLine, 1)
                }

                // A count of zero hides the badge; any other value is shown as text.
                if (model.numberFlag == 0) {
                    vStFlag.visibility = View.GONE
                } else {
                    vStFlag.visibility = View.VISIBLE
                    vStFlag.text = model.numberFlag.toString()
                }
            }
        }

        override fun onCreateLayoutHelper(): LayoutHelper {
            val gridLayoutHelper = GridLayoutHelper(5)
            gridLayoutHelper.setAutoExpand(false)
            gridLayoutHelper.setMarginTop(BaseUtils.getDimen(R.dimen.dp_40))
            gridLayoutHelper.setMarginBottom(BaseUtils.getDimen(R.dimen.dp_40))
            return gridLayoutHelper
        }

        override fun onItemClickListener(
            itemView: View,
            pos: Int,
            model: ItemModel
        ) {
            // Dispatch goes by exact title text, so a label from OrderLabelModel that differs from
            // these three strings does nothing when tapped. The indices 0, 1 and 2 follow the same
            // order as the icon codes.
            when (model.title) {
                "全部" -> {
                    MyBusinessOrderAct.start(act,0)
                }
                "待付款" -> {
                    MyBusinessOrderAct.start(act,1)
                }
                "待取货" -> {
                    MyBusinessOrderAct.start(act,2)

                }
            }
        }

    }

}

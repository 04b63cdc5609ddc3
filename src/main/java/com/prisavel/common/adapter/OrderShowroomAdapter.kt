/*
 * Shows and edits one showroom appointment form per item: name, mobile, sex, showroom and date.
 * Each field writes straight back into its OrderShowroomModel. The constructor flags decide
 * whether inputs and pickers are wired (isEdit) and whether the showroom can be chosen (type).
 * notifyData fills the contact fields from the logged-in user before the item is shown. isXEmpty
 * then checks the first item through the view binding that was bound most recently.
 */
package com.prisavel.common.adapter

import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.setVisible
import com.prisavel.common.R
import com.prisavel.common.databinding.AdapterOrderShowroomBinding
import com.prisavel.common.model.OrderShowroomModel
import com.prisavel.common.model.UserModel
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.viewmodel.CommonViewModel
import com.prisavel.common.widget.common.OrderDatePopup
import com.prisavel.common.widget.dialog.BottomDialog
import com.lxj.xpopup.XPopup

class OrderShowroomAdapter(val act: RxActivity, val type: Int, val isEdit: Boolean, val mViewModel: CommonViewModel? = null)
    : BindingAdapter<AdapterOrderShowroomBinding, OrderShowroomModel>() {

    /**
     * Read once on first use, so later changes to the logged-in user do not reach this adapter.
     */
    private val user: UserModel? by lazy { LoginHelper.get().user }

    fun notifyData(model: OrderShowroomModel?) {
        model?.name = user?.userInfo?.nickName
        model?.telephone = user?.userInfo?.mobile
        // Any gender other than 1 or 2 becomes 2, for example a gender of 0 or null stores 2.
        model?.sex = if (user?.userInfo?.gender == 1 || user?.userInfo?.gender == 2)
            user?.userInfo?.gender else 2

        notifyItem(model)
    }

    /**
     * Overwritten on every bindData call, so it holds the views of the item bound last; isXEmpty
     * relies on it.
     */
    private var binding: AdapterOrderShowroomBinding? = null
    override fun onCreateViewBinding(parent: ViewGroup): AdapterOrderShowroomBinding {
        return inflateBinding(AdapterOrderShowroomBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterOrderShowroomBinding>, position: Int, model: OrderShowroomModel) {
        binding = holder.binding
        binding?.apply {
            vWidgetShowroomSel.setContent(model.showroomName)
            vWidgetName.setContent(model.name)
            vWidgetName.setMarginEnd(R.dimen.dp_55)
            vWidgetName.input.setMaxLength(11)

            // Sex 1 shows the first label; every other value, null included, shows the second.
            vTvSex.text = if (model.sex == 1) "先生" else "女士"
            vWidgetMobile.setContent(model.telephone)

            if (isEdit) {
                //是否可编辑


                if (!model.appointDate.isNullOrEmpty()) {
                    // In edit mode the stored date goes through CommonUtils.setChangeDate before
                    // display, unlike the read-only branch below.
                    vWidgetDate.setContent(CommonUtils.setChangeDate(model.appointDate)+" "+model.appointTime)
                }

                //输入
                vWidgetName.setTextChange {
                    model.name = it
                }

                vWidgetMobile.setTextChange {
                    model.telephone = it
                }
                // With type 1 the showroom row gets no click handler, so only a preset showroom is
                // shown.
                if(type == 1){
                    vWidgetShowroomSel.setItemClick (null)
                }else{
                    //选择预约展厅
                    vWidgetShowroomSel.setItemClick {
                        // The list is fetched on each tap, and the choice stores both id and name
                        // in the model.
                        mViewModel?.getShowroomList {
                            BottomDialog.show(act, it) { value, text ->
                                model.showroomId = text?.id
                                model.showroomName = text?.name
                                vWidgetShowroomSel.setContent(text?.getValue())
                            }
                        }
                    }
                }
                //选择性别
                RxClick.click(vWidgetSex) {
                    // The label is flipped first and sex is then derived from the new label, so
                    // the order matters. For example, the second label becomes the first and sex
                    // becomes 1.
                    vTvSex.text = if (vTvSex.text.toString() == "女士") "先生" else "女士"
                    model.sex = if (vTvSex.text.toString() == "女士") 2 else 1
                }
                //选择预约时间

                vWidgetDate.setItemClick {
                    XPopup.Builder(act).asCustom(OrderDatePopup(act)).run {
                        // The cast exposes OrderDatePopup's own methods on the popup built by
                        // asCustom.
                        this as OrderDatePopup
                        // The current date and time are passed in so the popup can open on them.
                        setXSelected(CommonUtils.setChangeDate(model.appointDate),model.appointTime)
                        setItemClick { value, time ->
                            model.appointDate = value.value
                            model.appointTime = time
                            vWidgetDate.setContent(value.showValue+" "+model.appointTime)
                        }
                        show()
                    }
                }
            } else {
                if (!model.appointDate.isNullOrEmpty()) {
                    // The raw appointDate is shown here, without the conversion used in edit mode.
                    vWidgetDate.setContent(model.appointDate+" "+model.appointTime)
                }
                vWidgetShowroomSel.setTitle("预约展厅")
                vWidgetDate.setTitle("预约时间")
                vIvSex.setVisible(-1)
                vWidgetName.setCanEdit(false)
                vWidgetMobile.setCanEdit(false)
                vWidgetShowroomSel.setItemClick(null)
                vWidgetDate.setItemClick(null)
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: OrderShowroomModel) {

    }

    /**
     * Returns true at the first missing value, checked in the order showroom, date, name, then
     * telephone. It returns false when all four are set, or when nothing has been bound yet.
     */
    fun isXEmpty(): Boolean {
        binding?.apply {
            //验证展厅
            if (data[0].showroomName.isNullOrEmpty()) {
                vWidgetShowroomSel.setPrompt("预约展厅不能为空！")
                return true
            }
            //验证时间
            if (data[0].appointDate.isNullOrEmpty()) {
                vWidgetDate.setPrompt("预约时间段不能为空！")
                return true
            }
            //验证姓名
            if (data[0].name.isNullOrEmpty()) {
                // A missing name marks the mobile field with true and the name field with false,
                // so only the name field gets false.
                vWidgetMobile.submit(true)
                vWidgetName.submit(false)
                return true

            }
            vWidgetName.submit(true)
            //验证联系方式
            if (data[0].telephone.isNullOrEmpty()) {

                vWidgetMobile.submit(false)
                return true

            }
            vWidgetMobile.submit(true)
        }
        return false
    }
}

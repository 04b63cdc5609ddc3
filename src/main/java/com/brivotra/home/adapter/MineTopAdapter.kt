/*
 * Shows a single header row for a profile screen, with a greeting chosen by hour, a circular
 * avatar, a display name, and a header tap that opens SetupAct. The user data lives in mUserModel
 * rather than in the list items. setUserModel stores a new model and rebinds position 0, so the
 * row re-reads the current model, and the String model passed to bindData is never used.
 */
package com.brivotra.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.DateUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.common.model.UserModel
import com.brivotra.home.R
import com.brivotra.home.activity.SetupAct
import com.brivotra.home.databinding.AdapterMineTopBinding

class MineTopAdapter(val act: Activity) : BindingAdapter<AdapterMineTopBinding, String>() {

    /**
     * Stays null until setUserModel is called; every read below uses safe calls, so binding with
     * no user does not throw here.
     */
    private var mUserModel: UserModel? = null

    init {
        showItem()
    }

    override fun onCreateViewBinding(parent: ViewGroup): AdapterMineTopBinding {
        return inflateBinding(AdapterMineTopBinding::inflate, parent)
    }

    fun setUserModel(model: UserModel?) {
        mUserModel = model
        // Assumes the header is the item at index 0.
        updateItem(0)
    }

    override fun bindData(holder: BindingVH<AdapterMineTopBinding>, position: Int, model: String) {
        holder.binding?.run {
            // The listener is registered again on every bind.
            RxClick.click(vWidgetHeader) {
                SetupAct.start(act)
            }
            // Greeting chosen by the current hour of the day
            vTvPrompt.text = "${DateUtils.getCurHour().run {
                when {
                    this >= 0 && this < 6 -> "凌晨"
                    this >= 6 && this < 11 -> "上午"
                    this >= 11 && this < 13 -> "中午"
                    this >= 13 && this < 16 -> "下午"
                    this >= 16 && this < 18 -> "傍晚"
                    else -> "晚上"
                }
            }}好~"
            // The requested image size is the dp_75 dimension times 5, and the logo drawable is
            // passed as the third argument.
            GlideUtils.loadCircle(
                vIvHeader,
                GlideUtils.ossUrl(mUserModel?.avatar, BaseUtils.getDimen(R.dimen.dp_75) * 5),
                R.drawable.ic_mine_logo
            )
            // Falls back to userName when nickName is null or empty, so a nickName of "" shows
            // userName instead.
            vTvName.text = if (mUserModel?.nickName.isNullOrEmpty()) {
                mUserModel?.userName
            } else {
                mUserModel?.nickName
            }
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: String?) {
    }
}

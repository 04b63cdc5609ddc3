/*
 * Shows a list of image paths, one image per row, loaded through GlideUtils from the address that
 * ossUrl builds out of the string and the screen width. The rows have no click behaviour, and the
 * act parameter is not used in the code shown.
 */
package com.xiaofeng.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.ScreenUtils
import com.xiaofeng.home.databinding.AdapterShopQuestionBinding

class ShopQuestionAdapter(val act: Activity) : BindingAdapter<AdapterShopQuestionBinding, String>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterShopQuestionBinding {
       return inflateBinding(AdapterShopQuestionBinding::inflate,parent)
    }

    override fun bindData(
        holder: BindingVH<AdapterShopQuestionBinding>,
        position: Int,
        model: String?
    ) {
        holder.binding?.apply {
            // The model may be null and is passed to ossUrl as it is.
            GlideUtils.load(vIvIcon,GlideUtils.ossUrl(model,ScreenUtils.getWidth()))
        }
    }

    override fun onItemClickListener(
        itemView: View,
        pos: Int,
        model: String?
    ) {

    }


}

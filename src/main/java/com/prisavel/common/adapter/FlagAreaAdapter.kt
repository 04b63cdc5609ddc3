/*
 * Shows one banner image per BannerModel and, on tap, opens its link in BrowserAct from inside a
 * block run through RouterHelper.buildLogin.
 */
package com.prisavel.common.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.prisavel.base.base.adapter.BindingAdapter
import com.prisavel.base.base.adapter.BindingVH
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.webview.BrowserAct
import com.prisavel.base.webview.WebParam
import com.prisavel.common.databinding.AdapterFlagAreaBinding
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.model.BannerModel

class FlagAreaAdapter(val act: Activity) : BindingAdapter<AdapterFlagAreaBinding, BannerModel>() {
    override fun onCreateViewBinding(parent: ViewGroup): AdapterFlagAreaBinding {
        return inflateBinding(AdapterFlagAreaBinding::inflate, parent)
    }

    override fun bindData(holder: BindingVH<AdapterFlagAreaBinding>, position: Int, model: BannerModel) {
        holder.binding?.run {
            GlideUtils.load(vIvIcon, model.url)
        }
    }

    override fun onItemClickListener(itemView: View, pos: Int, model: BannerModel) {
        RouterHelper.buildLogin {
            val webParam = WebParam()
            // An item with a null or empty link does nothing on tap; this return exits only the
            // lambda.
            if (model.link.isNullOrEmpty()) return@buildLogin
            // A missing name becomes an empty title, so an item with a link but a null name still
            // opens the page without a title.
            webParam.title = model.name ?: ""
            webParam.url = model.link
            BrowserAct.start(act, webParam)
        }
    }
}

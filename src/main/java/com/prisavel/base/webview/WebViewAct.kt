/*
 * Screen that reads a WebParam from the "model" extra and shows the header with the param's title
 * only when that title is non-empty; start() launches it with the extra set.
 */
package com.prisavel.base.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prisavel.base.base.activity.AbsActivity
import com.prisavel.base.databinding.ActWebviewBinding

class WebViewAct : AbsActivity<ActWebviewBinding>(){
    private val param: WebParam? by lazy {
        intent.getParcelableExtra("model")
    }

    override fun isUseHeader()=!param?.title.isNullOrEmpty()

    override fun initView(savedInstanceState:Bundle?) {
        vAppBarWidget?.setIvTitle(param?.title)

    }

    companion object{
        fun start(ctx: Context, param:WebParam?) {
            ctx.startActivity(Intent(ctx, WebViewAct::class.java).apply {
                // Must match the key read by param above; WebViewFra reads the same key from its
                // host's intent.
                putExtra("model", param)
            })
        }
    }
}

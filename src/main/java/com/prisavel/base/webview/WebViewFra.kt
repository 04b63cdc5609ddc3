/*
 * Fragment that takes the WebParam from its host activity's intent, puts its title in the app bar,
 * applies the full X5 settings profile with a progress bar, and loads the param's url. When the
 * view is destroyed, the web view is detached and destroyed.
 */
package com.prisavel.base.webview

import android.os.Bundle
import android.view.ViewGroup
import com.prisavel.base.base.fragment.AbsFragment
import com.prisavel.base.databinding.FraWebViewBinding

class WebViewFra : AbsFragment<FraWebViewBinding>() {
    private var param: WebParam? = null

    override fun initView(savedInstanceState: Bundle?) {
        param = mContext.intent.getParcelableExtra("model")
        binding?.run {
            vAppBarWidget?.setTitle(param?.title)
            // Settings and the progress client are applied before loadUrl so the first page
            // already uses them.
            vWebView.setCustomerWebView()
            vWebView.setWebProgress(vProgressBar)
            vWebView.loadUrl(param?.url)
        }
    }

    fun htmlDecode(s: String): String {
        return s
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.run {
            (vWebView.parent as ViewGroup).removeView(vWebView)
            vWebView.removeAllViews()
            vWebView.destroy()
        }
    }
}

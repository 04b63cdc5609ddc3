/*
 * Shows the about page: the app version name from AppUtils, plus two underlined links, one opening
 * the privacy text through CommonUtils with the view model and the other opening
 * CompanyQualifyAct.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.utils.AppUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.utils.CommonUtils
import com.brivotra.home.databinding.ActAboutUsBinding
import com.brivotra.home.viewmodel.MineVM
import org.jetbrains.anko.startActivity

/**
 * @description :关于我们
 */
class AboutUsAct : BaseActivity<ActAboutUsBinding, MineVM>() {
    companion object {
        fun start(act: Activity) {
            act.startActivity<AboutUsAct>()
        }
    }

    /**
     * Both links follow the same pattern: set an underlined label, then attach the click through
     * RxClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("关于我们")
        binding?.let {
            it.vTvVersion.text = "版本号：${AppUtils.getVersionName()}"
            // The underline covers the whole label because the span text equals the full text set
            // on the view.
            TextSpan(it.vTvYszc, "隐私政策")
                .setUnderlineSpan("隐私政策")
                .text()
            RxClick.click(it.vTvYszc) { CommonUtils.toUserOrPrivacy(this, mViewModel, "privacy") }
            TextSpan(it.vTvGszz, "公司资质")
                .setUnderlineSpan("公司资质")
                .text()
            RxClick.click(it.vTvGszz) { CompanyQualifyAct.start(this) }
        }
    }

    override fun initObserve() {

    }

    override fun isShadow(): Boolean = false
}

/*
 * Opens a page titled for company qualifications; the code sets only the app bar title and turns
 * off the shadow, so what it shows comes from the ActCompanyQualifyBinding layout.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import com.prisavel.base.base.activity.AbsActivity
import com.brivotra.home.databinding.ActCompanyQualifyBinding
import org.jetbrains.anko.startActivity

/**
 * @description :公司资质
 */
class CompanyQualifyAct : AbsActivity<ActCompanyQualifyBinding>() {
    companion object {
        fun start(act: Activity) {
            act.startActivity<CompanyQualifyAct>()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vAppBarWidget?.setIvTitle("公司资质")

    }

    override fun isShadow(): Boolean = false
}

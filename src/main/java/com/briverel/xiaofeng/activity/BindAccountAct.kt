/*
 * Screen that asks for a phone number to bind to the account identified by the openId extra. The
 * send-code button is enabled only while the phone is valid. Tapping it requests a code of type 4
 * and, on success, opens VerificationCodeAct with type 2 and the same openId. The screen closes on
 * its close button or on an RxBus event with code 4.
 */
package com.briverel.xiaofeng.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick.afterTextChanged
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.BaseUtils
import com.briverel.xiaofeng.databinding.ActBindAccountBinding
import com.briverel.xiaofeng.viewmodel.LoginVM
import org.jetbrains.anko.startActivity

class BindAccountAct : BaseActivity<ActBindAccountBinding, LoginVM>() {

    /**
     * Read lazily from the launching intent; it is null when start was given null or the extra is
     * absent.
     */
    private val openId by lazy { intent.getStringExtra("openId") }

    companion object {
        fun start(act: Activity, openId: String?) {
            act.startActivity<BindAccountAct>("openId" to openId)
        }
    }

    override fun isUseHeader() = false

    override fun isShadow() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            vIvClose.click { onClick(it) }
            vTvGetCode.click { onClick(it) }
            vWidgetMobile.input.afterTextChanged { canSubmit() }

            postDelayed(200) { BaseUtils.showSoftInput(vWidgetMobile.input) }
        }
    }

    private fun canSubmit() {
        binding?.apply {
            vTvGetCode.isEnabled = vWidgetMobile.input.isPhone()
        }
    }

    private fun onClick(it: View) {
        binding?.apply {
            when (it) {
                vIvClose -> finish()
                vTvGetCode -> {
                    show()
                    mViewModel?.sendCode(4, vWidgetMobile.getText()) {
                        VerificationCodeAct.start(activity as Activity,
                                vWidgetMobile.getText(), 2, openId)
                    }
                }
            }
        }
    }

    @RxBusType(4)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        // Only code 4 closes the screen; any other code delivered here is ignored.
        if (code == 4) {
            finish()
        }
    }

    override fun initObserve() {

    }
}

/*
 * Lets the user enter the SMS code sent to a phone number and finishes a login with it. The caller
 * passes the mobile, a type and an optional openId as extras through start. A completed input
 * triggers LoginVM.login, and the resend button calls sendCode. When userInfo is emitted,
 * initObserve saves the login, closes the screen and posts an RxBus event.
 */
package com.briverel.xiaofeng.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.toast.ToastUtils
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.utils.LoginHelper
import com.briverel.xiaofeng.databinding.ActVerificationCodeBinding
import com.briverel.xiaofeng.viewmodel.LoginVM
import org.jetbrains.anko.internals.AnkoInternals

class VerificationCodeAct : BaseActivity<ActVerificationCodeBinding, LoginVM>() {

    companion object {

        fun start(act: Activity, mobile: String?, type: Int, openId: String? = null) {
            AnkoInternals.internalStartActivity(
                act, VerificationCodeAct::class.java,
                arrayOf("mobile" to mobile, "type" to type, "openId" to openId)
            )
        }
    }

    /**
     * Defaults to 1 (phone login) when the extra is missing; values other than 1 or 2 make a
     * completed code do nothing.
     */
    private val type by lazy {
        intent.getIntExtra("type", 1)
    }
    private val mobile by lazy {
        intent.getStringExtra("mobile")
    }
    private val openId by lazy { intent.getStringExtra("openId") }

    override fun initView(savedInstanceState: Bundle?) {

        binding?.apply {

            // The number is formatted by CommonUtils.setXSplit before it is shown.
            vTvMobile.text = "已向 ${CommonUtils.setXSplit(mobile)} 发送验证码"

            RxClick.click(vIvClose) {
                onClick(it)
            }
            vWidgetInput.setOnComplete {
                when (type) {
                    // Type 1 logs in with mode 2 and the code; type 2 logs in with mode 3 and also
                    // passes the openId.
                    1 -> {//手机号登录
                        show()
                        mViewModel?.login(2, mobile, null, it)
                    }

                    2 -> {//微信登录
                        show()
                        mViewModel?.login(3, mobile, null, it, openId)
                    }
                }
            }
            // The countdown starts right away because the screen opens with a code already sent,
            // and it restarts only after a successful resend.
            vWidgetSendCode.start()
            RxClick.click(vWidgetSendCode) {
                onClick(it)
            }
            // The 500 ms delay lets the screen finish laying out before the keyboard is requested.
            postDelayed(500) {
                vWidgetInput.showSoftInput()
            }
        }
    }

    override fun onFailed(code: Int) {
        super.onFailed(code)
        // Clears the entered code so the user can type it again after a failed login.
        binding?.vWidgetInput?.reset()
    }

    override fun onError() {
        super.onError()
        binding?.vWidgetInput?.reset()
    }

    private fun onClick(view: View) {
        binding?.apply {
            when (view) {
                vIvClose -> finish()

                vWidgetSendCode -> {
                    mViewModel?.apply {
                        // Type 2 is sent as 4, and other types pass through unchanged, so type 1
                        // sends 1.
                        sendCode(if (type == 2) 4 else type, mobile) {
                            ToastUtils.show("发送验证码成功")
                            vWidgetSendCode.start()
                        }
                    }
                }
            }
        }
    }

    override fun isUseHeader(): Boolean {
        return false
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.userInfo) {
            LoginHelper.get().intoLogin(it)
            finish()
            // Posts the value 1 under code 4 after the login is saved, so other screens can react
            // to the completed login.
            RxBus.get().post(4, 1)
        }
    }
}

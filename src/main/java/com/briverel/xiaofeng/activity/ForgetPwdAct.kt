/*
 * Password screen driven by the type extra. Type 1, the default, resets a password for an entered
 * phone number. Type 2 changes it for the logged-in user: the header is shown, and the phone is
 * filled from the user and locked. Typing in any of the three fields reruns canSubmit to enable
 * the submit button. Sending a code uses type + 1 as the code type, while setPassword gets type
 * itself, and view-model errors appear under the phone field.
 */
package com.briverel.xiaofeng.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.rxjava.RxClick.afterTextChanged
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.utils.LoginHelper
import com.briverel.xiaofeng.databinding.ActForgetPwdXBinding
import com.briverel.xiaofeng.viewmodel.LoginVM
import org.jetbrains.anko.startActivity

class ForgetPwdAct : BaseActivity<ActForgetPwdXBinding, LoginVM>() {

    override fun isShadow() = false

    override fun isUseHeader() = 2 == type

    /**
     * Defaults to 1 when the extra is missing; any value other than 1 or 2 skips both setup
     * branches in initView.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }

    companion object {
        fun start(act: Activity, type: Int) {
            act.startActivity<ForgetPwdAct>("type" to type)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            vIvClose.click { onClick(it) }
            vTvModify.click { onClick(it) }
            vWidgetMobile.input.afterTextChanged { canSubmit() }
            vWidgetVCode.input.afterTextChanged { canSubmit() }
            vWidgetPwd.input.afterTextChanged { canSubmit() }
            vWidgetVCode.sendCode.click {
                // An invalid phone is flagged on the mobile widget with submit(false), and no
                // request is sent.
                if (!vWidgetMobile.input.isPhone()) {
                    vWidgetMobile.submit(false)
                } else {
                    show()
                    // Type 1 sends code type 2 and type 2 sends code type 3; sendCode.start() runs
                    // only after the request succeeds.
                    mViewModel?.sendCode(type + 1, vWidgetMobile.getText()) {
                        vWidgetVCode.sendCode.start()
                    }
                }
            }
            when (type) {
                1 -> postDelayed(500) {
                    vWidgetMobile.showSoftInput()
                }
                2 -> {
                    BaseUtils.setVisible(vIvClose, -1)
                    BaseUtils.setVisible(vTvTop, -1)
                    vAppBarWidget?.setIvTitle("修改密码")
                    vWidgetMobile.setCanEdit(false)
                    val user = LoginHelper.get().getUser()
                    vWidgetMobile.setContent(user?.userInfo?.mobile)
                    vWidgetPwd.setHint("请输入新密码")

                    postDelayed(500) {
                        vWidgetVCode.showSoftInput()
                    }
                }
            }
        }
    }

    /**
     * After the base handling, the failure message is shown under the phone field whichever field
     * caused it.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        binding?.apply {
            vWidgetMobile.setPrompt(msg)
        }
    }

    private fun canSubmit() {
        binding?.apply {
            vTvModify.isEnabled = !vWidgetVCode.isEmpty()
                    && vWidgetMobile.input.isPhone()
                    && !vWidgetPwd.isEmpty()
        }
    }

    private fun onClick(it: View) {
        binding?.apply {
            when (it) {
                vIvClose -> finish()
                vTvModify -> {
                    // A password shorter than 6 characters, such as "ab12c" with 5, is rejected
                    // here without a request.
                    if (vWidgetPwd.getText().length < 6) {
                        vWidgetPwd.setPrompt("6-16位数字、英文组合")
                        return
                    }
                    // An all-digit password such as "123456" passes the length check but is
                    // rejected here.
                    if (!CommonUtils.containEnglishLetters(vWidgetPwd.getText())) {
                        vWidgetPwd.setPrompt("6-16位数字、英文组合")
                        return
                    }

                    show()
                    mViewModel?.setPassword(type, vWidgetMobile.getText(),
                            vWidgetVCode.getText(), vWidgetPwd.getText()) {
                        ToastUtils.show("修改密码成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserve() {

    }
}

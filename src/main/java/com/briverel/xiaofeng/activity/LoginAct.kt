/*
 * Shows a phone login screen that switches between password login (loginType 1) and verification
 * code login (loginType 2, the default). initView wires clicks and text watchers to onClick and
 * canSubmit, and changeLogin relabels the views and animates the password field in or out for the
 * current mode. Password login ends when the view model's userInfo emits; that hands the user to
 * LoginHelper and closes the screen. Code login sends a code and then opens VerificationCodeAct.
 * WeChat login comes back through the RxBus code 10000 handler, and Config.isFront is shared state
 * set by start and cleared in onPause and onDestroy.
 */
package com.briverel.xiaofeng.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prisavel.common.helper.router.Paths
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prisavel.base.Config
import com.prisavel.base.animation.ViewPropertyObjectAnimator
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxbus.RxBusType
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.utils.ChangeNetUtils
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.utils.LoginHelper
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.databinding.ActLoginBinding
import com.briverel.xiaofeng.viewmodel.LoginVM
import com.drariria.wechat.WxLoginHelper
import org.jetbrains.anko.startActivity

/**
 * desc: 登录页面
 */
@Route(path = Paths.PATH_LOGIN)
class LoginAct : BaseActivity<ActLoginBinding, LoginVM>() {

    companion object {

        /**
         * 打开登录界面
         */

        fun start(act: Activity) {
            // Config.isFront stops repeated calls from stacking several login screens; it stays
            // true until this screen pauses or is destroyed.
            if (!Config.isFront) {
                Config.isFront = true
                act.startActivity<LoginAct>()
                // Slides in from the bottom; finish plays the matching slide out.
                act.overridePendingTransition(R.anim.slide_in_bottom, 0)
            }
        }

    }

    /**
     * 当前为密码登录(1) or 验证码登录(2)
     */
    private var loginType = 2

    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = binding ?: return
        // Runs first so the labels, hint, button state and password field height match the default
        // code mode before any listener fires.
        changeLogin()
        RxClick.click(mBinding.vIvClose) { onClick(it) }
        RxClick.click(mBinding.vTvLogin) { onClick(it) }
        RxClick.click(mBinding.vTvChange) { onClick(it) }
        mBinding.vWidgetPwd.setRight("忘记密码") { onClick(mBinding.vWidgetPwd) }
        RxClick.click(mBinding.vIvLoginWx) { onClick(it) }
        // 验证输入
        RxClick.afterTextChanged(mBinding.vWidgetMobile.input) { canSubmit() }
        RxClick.afterTextChanged(mBinding.vWidgetPwd.input) { canSubmit() }
        // 同意用户协议
        val span = TextSpan("用户协议及隐私政策的各条款")
            .setClickableSpan("用户协议", R.color.cl_333333, true) {
                CommonUtils.toUserOrPrivacy(this, mViewModel, "user")
            }
            .setClickableSpan("隐私政策", R.color.cl_333333, true) {
                CommonUtils.toUserOrPrivacy(this, mViewModel, "privacy")
            }
        mBinding.vWidgetAgree.setSpan(span)
        mBinding.vWidgetAgree.setCheck(false)
        // The checkbox does not decide whether the button is enabled; agreement is checked again
        // when login or WeChat is tapped.
        mBinding.vWidgetAgree.click { canSubmit() }
        // 回填缓存的手机号
        val mobile = MMKVUtils.getVal().getString("mobile")
        // A cached number is filled in so the user does not have to type it again.
        if (!mobile.isNullOrEmpty()) {
            mBinding.vWidgetMobile.setSelection(mobile)
        }
        postDelayed(200L) {
            BaseUtils.showSoftInput(mBinding.vWidgetMobile.input)
        }
        // 需要切换环境
        if (ChangeNetUtils.isCanChange()) {
            mBinding.vTvChangeEnv.visibility = View.VISIBLE
            RxClick.click(mBinding.vTvChangeEnv) { ChangeNetUtils.show(this) }
        }
    }

    /**
     * 是否可以登录
     */

    private fun canSubmit() {
        val mBinding = binding ?: return
        // In password mode the button needs both a valid phone and a non-empty password; in code
        // mode the phone alone is enough.
        mBinding.vTvLogin.isEnabled = if (loginType == 1) {
            mBinding.vWidgetMobile.input.isPhone() && !mBinding.vWidgetPwd.isEmpty()
        } else {
            mBinding.vWidgetMobile.input.isPhone()
        }
    }

    /**
     * 网络请求失败
     */

    override fun onError() {
        super.onError()
        // Resets the password widget's submit state after a failed request.
        binding?.vWidgetPwd?.submit(false)
    }

    /**
     * 监听点击
     */

    private fun onClick(view: View) {
        val mBinding = binding ?: return
        when (view) {
            // 关闭
            mBinding.vIvClose -> finish()
            // 登录
            mBinding.vTvLogin -> {
                // 必选同意
                if (!mBinding.vWidgetAgree.isChecked) {
                    ToastUtils.show("请同意用户协议和隐私协议后登录！")
                    return
                }
                when (loginType) {
                    1 -> {
                        // 验证密码登录
                        show()
                        mViewModel?.login(1, mBinding.vWidgetMobile.getText(), mBinding.vWidgetPwd.getText())
                    }
                    2 -> {
                        // 验证码
                        show()
                        // The callback opens the code entry screen with the same number only after
                        // the code request is sent.
                        mViewModel?.sendCode(1, mBinding.vWidgetMobile.getText()) {
                            VerificationCodeAct.start(
                                activity, mBinding.vWidgetMobile.getText(), 1
                            )
                        }
                    }
                }
            }
            // 切换状态
            mBinding.vTvChange -> {
                // Any value other than 1 maps to password mode, so the toggle always ends on 1 or
                // 2.
                loginType = when (loginType) {
                    1 -> 2
                    else -> 1
                }
                changeLogin()
                // Waits the same 200 ms that the password field animation takes before it raises
                // the keyboard.
                postDelayed(200L) {
                    BaseUtils.showSoftInput(mBinding.vWidgetMobile.input)
                }
            }
            // 微信登录
            mBinding.vIvLoginWx -> {
                if (!mBinding.vWidgetAgree.isChecked) {
                    ToastUtils.show("请同意用户协议和隐私协议后登录！")
                    return
                }
                WxLoginHelper.get().login(this)
            }
            // 忘记密码
            mBinding.vWidgetPwd -> {
                ForgetPwdAct.start(activity, 1)
            }
        }
    }

    /**
     * 状态切换
     */

    private fun changeLogin() {
        // canSubmit runs before the binding check, so the button is checked again for the new
        // mode.
        canSubmit()
        val mBinding = binding ?: return
        mBinding.vWidgetMobile.submit(true)
        when (loginType) {
            1 -> {
                mBinding.vWidgetMobile.setHint("手机号")
                mBinding.vTvLogin.text = "登录"
                mBinding.vTvChange.text = "验证码登录"
                mBinding.vWidgetPwd.setRight("忘记密码") { onClick(mBinding.vWidgetPwd) }
            }
            2 -> {
                mBinding.vWidgetMobile.setHint("手机号（新号码将自动注册）")
                mBinding.vTvLogin.text = "获取验证码"
                mBinding.vTvChange.text = "密码登录"
                mBinding.vWidgetPwd.setRight("")
            }
        }
        anim(loginType)
    }

    /**
     * 动画
     */

    private fun anim(login: Int) {
        val mBinding = binding ?: return
        // Password mode grows the password widget to the phone widget's current height and fades
        // it in; code mode collapses it to 0 and fades it out. For example, a 120 px phone widget
        // gives the password widget 120 px at alpha 1 over 200 ms.
        val height = when (login) {
            1 -> mBinding.vWidgetMobile.height
            else -> 0
        }
        val alpha = when (login) {
            1 -> 1f
            else -> 0f
        }
        ViewPropertyObjectAnimator.animate(mBinding.vWidgetPwd).alpha(alpha).withLayer()
            .height(height).setDuration(200).get().start()
    }

    override fun initObserve() {
        // Each emission of userInfo completes a login, so the screen closes right after
        // LoginHelper takes the user.
        liveDataObserve(mViewModel?.userInfo) {
            LoginHelper.get().intoLogin(it)
            finish()
        }
    }

    /**
     * 错误信息提示
     */

    override fun onFailed(code: Int, msg: String?) {
        // Empty messages are ignored. Other messages appear on the field for the current mode: the
        // password widget in mode 1 and the phone widget otherwise.
        if (msg.isNullOrEmpty()) {
            return
        }
        val mBinding = binding ?: return
        when (loginType) {
            1 -> {
                mBinding.vWidgetPwd.setFlag(msg)
                mBinding.vWidgetPwd.submit(false)
            }
            else -> {
                mBinding.vWidgetMobile.setFlag(msg)
                mBinding.vWidgetMobile.submit(false)
            }
        }
    }

    override fun isUseHeader(): Boolean = false

    /**
     * 关闭动画
     */

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide out replaces the default close transition.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    /**
     * Receives bus code 4 to close this screen and code 10000 carrying the WeChat authorization
     * result.
     */
    @RxBusType(4, 10000)
    fun onRxMainThread(code: Int, data: Any?, bundle: Bundle?) {
        when (code) {
            // 关闭页面
            4 -> finish()
            // 微信授权回调
            10000 -> {
                // Only a String payload is handled; it goes to checkAuthUser to see whether the
                // WeChat account already has a bound user.
                if (data is String) {
                    show()
                    // 先判断微信是否已绑定账号
                    mViewModel?.checkAuthUser(data) {
                        if (it?.isBindWx == true) {
                            // Posts code 11 with value 1 before logging in. An unbound account
                            // goes to BindAccountAct with its openId instead, and that openId may
                            // be null.
                            RxBus.get().post(11, 1)
                            LoginHelper.get().intoLogin(it)
                            finish()
                        } else {
                            BindAccountAct.start(this, it?.openId)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        Config.isFront = false
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here lets start open the screen again once this one is no longer in
        // front.
        Config.isFront = false
    }

}

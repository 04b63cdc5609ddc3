/*
 * Sends the login, verification-code, password and WeChat requests to the front/mob/auth
 * endpoints, each method filling a Params map and passing it with a ReqSubscriber to the inherited
 * postJ or getJ. Only login publishes its result through userInfo and an RxBus post; the other
 * methods report success only through their callbacks.
 */
package com.briverel.xiaofeng.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.Md5Utils
import com.prisavel.common.model.UserModel
import com.prisavel.common.viewmodel.CommonViewModel

class LoginVM : CommonViewModel() {

    /**
     * Created on first access; only a successful login sets it.
     */
    val userInfo by lazy { MutableLiveData<UserModel>() }

    /**
     * 登录
     * @param loginType 登录类型    Integer   1-手机号+密码登录 2-手机号+验证码登录  3-微信登录
     * @param mobile String
     */
    fun login(loginType: Int, mobile: String?, password: String? = null, code: String? = null, openId: String? = null) {
        val params = Params(1)
        params["loginType"] = loginType
        params["mobile"] = mobile
        // The password is sent only as its MD5 digest and is left out when null or empty.
        if (!password.isNullOrEmpty()) params["password"] = Md5Utils.md5Digest(password!!)
        // Types 2 and 3 both send code, and only type 3 adds openId; for example, loginType 1
        // sends just mobile plus the hashed password.
        if (loginType != 1) params["code"] = code
        if (loginType == 3) params["openId"] = openId

        postJ("front/mob/auth/login", params, object : ReqSubscriber<UserModel>() {
            override fun onSuccess(data: UserModel) {
                RxBus.get().post(11, 1)
                userInfo.value = data
            }
        }.apply { if (loginType >= 2) setYesToast() }).await()
    }

    /**
     * 发送验证码
     * @param type 1-LOGIN 2-FORGET_PASSWORD 3-RESET_PASSWORD 其他-WX_BIND_PHONE
     * @param mobile String
     */
    fun sendCode(type: Int, mobile: String?, callback: () -> Unit) {
        val params = Params(1)
        // Any type other than 1, 2 or 3, such as 0 or 4, falls through to WX_BIND_PHONE.
        params["captchaType"] = when (type) {
            1 -> "LOGIN"
            2 -> "FORGET_PASSWORD"
            3 -> "RESET_PASSWORD"
            else -> "WX_BIND_PHONE"
        }
        params["mobile"] = mobile

        getJ("front/mob/auth/captcha", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String) {
                callback()
            }
        }).await()
    }

    /**
     * 忘记密码、重置密码
     * @param type int  1忘记密码   其他重置密码
     * @param mobile String?
     * @param code String
     * @param password String?
     */
    fun setPassword(type: Int, mobile: String?, code: String, password: String?, callback: () -> Unit) {
        val params = Params(1)
        params["mobile"] = mobile
        params["code"] = code
        if (!password.isNullOrEmpty()) params["password"] = Md5Utils.md5Digest(password!!)

        // Only type 1 selects forgetPassword; every other value, including 2, goes to
        // resetPassword.
        postJ(when (type) {
            1 -> "front/mob/auth/forgetPassword"
            else -> "front/mob/auth/resetPassword"
        }, params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String) {
                callback()
            }
        }).await()
    }

    /**
     * 微信登录
     * @param code String 微信code
     */
    fun checkAuthUser(code: String, callback: (UserModel) -> Unit) {
        val params = Params(1)
        params["code"] = code
        // Unlike login, the returned UserModel goes only to the callback: userInfo is not updated
        // and nothing is posted on RxBus.
        getJ("front/mob/auth/checkAuthUser", params, object : ReqSubscriber<UserModel>() {
            override fun onSuccess(data: UserModel) {
                callback(data)
            }
        }).await()
    }

    /**
     * 微信绑定手机
     * @param code String 微信code
     */
    fun bindPhone(code: String, callback: (UserModel) -> Unit) {
        val params = Params(1)
        params["code"] = code
        getJ("front/mob/auth/bindPhone", params, object : ReqSubscriber<UserModel>() {
            override fun onSuccess(data: UserModel) {
                callback(data)
            }
        }).await()
    }
}

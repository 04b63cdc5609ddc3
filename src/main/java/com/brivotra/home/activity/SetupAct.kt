/*
 * Shows the user's account settings screen, lets them edit their profile, toggle push, check the
 * app version, verify their identity, cancel the account or log out. initView wires the rows and
 * calls request, which asks MineVM for the user info and the version status. The userInfo observer
 * in initObserve then fills every profile row from one model. Each edit goes through
 * mViewModel.updateUserInfo with a field key and value, and the row is changed only in its success
 * callback. Other screens are told about changes through RxBus posts with integer codes.
 */
package com.brivotra.home.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.igexin.sdk.PushManager
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.toast.ToastUtils
import com.prisavel.base.ui.activity.UpdatesAct
import com.prisavel.base.utils.AppUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.date.DateWidget
import com.prisavel.common.helper.router.RouterHelper
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.widget.dialog.BottomDialog
import com.prisavel.common.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import com.brivotra.home.R
import com.brivotra.home.databinding.ActSetupBinding
import com.brivotra.home.viewmodel.MineVM
import com.brivotra.home.widget.CancelAccountWidget
import com.brivotra.home.widget.ModifyNickNameWidget
import org.jetbrains.anko.startActivity

/**
 * 设置
 */
class SetupAct : BaseActivity<ActSetupBinding, MineVM>() {

    companion object {
        /**
         * The launch only happens inside the block handed to RouterHelper.buildLogin.
         */
        fun start(act: Activity) {
            RouterHelper.buildLogin {
                act.startActivity<SetupAct>()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getVAppBarWidget()?.setIvTitle("管理账户")
        binding?.apply {
            // These eight rows all go to onClick, which picks the action by comparing the clicked
            // view by identity; vWidgetRz and vWidgetVersion get their click handlers later, from
            // the observer and the version callback.
            vWidgetHeader.click { onClick(it) }
            vWidgetNickName.click { onClick(it) }
            vWidgetSex.click { onClick(it) }
            vWidgetBoth.click { onClick(it) }
            vWidgetModify.click { onClick(it) }
            vWidgetExitAccount.click { onClick(it) }
            vWidgetExitLogin.click { onClick(it) }
            vWidgetPush.click { onClick(it) }

            vWidgetVersion.setTitle("当前版本${AppUtils.getVersionName()}")

            //推送开关
            val setting = PushManager.getInstance().isPushTurnedOn(BaseApplication.getApp())
            // The switch is set from the push SDK's current state before the listener below is
            // registered.
            vWidgetPush.setOn(setting)
            // Code 18 carries 1 when the switch is turned on and 0 when it is turned off.
            vWidgetPush.setOnSwitchStateChangeListener { isOn ->
                RxBus.get().post(18, if (isOn) 1 else 0)
            }
        }
        setUiLoadLayout()
        request()
    }

    private fun onClick(v: View) {
        binding?.apply {
            when (v) {
                vWidgetHeader -> { // 修改头像
                    RxBus.get().post(22, 1)
                    CommonUtils.upImageOne(this@SetupAct) {
                        it?.let {
                            show()
                            // A null upload result is ignored; otherwise the returned url is saved
                            // as "avatar", and after success the header is reloaded through
                            // GlideUtils.ossUrl at twice the dp_38 dimension.
                            mViewModel?.updateUserInfo("avatar", it.url) {
                                RxBus.get().post(6, 1)
                                vWidgetHeader.loadHeader(GlideUtils.ossUrl(it.url, BaseUtils.getDimen(R.dimen.dp_38) * 2), R.drawable.ic_mine_logo)
                            }
                        }
                    }
                }
                vWidgetNickName -> { // 修改昵称
                    (XPopup.Builder(activity)
                        .asCustom(ModifyNickNameWidget(activity, mViewModel)) as ModifyNickNameWidget)
                        .setName(vWidgetNickName.getContent())
                        .setOnModify {
                            RxBus.get().post(6, 1)
                            vWidgetNickName.setContent(this)
                        }.show()
                }
                vWidgetSex -> { // 修改性别
                    BottomDialog.showStr(this@SetupAct, listOf("男", "女")) { index, content ->
                        show()
                        // The gender code is index plus one, so picking the second item (index 1)
                        // sends "2", which the observer maps back to "女"; LoginHelper is updated
                        // with the same value.
                        mViewModel?.updateUserInfo("gender", "${index + 1}") {
                            vWidgetSex.setContent(content)
                            LoginHelper.get().updateUser("gender", "${index + 1}")
                        }
                    }
                }
                vWidgetBoth -> { // 修改生日
                    (XPopup.Builder(activity)
                        .asCustom(DateWidget(activity)) as DateWidget)
                        .setLeftClick { y, m, d, date ->
                            show()
                            // The date string from DateWidget is saved and shown as it is; the y,
                            // m and d values are not used.
                            mViewModel?.updateUserInfo("birthday", date) {
                                vWidgetBoth.setContent(date)
                            }

                        }.show()
                }
                vWidgetModify -> { // 修改手机号
                    RxBus.get().post(5, 1)
                }
                vWidgetExitAccount -> { //注销账号
                    show()
                    // The dialog only opens when selectByCode returns an entry keyed "logout"; its
                    // value becomes the CancelAccountWidget url, and otherwise only the loading
                    // dialog is dismissed.
                    mViewModel?.selectByCode {
                        dismissDialog()
                        it?.firstOrNull { it.key == "logout" }?.value?.let {
                            (XPopup.Builder(activity)
                                .asCustom(CancelAccountWidget(activity, mViewModel)) as CancelAccountWidget)
                                .setUrl(it)
                                .show()
                        }


                    }

                }
                vWidgetExitLogin -> { // 退出登录
                    PromptDialog(activity)
                        .setContent("确认退出当前登录?")
                        .setRight("确认")
                        .setLeft("再想想")
                        .setRightListener {
                            show()
                            // Code 1 with value 2 is posted only after the logout request
                            // succeeds.
                            mViewModel?.logout {
                                RxBus.get().post(1, 2)
                            }
                        }
                        .show()
                }
            }
        }

    }

    override fun request() {
        mViewModel?.getUserInfo()
        mViewModel?.checkVersion { model ->
            binding?.apply {
                // A model with needUpdate true gives item type 4, while a null model or false
                // gives 2; the click handler is replaced each time this callback runs.
                vWidgetVersion.setItemType(if (model?.needUpdate == true) 4 else 2)
                vWidgetVersion.click {
                    //1.跳转到更新页面  2.toast弹框显示没有最新版本
                    if (model?.needUpdate == true) UpdatesAct.start(activity, model) else ToastUtils.show("没有最新版本")
                }
            }

        }
    }

    override fun initObserve() {
        liveDataObserve(mViewModel?.userRealAuthticLiveData) {
            // The url from the verification request goes to CommonUtils.sign under the tag
            // "setup", the same key that onResume passes to funUtils.ifRun.
            CommonUtils.sign(this, it?.url, "setup", "实名认证")
        }
        liveDataObserve(mViewModel?.userInfo) {
            binding?.apply {
                // A verifyStatus of 2 shows the row as verified and removes its click listener;
                // any other value, including a null model, shows it as unverified and makes a
                // click request verification.
                if (it?.verifyStatus == 2) {
                    vStvRz.isSelected = true
                    vStvRz.text = "已认证"
                    vWidgetRz.setOnClickListener(null)
                    BaseUtils.setVisible(vIvSEnter, -1)
                } else {
                    vStvRz.isSelected = false
                    vStvRz.text = "未认证"
                    BaseUtils.setVisible(vIvSEnter, 1)
                    vWidgetRz.click {
                        show()
                        mViewModel?.userRealAuthtic()
                    }
                }
                vWidgetHeader.loadHeader(GlideUtils.ossUrl(it?.avatar, BaseUtils.getDimen(R.dimen.dp_38) * 2), R.drawable.ic_mine_logo)
                vWidgetNickName.setContent(it?.nickName)
                vWidgetSex.setContent(when (it?.gender) {
                    1 -> "男"
                    2 -> "女"
                    else -> "未填写"
                })
                // A null or empty birthday shows "未填写" instead.
                vWidgetBoth.setContent(if (it?.birthday?.isNotEmpty() == true) it?.birthday else "未填写")
                vWidgetPhone.setContent(it?.mobile)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The block runs through funUtils.ifRun with the "setup" key. It schedules three user-info
        // refreshes at 1500, 3000 and 4500 ms, and each one posts code 6. Only the first two call
        // show().
        funUtils.ifRun("setup") {
            postDelayed(1500) {
                show()
                mViewModel?.getUserInfo()
                RxBus.get().post(6, 1)
            }
            postDelayed(3000) {
                show()
                mViewModel?.getUserInfo()
                RxBus.get().post(6, 1)
            }
            postDelayed(4500) {
                mViewModel?.getUserInfo()
                RxBus.get().post(6, 1)
            }
        }
    }

}

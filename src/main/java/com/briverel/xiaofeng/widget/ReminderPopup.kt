/*
 * Centered consent popup that lists how personal data is handled and links to the user agreement,
 * the privacy policy and a browsing SDK rules page through clickable spans in its text. Both
 * buttons report the choice through the listener set with setItemClick, 1 for cancel and 2 for
 * agree, then close the popup.
 */
package com.briverel.xiaofeng.widget

import android.text.method.LinkMovementMethod
import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.webview.BrowserAct
import com.prisavel.base.webview.WebParam
import com.prisavel.base.widget.popup.CenterPopupView
import com.prisavel.base.widget.textview.TextSpan
import com.prisavel.common.utils.CommonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.databinding.PopupReminderBinding

/**
 * 用户协议与隐私政策提示弹窗
 */
class ReminderPopup(
    val ctx: RxActivity,
    val mViewModel: CommonViewModel?
) :
    CenterPopupView<PopupReminderBinding>(ctx) {

    override fun onCreateViewBinding(): PopupReminderBinding =
        createBinding(PopupReminderBinding::inflate)

    /**
     * Optional listener; if setItemClick is never called, both buttons only dismiss.
     */
    private var onclick: ((which: Int) -> Unit)? = null

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setItemClick(onclick: (which: Int) -> Unit): ReminderPopup {
        this.onclick = onclick
        return this
    }

    override fun initialize() {
        binding?.run {

            // Without LinkMovementMethod the clickable spans would show but not react to taps.
            vTvContent.movementMethod = LinkMovementMethod.getInstance()
            // The three bracketed titles given to setClickableSpan below also appear word for word
            // in this text.
            TextSpan(
                vTvContent,
                "感谢您信任并使用炳炳其章。\n我们非常重视您的个人信息和隐私保护！\n您可以通过《用户协议》和《隐私政策》了解我们为您提供的服务，以及我们收集、使用个人信息的范围、方式和目的。\n请您仔细阅读并充分理解前述协议和以下特别说明，在点击“同意”后开始使用：\n1、为向您提供交易、服务等相关功能或服务，我们会收集、使用您的必要信息；\n2、未经您的同意，我们不会从第三方获取、共享或对外提供您的个人信息；\n3、您可以查询、更正、删除您的个人信息、我们提供账户注销途径；\n4、摄像头、麦克风、相册、GPS等敏感权限均不会默认开启，只有经过您明示授权的前提下才会为实现某项功能或服务时使用\n5、您可以通过《腾讯浏览服务SDK个人信息保护规则》了解我们使用腾讯TBS浏览的服务,以及我们收集、使用个人信息的范围、方式和目的"
            )
                .setClickableSpan(
                    "《腾讯浏览服务SDK个人信息保护规则》", R.color.black, false
                ) {
                    val param = WebParam()
                    param.setTitle("腾讯浏览服务SDK个人信息保护规则")
                    param.setUrl("https://rule.tencent.com/rule/preview/1c4e2b4b-d0f6-4a75-a5c6-1cfce00a390d")
                    BrowserAct.start(ctx, param)
                }
                .setClickableSpan(
                    "《用户协议》", R.color.black, false
                ) {
                    // The agreement and privacy links share one helper, told apart only by the
                    // "user" or "privacy" argument; mViewModel may be null here.
                    CommonUtils.toUserOrPrivacy(ctx, mViewModel, "user")
                }
                .setClickableSpan(
                    "《隐私政策》", R.color.black, false
                ) {
                    CommonUtils.toUserOrPrivacy(ctx, mViewModel, "privacy")
                }
                .text()
            vTvCancel.click {
                // The listener fires before dismiss(), so it runs while the popup is still
                // showing.
                onclick?.invoke(1)
                dismiss()
            }

            vTvOk.click {
                onclick?.invoke(2)
                dismiss()
            }
        }
    }
}

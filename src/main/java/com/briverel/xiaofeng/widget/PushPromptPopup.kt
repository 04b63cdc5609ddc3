/*
 * Centered popup asking the user to turn on notifications. The close icon only dismisses it. The
 * open button requests the notification permission and, if it is refused, stores the refusal time
 * in MMKV as a millisecond string under the NOTIFICATION_SERVICE key.
 */
package com.briverel.xiaofeng.widget

import com.prisavel.base.base.activity.RxActivity
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.permission.XXPermissions
import com.prisavel.base.rxjava.RxClick.click
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.widget.popup.CenterPopupView
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.databinding.PopupPushPromptBinding

class PushPromptPopup(val ctx: RxActivity) :
    CenterPopupView<PopupPushPromptBinding>(ctx) {

    override fun onCreateViewBinding(): PopupPushPromptBinding =
        createBinding(PopupPushPromptBinding::inflate)

    override fun initialize() {
        // binding is nullable, so nothing is wired up when it does not exist.
        binding?.run {
            vIvClose.click { dismiss() }
            GlideUtils.loadRes(vIvIcon, R.drawable.ic_notification)
            vTvOpen.click {
                XXPermissions.with(ctx)
                    .permission("android.permission.NOTIFICATION_SERVICE")
                    .permissionRequest { granted, _ ->
                        if (!granted) {
                            //有权限被拒绝，记录拒绝时间
                            MMKVUtils.getVal().put("NOTIFICATION_SERVICE", System.currentTimeMillis().toString())
                        }
                    }
                // This runs right after the request is issued, outside its callback, so the popup
                // closes whatever the result.
                dismiss()
            }
        }
    }
}

/*
 * Shows the launch screen and decides when to continue to the main screen. onCreate drops a
 * duplicate launcher start, then initView either shows a one-time reminder popup or goes straight
 * on. Choosing anything but item 1 in that popup saves the flag, initializes TBS and continues.
 * initPage prepares the file URI and, after 1.5 seconds, opens MainAct and closes this screen.
 */
package com.briverel.xiaofeng.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import com.prisavel.base.Config
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.base.permission.Permission
import com.prisavel.base.permission.XXPermissions
import com.prisavel.base.rxjava.postDelayed
import com.prisavel.base.utils.GlideUtils
import com.prisavel.base.utils.MyFileUtils
import com.prisavel.base.utils.ScreenUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.lxj.xpopup.XPopup
import com.briverel.xiaofeng.MainAct
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.databinding.ActivitySplashBinding
import com.briverel.xiaofeng.widget.ReminderPopup

class SplashAct : BaseActivity<ActivitySplashBinding, CommonViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //        判断是不是首页
        if (!isTaskRoot) {
            intent?.apply {
                if (hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        } else {
            setContentView(R.layout.activity_splash)
            GlideUtils.loadRes(findViewById<ImageView>(R.id.vIvBottom), R.drawable.ic_splash_icon_1)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
//第一次进入提问弹窗
        if (MMKVUtils.getVal().getInt("ReminderPopup", 0) == 0) {
            (XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .maxWidth(ScreenUtils.getWidth() * 4 / 5)
                .asCustom(ReminderPopup(this, mViewModel)) as ReminderPopup).apply {
                    this.setItemClick {
                        // Item 1 closes the app without saving the flag, so the popup returns next
                        // launch.
                        if (it == 1) finish()
                        else {

                            MMKVUtils.getVal().put("ReminderPopup", 1)
                            //腾讯x5
                            BaseApplication.initTBS()
                            initPage()
                        }
                    }
                }.show()
        } else {
            initPage()
        }

    }

    private fun initPage() {
        MyFileUtils.createFileUri()
        // The 1500 ms delay keeps the splash visible; finish runs after goPage so this screen
        // leaves the back stack.
        postDelayed(1500) {
            goPage()
            finish()
        }
    }

    /**
     * Left empty so Back does nothing while the splash waits.
     */
    override fun onBackPressed() {

    }

    private fun goPage() {
        if (Config.isLogin) {
            MainAct.start(this)
        } else {
            MainAct.start(this)
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun reqPermission() {
        // Both the granted and the denied result continue to initPage, so a refusal does not block
        // startup.
        XXPermissions.requestStorage(this) { granted, deniedQuietly -> if (granted) initPage() else initPage() }
    }

    override fun initObserve() {

    }

    private val launcher: ActivityResultLauncher<String> by lazy {
        XXPermissions.startPermissionActivity(this, Permission.Group.STORAGE) { _, _ ->
            reqPermission()
        }
    }

}

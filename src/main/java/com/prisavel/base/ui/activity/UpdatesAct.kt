/*
 * Shows a version-update prompt for the VersionModel passed in the intent. Tapping update first
 * tries a brand-specific app store, then checks the install permission on API 26+, and otherwise
 * downloads the APK with live progress and opens it for install. The lazily read model is used by
 * both initView and onBackPressed. forcedUpdate == 1 keeps the user on this screen: back is
 * ignored, and after a download the progress UI is reset rather than the page finishing.
 */
package com.prisavel.base.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.prisavel.base.Config
import com.prisavel.base.base.activity.BaseActivity
import com.prisavel.base.databinding.ActivityUpdatesBinding
import com.prisavel.base.rxhttp.RxHttpUtils
import com.prisavel.base.rxjava.RxClick
import com.prisavel.base.ui.model.VersionModel
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.MyIntentUtils
import com.prisavel.base.utils.SafetyUtils
import com.prisavel.base.utils.SystemUtils
import java.io.File
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.entity.Progress

/**
 * 版本更新弹窗
 *
 * 进入方式:任意页面 -> UpdatesAct.start(activity, model)
 */
class UpdatesAct : BaseActivity<ActivityUpdatesBinding, UpdatesVM>() {

    companion object {
        /**
         * A null model and a null or false needUpdate both fail the `!= true` test, so nothing
         * launches; the model travels under key "model", the same key the lazy property reads
         * back.
         */
        fun start(ctx: AppCompatActivity, model: VersionModel?) {
            //如果没有更新,或者版本里为空,则不弹框
            if (model?.needUpdate != true) return
            ctx.startActivity<UpdatesAct>("model" to model)
        }
    }

    override fun isUseStatus(): Boolean {
        return false
    }

    override fun isUseHeader(): Boolean {
        return false
    }

    /**
     * Read once, on first access. If the extra is absent it is null, and every use below goes
     * through safe calls, so the title and content are simply left unset.
     */
    val model by lazy {
        intent?.getParcelableExtra<VersionModel>("model")
    }

    override fun initView(savedInstanceState: Bundle?) {
        BaseUtils.setAttr(this, 0.5f)
        binding?.run {
            //强制更新时更改关闭按钮的可见状态
            if (model?.forcedUpdate == 1) {
                BaseUtils.setVisible(vIvClose, 0)
            }
            //关闭
            RxClick.click(vIvClose) {
                // Besides this button, back is the only way out, and onBackPressed blocks it for
                // forced updates.
                finish()
            }
            //点击更新
            RxClick.click(vTvUpdate) {

                //非紧急更新时优先跳转应用商店
                if ((model?.emergencyTag ?: 0) == 0) {
                    // A null emergencyTag counts as 0, so the store is tried. The brand is
                    // lowercased before matching, so "Xiaomi" becomes "xiaomi" and maps to the
                    // mimarket scheme; an unlisted brand gives "" and skips straight to the
                    // permission check.
                    val url = when (SystemUtils.deviceBrand.lowercase()) {
                        "oneplus" -> "market://details?id=com.example.app"//一加
                        "xiaomi" -> "mimarket://details?id=com.example.app"//小米
                        "redmi" -> "mimarket://details?id=com.example.app"//红米
                        "huawei" -> "appmarket://details?id=com.example.app"//华为
                        "honor" -> "appmarket://details?id=com.example.app"//荣耀
                        "oppo" -> "market://details?id=com.example.app"//oppo
                        "vivo" -> "vivoMarket://details?id=com.example.app"//vivo
                        else -> ""
                    }
                    //跳转应用市场
                    if (url.isNotEmpty()) {
                        // If no app handles the scheme, startActivity throws and the empty catch
                        // falls through to the download path; return@click is reached only when
                        // the store opened.
                        try {
                            val uri = Uri.parse(url)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            return@click
                        } catch (e: Exception) {
                        }
                    }
                }
                //安卓8.0及以上如果没给权限,让去设置界面开启允许安装应用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                    // Opens this package's install-sources settings with request code 8000 and
                    // returns, so this tap never downloads; the permission check passes only on a
                    // later tap.
                    val packageURI = Uri.parse("package:$packageName")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    startActivityForResult(intent, 8000)
                    return@click
                }
                //显示进度动画
                BaseUtils.setVisible(vPrompt, -1)
                // The prompt area and the progress area are switched with opposite flags; the
                // forced-update branch after download applies the reverse pair.
                BaseUtils.setVisible(vProgress, 1)
                //下载apk并显示进度
                val file = File(Config.BASE_PATH + File.separator + (model?.code ?: System.currentTimeMillis()) + ".apk")
                // The file is named by model code, falling back to the current millis when code is
                // null. For example, code 25 gives BASE_PATH/25.apk, so the same code reuses one path.
                RxHttpUtils.download(
                    this@UpdatesAct,
                    model?.url,
                    file,
                    { progress: Progress ->

                        vTvProgress.text = "${progress.progress}%"
                        // The same percentage drives both the text label and the progress bar.
                        vPbProgress.progress = progress.progress

                    },
                    {

                    //下载成功后,非强制,则关闭
                    if (model?.forcedUpdate == 0) finish()

                    // The installer intent from MyIntentUtils.openFile is started only when
                    // SafetyUtils.checkPagakgeName returns true for the downloaded path.
                    if (SafetyUtils.checkPagakgeName(this@UpdatesAct, file.path)) {
                        startActivity(MyIntentUtils.openFile(this@UpdatesAct, file))
                    }

                    //还原进度
                    if (model?.forcedUpdate == 1) {
                        // For a forced update the page stays open, so the bar and label are
                        // cleared and the prompt restored, ready for another tap.
                        vPbProgress.progress = 0
                        vTvProgress.text = ""
                        BaseUtils.setVisible(vPrompt, 1)
                        BaseUtils.setVisible(vProgress, -1)
                    } else {
                        //下载完毕,关闭页面
                        finish()
                    }

                }
                )
            }
            model?.run {
                // A null version leaves only the "版本更新" suffix, and null content shows "优化".
                vTvTitle.text = (version ?: "") + "版本更新"
                vTvUpContent.text = content ?: "优化"
            }
        }
    }

    override fun onBackPressed() {
        //如果是强制更新,禁止返回
        if (model?.forcedUpdate == 1) return
        super.onBackPressed()
    }

    /**
     * No observers; all behaviour is wired in initView.
     */
    override fun initObserve() {
    }

}

/*
 * Application subclass that gives CameraX its configuration through the Provider interface and, in
 * the main-thread init hook, runs the base class setup first, then registers the picture
 * selector's app bridge, calls the network and login setup, and calls initTBS only when a stored
 * flag allows it.
 */
package com.prisavel.common.application

import android.content.Context
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.common.utils.ChangeNetUtils
import com.prisavel.common.utils.LoginHelper
import com.prisavel.common.utils.picture_selector.PictureSelectorEngineImp
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine

open class CommonApp : BaseApplication(), CameraXConfig.Provider {
    /**
     * Starts from Camera2's default config and only raises the minimum log level to ERROR.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR).build()
    }

    override fun initRunOnMain() {
        super.initRunOnMain()
        PictureAppMaster.getInstance().setApp(object : IApp {
            override fun getAppContext(): Context? {
                return this@CommonApp
            }

            override fun getPictureSelectorEngine(): PictureSelectorEngine? {
                // Each call builds a new engine instance.
                return PictureSelectorEngineImp()
            }
        })
        ChangeNetUtils.init()
        LoginHelper.get().initLogin()
        // Read with a default of 0, so initTBS runs only when ReminderPopup was stored as exactly
        // 1.
        val reminderPopup = MMKVUtils.`val`.getInt("ReminderPopup", 0)
        if (reminderPopup == 1) {
            initTBS()
        }
    }

}

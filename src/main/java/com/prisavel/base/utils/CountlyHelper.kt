package com.prisavel.base.utils

import android.app.Activity
import com.prisavel.base.base.application.BaseApplication
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig

/**
 * Countly analytics: init once with the device id, then session start/stop per activity.
 */
class CountlyHelper private constructor() {

    companion object {
        private const val SERVER_URL = "https://countly.example"
        private const val APP_KEY = "YOUR_COUNTLY_APP_KEY"

        private val inst: CountlyHelper by lazy { CountlyHelper() }

        fun get(): CountlyHelper = inst
    }

    fun init(deviceId: String) {
        Countly.sharedInstance().init(CountlyConfig(BaseApplication.app, APP_KEY, SERVER_URL).setDeviceId(deviceId))
    }

    fun onStart(activity: Activity) {
        Countly.sharedInstance().onStart(activity)
    }

    fun onStop() {
        Countly.sharedInstance().onStop()
    }
}

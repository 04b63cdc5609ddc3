package com.prisavel.base.utils

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import com.prisavel.base.base.application.BaseApplication

object AppUtils {

    private fun packageInfo(): PackageInfo =
        BaseApplication.app.packageManager.getPackageInfo(BaseApplication.app.packageName, 0)

    fun getVersionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo()).toInt()

    fun getVersionName(): String = packageInfo().versionName ?: ""
}

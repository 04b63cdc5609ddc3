package com.prisavel.base.utils

import android.content.Context

object SafetyUtils {

    /** True when the APK at [apkPath] has this app's package name. */
    fun checkPagakgeName(context: Context, apkPath: String): Boolean =
        context.packageManager.getPackageArchiveInfo(apkPath, 0)?.packageName == context.packageName
}

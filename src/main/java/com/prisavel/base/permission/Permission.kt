package com.prisavel.base.permission

import android.Manifest

/**
 * Permission names used with XXPermissions.
 */
object Permission {
    /** Not a runtime permission: granted when the app's notifications are enabled. */
    const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

    object Group {
        @JvmField
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}

package com.prisavel.base.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {

    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}

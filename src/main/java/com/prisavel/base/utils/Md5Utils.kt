package com.prisavel.base.utils

import java.security.MessageDigest

object Md5Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    fun md5Digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

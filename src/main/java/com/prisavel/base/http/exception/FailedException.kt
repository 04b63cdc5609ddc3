package com.prisavel.base.http.exception

/**
 * Server answered with a non-zero errno (code) and its errmsg; -100 means success without data.
 */
class FailedException(val code: Int, val msg: String?) : Exception(msg)

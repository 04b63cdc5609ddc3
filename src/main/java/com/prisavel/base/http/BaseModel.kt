/*
 * Server reply envelope: error number, payload and message, each nullable.
 */
package com.prisavel.base.http

data class BaseModel(val errno: Int? = null, val data: Any? = null, val errmsg: String? = null)

package com.prisavel.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * JSON through Gson. The formFastJson* names are kept from the callers.
 */
object JsonUtils {

    private val gson = Gson()

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> formFastJson(json: String?, clazz: Class<T>): T? = fromJson(json, clazz)

    fun <T> formFastJsonArray(json: String?, clazz: Class<T>): List<T>? =
        fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    fun <T> formFastJsonByType(json: String?, type: Type?): T? = gson.fromJson(json, type)
}

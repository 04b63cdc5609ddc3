/*
 * Builds request parameters as an org.json object and exposes them as a JSON request body (`body`)
 * or as a flat map for query strings (`paramsGet`). When `type` is 0, the companion's common
 * parameters are copied in at construction. `setCommon` must therefore run before the `Params` is
 * created. Each `put` returns `this` for chaining.
 */
package com.prisavel.base.http

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Params(val type: Int = 0, json: JSONObject? = null) {
    /**
     * `init` replaces a null argument with an empty object.
     */
    var json: JSONObject? = json

    init {
        if (json == null) {
            this.json = JSONObject()
        }
        //类型为0时加入公共参数
        if (type == 0) {
            // Common values are copied only at construction, so later `setCommon` calls do not
            // change existing instances. A later `put` with the same key replaces the common
            // value.
            val hashMap = commonParam
            hashMap?.let { for (key in it.keys) put(key, hashMap[key]) }
        }
    }

    fun put(key: String, value: String?): Params {
        // A failing put, such as a NaN Double, is logged and skipped, and the chain continues.
        // With org.json, putting null removes the key.
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: RequestBody?): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: Double): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: JSONObject?): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: Any?): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: JSONArray?): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    fun put(key: String, value: Int): Params {
        try {
            json?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return this
    }

    /**
     * Lets callers write `params["k"] = v`, which goes to the `Any?` overload.
     */
    operator fun set(key: String, value: Any?) {
        put(key, value)
    }

    val body: RequestBody
        get() {
            val mediaType = "application/json;charset=utf-8".toMediaTypeOrNull()
            // Strips every backslash from the serialized text; for example, "a\/b" becomes "a/b".
            val json:String = json.toString().replace("\\","")
            return json.toRequestBody(mediaType)
        }

    val paramsGet: HashMap<String, Any>
        get() {
            // A new map on each access holds the raw JSON values, including nested objects.
            val map = HashMap<String, Any>()
            json?.let {
                it.keys().forEach { key ->
                    map[key] = it[key]
                }
            }
            return map
        }

    companion object {

        /**
         * Shared by all instances; null means no common parameters are added.
         */
        private var commonParam: HashMap<String, Any>? = null

        fun setCommon(commonParam: HashMap<String, Any>? = null) {
            this.commonParam = commonParam
        }
    }

}

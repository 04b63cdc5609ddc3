/*
 * These extensions turn a Uri's query into a model of type T through JSON, taken either from its
 * plain key-value pairs or from one Base64-encoded parameter name.
 */
package com.prisavel.base.utils

import android.net.Uri
import com.prisavel.base.http.Params

inline fun <reified T> Uri?.uri2Model(): T? {
    if(this==null)return null
    val names=queryParameterNames
    if(names.isNullOrEmpty())return null
    val params=Params()
    names.forEach { name ->
        val value=getQueryParameter(name)
        // Empty values are skipped, so those keys are absent from the JSON.
        if(!value.isNullOrEmpty()){
            params.put(name,value)
        }
    }
    return JsonUtils.fromJson(params.json.toString(), T::class.java)
}

inline fun <reified T> Uri?.uri2ModelBase64(): T? {
    if(this==null)return null
    val names=queryParameterNames
    if(names.isNullOrEmpty())return null
    // Only the last name in iteration order is kept, and the name itself, not its value, is
    // decoded.
    var p=""
    names.forEach { name ->
        p=name
    }
    val params=BaseUtils.decodeBase64(p)
    return JsonUtils.fromJson(params, T::class.java)
}

/*
 * Retrofit interface with two generic endpoints. The caller's path is substituted, unencoded, into
 * "{url}" relative to the base URL.
 */
package com.prisavel.base.http

import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Retrofit sees plain `Map<String, Any>` and `RequestBody` types instead of Kotlin's wildcard
 * variants.
 */
@JvmSuppressWildcards
interface BaseService {

    @POST("{url}")
    fun post(
        @Path(value = "url", encoded = true) path: String?,
        @Body json: RequestBody,
        @HeaderMap map: HashMap<String, Any>
    ): Observable<BaseModel>

    @GET("{url}")
    fun get(
        @Path(value = "url", encoded = true) url: String?,
        @QueryMap param: Map<String, Any>,
        @HeaderMap map: HashMap<String, Any>
    ): Observable<BaseModel>
}

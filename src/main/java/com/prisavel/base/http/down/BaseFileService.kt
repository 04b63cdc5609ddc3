/*
 * Declares the Retrofit endpoints for file download and multipart upload, all returning RxJava
 * Observables. Paths marked encoded=true are inserted into the relative URL without escaping, so a
 * value like "a/b.zip" keeps its slash. Some endpoints return BaseModel, which is parsed by the
 * converter, and others return the raw ResponseBody.
 */
package com.prisavel.base.http.down

import com.prisavel.base.http.BaseModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件上传下载相关接口
 */
interface BaseFileService {
    @Streaming
    @GET
    fun download(@Url fileUrl: String?): Observable<ResponseBody>

    @Multipart
    @POST("{url}")
    fun upFile(
        @Path(value = "url", encoded = true) url: String,
        @Part file: MultipartBody.Part?,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Observable<BaseModel>

    /**
     * The list overload returns the raw ResponseBody instead of a parsed BaseModel.
     */
    @Multipart
    @POST("{url}")
    fun upFile(
        @Path(value = "url", encoded = true) url: String,
        @Part files: List<MultipartBody.Part>,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<ResponseBody>

    @Multipart
    @POST("{url}")
    fun upFile(
        @Path(value = "url", encoded = true) url: String,
        @PartMap files: Map<String, @JvmSuppressWildcards RequestBody?>
    ): Observable<BaseModel>

    @POST("{url}")
    fun upFile(
        @Path(value = "url", encoded = true) url: String,
        @Body multipartBody: MultipartBody
    ): Observable<ResponseBody>

    /**
     * fileName is resolved against the Retrofit base URL, so the base must end with "/".
     */
    @GET("{fileName}")
    fun downloadByFileName(@Path(value = "fileName", encoded = true) fileName: String): Observable<ResponseBody>

    @GET("{fileName}")
    fun downloadByFileName(
        @Path(value = "fileName", encoded = true) fileName: String,
        @QueryMap param: Map<String, String>?
    ): Observable<ResponseBody>
}

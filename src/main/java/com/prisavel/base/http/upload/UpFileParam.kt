/*
 * Collects upload data in three separate forms: a map of named request bodies for file and text
 * fields, a single MultipartBody.Part, and a MultipartBody builder. Each file method reads the
 * whole file into memory first and can wrap it in UploadSmallFileRequestBody so that writing it
 * reports progress. UpFileUtils later reads isToByte, total, map and part to decide whether to
 * send and what size to report.
 */
package com.prisavel.base.http.upload

import android.text.TextUtils
import com.prisavel.base.utils.BaseUtils
import com.prisavel.base.utils.MyFileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpFileParam {
    /**
     * Values are nullable so that putParam can record a key with no body when its value is null.
     */
    val map: HashMap<String, RequestBody?> by lazy { HashMap<String, RequestBody?>() }
    private val multipartBodyBuilder: MultipartBody.Builder by lazy { MultipartBody.Builder() }
    /**
     * Sum of the byte sizes of files added through putFile only; a 300-byte file and a 700-byte
     * file give 1000, which becomes the progress total.
     */
    var total:Long=0
    /**
     * Holds the result of the latest putFile or putFileToMultiPart call only, so a missing file
     * followed by a readable one leaves it true.
     */
    var isToByte = true
    var part: MultipartBody.Part? = null

    /**
     * @param key  ex:file
     * @param fileName  xxx.png
     * @param path
     */
    fun putFile(key: String, fileName: String?, path: String?,progress:Boolean=true): UpFileParam {
        val readFile = MyFileUtils.file2Byte(path)
        if (readFile == null){
            isToByte = false
            return this
        }
        isToByte = true
        total += readFile!!.size

        // The tag travels with every progress event that the wrapped body posts, which lets
        // listeners tell this file's writes apart.
        val tag = System.currentTimeMillis().toString()
        val body = readFile.toRequestBody()
        // A null or empty name falls back to the current time in milliseconds before it is
        // encoded.
        val newfileName =
            BaseUtils.encode(if (TextUtils.isEmpty(fileName)) System.currentTimeMillis().toString() else fileName)
        val demandBody: RequestBody = if(progress){
            UploadSmallFileRequestBody(body,tag)
        }else{
            body
        }
        // If the key is placed inside name="..." of a Content-Disposition header, the embedded
        // quotes close the name and add a filename attribute; key "file" and name "a.png" yield
        // name="file"; filename="a.png".
        map.put("$key\"; filename=\"$newfileName", demandBody)

        return this
    }






    fun putParam(key: String, value: String?): UpFileParam {
        val starsBody = "multipart/form-data".toMediaTypeOrNull()
        map.put(key, if (value != null) { value.toRequestBody(starsBody)
        } else { null })
        return this
    }

    fun putFileToPart(key: String, fileName: String?, path: String?,progress:Boolean=true): UpFileParam {
        // An unreadable file returns without changing isToByte, so upFileOne detects it by part
        // still being null.
        val readFile = MyFileUtils.file2Byte(path)?:return this
        val body = readFile.toRequestBody()
        val newfileName =
            BaseUtils.encode(if (TextUtils.isEmpty(fileName)) System.currentTimeMillis().toString() else fileName)
        val demandBody: RequestBody = if(progress){
            UploadSmallFileRequestBody(body)
        }else{
            body
        }

        // Replaces any earlier part, because only one part is held.
        part = MultipartBody.Part.createFormData(key, newfileName, demandBody)
        return this
    }

    /**
     * @param key  ex:file
     * @param fileName  xxx.png
     * @param path
     */
    fun putFileToMultiPart(key:String,fileName: String?, path: String?,progress:Boolean=true): UpFileParam {
        val readFile = MyFileUtils.file2Byte(path)
        if (readFile == null){
            isToByte = false
            return this
        }
        isToByte = true
        val body = readFile.toRequestBody()
        val newfileName =
            BaseUtils.encode(if (TextUtils.isEmpty(fileName)) System.currentTimeMillis().toString() else fileName)

        val demandBody: RequestBody = if(progress){
            UploadSmallFileRequestBody(body)
        }else{
            body
        }

        multipartBodyBuilder.addFormDataPart(key,newfileName,demandBody)

        return this
    }

    /**
     * 构建多参数的请求
     */
    fun getMultipartBody(): MultipartBody.Builder {
        // FORM gives the body the multipart/form-data content type.
        multipartBodyBuilder.setType(MultipartBody.FORM)
        // OkHttp's build() throws when no part was added; that is caught here. Its result is
        // discarded and the builder itself is returned.
        runCatching { multipartBodyBuilder.build() }
        return multipartBodyBuilder
    }

}

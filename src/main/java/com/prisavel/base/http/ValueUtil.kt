/*
 * Turns a server BaseModel into an Observable for a ReqSubscriber. json checks errno and
 * serialises data, then result parses that text into the subscriber's modelType. Parse failures
 * caught in result, and empty results, become error Observables rather than thrown exceptions.
 */
package com.prisavel.base.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.prisavel.base.http.exception.FailedException
import com.prisavel.base.utils.JsonUtils
import io.reactivex.rxjava3.core.Observable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 数据处理工具类
 */
object ValueUtil {

    /**
     * JsonObject 解析
     * 成功时将 data 转为字符串后按模型解析，否则返回失败异常
     */
    fun <T> json(callback: ReqSubscriber<in T>?, data: BaseModel?): Observable<T> {
        // errno 0 means success; otherwise a FailedException carries errno and errmsg, with -1
        // when the model itself is null.
        val isSuccess = data?.errno == 0
        return if (isSuccess) {
            val j = when {
                // A String model gets data.toString() as is; any other model gets data
                // re-serialised to JSON so that result can parse it by type.
                data?.data != null -> if (callback?.modelType == String::class.java) data.data.toString() else JsonUtils.toJson(
                    data.data
                )
                else -> null
            }
            result(callback, j)
        } else createErrorOrFailed(FailedException(
            data?.errno ?: -1,
            data?.errmsg
        ))
    }

    /**
     * 返回的JSON对象和T一样的时候直接返回JSON对象，否则将JSON字符串作为T解析
     */
    fun <T> result(callback: ReqSubscriber<in T>?, result: String?): Observable<T> {
        val type = callback?.modelType //解析数据的模型
        // Null or empty text goes to createData(null), which emits FailedException(-100) instead
        // of a value.
        if (result.isNullOrEmpty()) return createData(null)
        try {
            var resultStr = result//返回值
            if (callback?.isPage == true && !resultStr.isNullOrEmpty()) {
                val resultObj = JSONObject(result)
                //page对象返回值获取真实数据
                resultStr = resultObj.optString(callback.key)
            }
            return when {
                // Types are compared by identity, so only these exact Class objects match; every
                // other model type, including parameterized ones, goes to the JSON parser.
                type == null -> Observable.error<T>(Exception("模型没有序列化"))
                type === Void::class.java -> createData(null)
                type === JSONObject::class.java ->
                    createData(if (resultStr.isNullOrEmpty()) null
                    else JSONObject(resultStr))
                type === JSONArray::class.java ->
                    createData(if (resultStr.isNullOrEmpty()) null
                    else JSONArray(resultStr))
                type === String::class.java -> createData(resultStr)
                else -> createData(JsonUtils.formFastJsonByType<T>(resultStr, type))
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            return createErrorOrFailed(e)
        } catch (e: ParseException) {
            e.printStackTrace()
            return createErrorOrFailed(e)
        } catch (e: JSONException) {
            e.printStackTrace()
            return createErrorOrFailed(e)
        } catch (e: Exception) {
            e.printStackTrace()
            return createErrorOrFailed(e)
        }
    }

    /**
     * 出错时，返回的异常对象
     */
    private fun <T> createErrorOrFailed(e: Exception): Observable<T> {
        return Observable.create {
            it.onError(e)
            it.onComplete()
        }
    }

    /**
     * 创建返回的数据
     */
    private fun <T> createData(data: Any?): Observable<T> {

        return if (data == null) Observable.create {
            it.onError(FailedException(-100, "data == null"))
        } else
            Observable.create {
                try {
                    it.onNext(data as T)
                } catch (e: Exception) {
                    it.onError(e)
                } finally {
                    it.onComplete()
                }
            }
    }

}

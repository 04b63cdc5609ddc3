/*
 * Builds signature headers for requests: unless the URL contains an exempt path, request params
 * are merged with a fresh app id, timestamp, nonce and version, an app key is added, and the pairs
 * are sorted and joined. The MD5 of that string becomes xfSign. getSignHeaders drives signPram,
 * concatSignString and buildHeaderString in turn, and the shared SecureRandom supplies the nonces.
 */
package com.prisavel.base.http

import com.prisavel.base.utils.Md5Utils
import okhttp3.Request
import java.security.SecureRandom

/**
 * 数字校验工具
 */
object SignUtil {

    private val random = SecureRandom()

    //不需要进行校验的接口路径
    private val NOT_NEED_SIGN_URL = arrayListOf(
        "/wx/token/signature",
        "/common/storage/upload",
        "/common/storage/fetch/"
    )

    /**
     * 获取以get方式拼接unicode：?key1=value1&key2=value2的参数map
     */
    fun getParamByGetMethod(request: Request): HashMap<String, String> {
        // Only GET requests with a query yield entries. Values stay URL-encoded, a pair without
        // '=' maps to an empty string, text after a second '=' is dropped, and a repeated key
        // keeps its last value, e.g. a=1&b&a=3 gives {a=3, b=}.
        if ("GET" == request.method && request.url.encodedQuery != null) {
            val encodedQuery = request.url.encodedQuery
            val hashMap = HashMap<String, String>()
            encodedQuery?.split("&")?.forEach {
                val split = it.split("=")
                hashMap[split[0]] = split.getOrElse(1) { "" }
            }
            return hashMap
        }
        return HashMap()
    }

    fun getSignHeaders(url: String?, params: Params): HashMap<String, Any> {
        val headerMap = HashMap<String, Any>()
        val version = ""
        if (isNeedSign(url ?: ""))
        //获取参数并进行 sign 赋值
            with(signPram(HashMap(params.paramsGet), buildHeaderData())) {
                //拼接 header 中的 X-Xf-Sign：以xfAppId/xfTimestamp/xfNonce/xfSign/xfSignType为key的参数
                headerMap["X-Xf-Sign"] = buildHeaderString(this)
                // signPram returns the header map, so xfVersion (V1) goes to X-Version while
                // X-Xf-Sign carries the other five fields. An exempt URL gets an empty map; a null
                // URL is treated as empty and is signed.
                headerMap["X-Version"] = this["xfVersion"] ?: version
            }
        return headerMap
    }

    /**
     * 组装请求头数据
     * @param signHeaderData [xfAppId、xfTimestamp、xfNonce、xfSign、xfSignType....]
     */
    private fun buildHeaderString(signHeaderData: HashMap<String, String>): String {
        val xfAppId = "xfAppId=" + signHeaderData["xfAppId"]
        val xfTimestamp = "xfTimestamp=" + signHeaderData["xfTimestamp"]
        val xfNonce = "xfNonce=" + signHeaderData["xfNonce"]
        val xfSign = "xfSign=" + signHeaderData["xfSign"]
        val xfSignType = "xfSignType=" + signHeaderData["xfSignType"]
        return "$xfAppId;$xfTimestamp;$xfNonce;$xfSign;$xfSignType"
    }

    /**
     * 组装请求头数据
     */
    private fun buildHeaderData(): HashMap<String, String> {
        val headerData = HashMap<String, String>()
        headerData["xfAppId"] = "YOUR_XF_APP_ID"
        headerData["xfTimestamp"] = System.currentTimeMillis().toString()
        // nextInt(900000) gives 0..899999, so the nonce always has six digits, 100000..999999.
        headerData["xfNonce"] = (random.nextInt(900000) + 100000).toString()
        headerData["xfVersion"] = "V1"
        return headerData
    }

    /**
     * 参数签名
     */
    private fun signPram(params: HashMap<String, Any?>, header: HashMap<String, String>): HashMap<String, String> {
        // Header fields are copied into the params so they are signed too; the app key is part of
        // the signed string but never appears in the headers.
        header.keys.forEach { params[it] = header[it] }
        params["xfAppKey"] = "YOUR_XF_APP_KEY"
        val arg = concatSignString(params)
        header["xfSign"] = Md5Utils.md5Digest(arg!!)// md5加密获取签名
        header["xfSignType"] = "MD5"
        return header
    }

    /**
     * 拼接参数为字符串
     * 1、升序排序
     * 2、过滤xfSign/xfSign_type
     * 3、XX=xxx&OO=ooo&01=111 格式拼接字符串
     */
    private fun concatSignString(params: HashMap<String, Any?>?): String? {
        if (params == null) return null
        // 移除已有的签名 xfSign
        params.remove("xfSign")
        // 移除已有的 xfSign_type
        params.remove("xfSign_type")
        val builder = StringBuilder()
        val keys = ArrayList(params.keys)
        // 按照字典顺序进行升序排序
        keys.sort()
        var i = 0
        // Keys are in natural String order, and null or empty-string values are skipped. i counts
        // the pairs written so '&' only goes between them, e.g. {b=2, a=1, c=} gives a=1&b=2.
        // Quotes and backslashes are stripped from values.
        keys.indices.forEach { k ->
            val key = keys[k]
            val value = params[key]
            if (keys.isEmpty() || value == null)
                return@forEach
            if (value is String && value.isEmpty())
                return@forEach
            builder.append(if (0 == i) "" else "&").append(key).append("=")
            if (value.toString().isNotEmpty())
                builder.append(value.toString().replace("\"","").replace("\\",""))
            i++
        }
        return builder.toString()
    }

    /**
     * 判断当前请求是否为需要加密的路径
     * @param url 请求路径 例如/wx/user/info
     */
    private fun isNeedSign(url: String): Boolean {
        NOT_NEED_SIGN_URL.forEach {
            if (url.contains(it)) {
                return false
            }
        }
        return true
    }

}

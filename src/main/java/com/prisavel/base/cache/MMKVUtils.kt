/*
 * Caches key-value data in MMKV's shared default store and keeps areas apart by putting a prefix
 * and an underscore in front of each key. Building an instance first gives MMKV the application
 * context, and the store is only opened later, on first access. The companion creates two shared
 * instances on demand, with the prefixes "var" and "val"; both write to the same underlying store.
 * `put` picks an encoder by the value's runtime type, and `getModel_2` reads a JSON string and
 * parses it. `diffTime` reads a millisecond timestamp stored as a string under the "val" prefix
 * and counts the whole days that have passed.
 */
package com.prisavel.base.cache

import android.os.Parcelable
import com.prisavel.base.base.application.BaseApplication
import com.prisavel.base.utils.JsonUtils
import com.tencent.mmkv.MMKV

/**
 * 缓存工具
 */
class MMKVUtils {
    /**
     * Runs once per constructed instance. The companion builds one per prefix, on first use of
     * getVar or getVal.
     */
    init {
        //需要给MMKV设置一个上下文变量
        MMKV.initialize(BaseApplication.getApp())
    }

    //在使用时再创建对象，节省资源
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * With the empty default, keys become "_" plus the suffix.
     */
    private var keyPrefix = ""//缓存前缀名

    /**
     * Mutates this instance: getVar and getVal each return their own instance with a fixed prefix.
     */
    fun setPrefix(name: String): MMKVUtils { keyPrefix = name;return this }//设置缓存前缀名

    /**
     * Only the listed types are stored; null or any other type falls through the `when` and writes
     * nothing.
     */
    fun put(keySuffix: String, value:Any?) {
        val key = keyPrefix+"_"+keySuffix
        when (value) {
            is String -> {
                mmkv.encode(key, value)
            }
            is Int -> {
                mmkv.encode(key, value)
            }
            is Boolean -> {
                mmkv.encode(key, value)
            }
            is Float -> {
                mmkv.encode(key, value)
            }
            is Long -> {
                mmkv.encode(key, value)
            }
            is Double -> {
                mmkv.encode(key, value)
            }
            is Parcelable -> {
                mmkv.encode(key, value)
            }
        }
    }

    fun getInt(keySuffix: String, defValue: Int = 0):Int {
        val key = keyPrefix+"_"+keySuffix
        return mmkv.decodeInt(key, defValue)
    }
    fun getString(keySuffix: String, defValue: String = ""):String {
        val key = keyPrefix+"_"+keySuffix
        // A null result from MMKV becomes an empty string, so callers never receive null.
        return mmkv.decodeString(key, defValue) ?: ""
    }

    fun remove(keySuffix: String) {
        val key = keyPrefix+"_"+keySuffix
        mmkv.removeValueForKey(key)
    }

    fun <T:Parcelable> getModel(keySuffix: String, tClass: Class<T>): T? {
        val key = keyPrefix+"_"+keySuffix
        return mmkv.decodeParcelable(key, tClass)
    }

    /**
     * The value must have been stored as a JSON String, because it is read through `getString`; a
     * missing key passes "" to `JsonUtils`.
     */
    fun <T> getModel_2(keySuffix: String, tClass: Class<T>): T? {
        val json = getString(keySuffix)
        return JsonUtils.fromJson(json, tClass)
    }

    fun clear(){
        // Matches keys in the shared store that begin with the bare prefix text. A null key list
        // or no matches leaves the store unchanged.
        val archiveKeys = mmkv.allKeys()?.filter { it.startsWith(keyPrefix) }
        if (archiveKeys?.isNotEmpty() == true) {
            mmkv.removeValuesForKeys(archiveKeys.toTypedArray())
        }
    }

    companion object {
        /**
         * Each instance is created once, on first use. Both share the same default MMKV store and
         * differ only in key prefix.
         */
        private val varInst: MMKVUtils by lazy { MMKVUtils().setPrefix("var") }
        private val valInst: MMKVUtils by lazy { MMKVUtils().setPrefix("val") }

        /**获取常变量**/
        fun getVar(): MMKVUtils { return varInst }

        /**获取缓存的值**/
        fun getVal(): MMKVUtils { return valInst }

        /**
         * `val` and `var` are Kotlin keywords and need backticks, so Java callers use
         * `valInstance()` and `varInstance()`.
         */
        @get:JvmName("valInstance")
        val `val`: MMKVUtils get() = getVal()

        @get:JvmName("varInstance")
        val `var`: MMKVUtils get() = getVar()

        /**比较时间差**/
        fun diffTime(key:String,diffDay:Int):Boolean {
            //取缓存时间，不存在则返回-1
            val tmp = getVal().getString(key).toLongOrNull() ?: -1L
            //取当前时间
            val cur = System.currentTimeMillis().toDouble()
            //没有缓存时间时直接返回true
            return if (tmp == -1L) true else {
                //得到时间戳的差
                val diffVal = (cur - tmp).toLong()
                // Whole days, by integer division: 129,600,000 ms elapsed gives 1. That returns
                // true for `diffDay` 1 and false for 2. A missing or non-numeric value reads as -1
                // and returns true.
                val addData = (diffVal / 1000 / 60 / 60 / 24)
                //通过时间差值，判断是否大于准许的时间差值（天）
                addData >= diffDay
            }
        }

    }

}

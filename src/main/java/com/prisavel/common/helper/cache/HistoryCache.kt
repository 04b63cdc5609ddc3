/*
 * Keeps a recent-history list as one MMKV string per key, entries joined by "*-" with the newest
 * first. save prepends an entry, getHistory splits the string back into plain strings,
 * getHistoryList parses each piece as JSON of the given class, and clear drops the key.
 */
package com.prisavel.common.helper.cache

import com.google.gson.Gson
import com.prisavel.base.cache.MMKVUtils

object HistoryCache {
    @JvmOverloads
    fun save(text: String, key: String = "historyo") {
        val oldHistorys = MMKVUtils.`var`.getString(key)
        if (oldHistorys == null || oldHistorys.isEmpty()) {
            MMKVUtils.`var`.put(key, text)
        } else {
            //融合历史记录，最多十条！！
            var oldSize = 0
            val oldStrs = oldHistorys.split("*-").toTypedArray()
            // Only the first 10 old entries are kept, so at most 11 are stored. Example: old
            // "a*-b" plus "c" becomes "c*-a*-b", while saving "a" gives "a*-b".
            oldSize = if (oldStrs.size < 10) {
                oldStrs.size
            } else {
                10
            }
            val newHos = StringBuffer()
            newHos.append(text)
            for (i in 0 until oldSize) {
                // Both copies of the new text and empty pieces are dropped.
                if (text != oldStrs[i] && oldStrs[i].isNotEmpty()) {//去除重复的
                    newHos.append("*-").append(oldStrs[i])//装配存储
                }
            }
            MMKVUtils.`var`.put(key, newHos.toString())
        }
    }

    @JvmOverloads
    fun getHistory(key: String = "historyo"): MutableList<String>? {
        val searchHistory = MMKVUtils.`var`.getString(key)
        var history: MutableList<String>? = null
        // An empty stored string gives null, not an empty list. Unlike getHistoryList, empty
        // pieces are kept here.
        if (searchHistory.isNotEmpty()) {
            history = searchHistory.split("*-").toMutableList()
        }
        return history
    }

    @JvmOverloads
    fun <T> getHistoryList(tClass: Class<T>, key: String = "historyo"): MutableList<T>? {
        val searchHistory = MMKVUtils.`var`.getString(key)
        var history: MutableList<T>? = null
        if (searchHistory.isNotEmpty()) {
            val st = searchHistory.split("*-")
            history = mutableListOf<T>()
            for (i in st) {
                if (i.isNotEmpty()) {
                    history.add(Gson().fromJson(i, tClass))
                }
            }
        }
        return history
    }

    @JvmOverloads
    fun clear(key: String = "historyo") {
        MMKVUtils.`var`.remove(key)
    }
}

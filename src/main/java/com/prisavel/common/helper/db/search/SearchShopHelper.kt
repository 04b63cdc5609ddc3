/*
 * Lazily created singleton over the DAO session's searchModelDao that inserts or replaces search
 * models, reads recent ones and deletes all rows.
 */
package com.prisavel.common.helper.db.search

import com.prisavel.common.helper.db.SearchModelDao
import com.prisavel.common.helper.db.helper.DbHelper

class SearchShopHelper {
    companion object {
        private val inst by lazy {
            SearchShopHelper()
        }

        fun get(): SearchShopHelper {
            return inst
        }
    }

    fun getHistoryList(): MutableList<SearchModel> {
        // Sorting by CreateTime in descending order puts the newest first. Rows beyond ten stay
        // stored but are not returned.
        return DbHelper.getDaoSession().searchModelDao.queryBuilder()
            .orderDesc(SearchModelDao.Properties.CreateTime).limit(10).list()
    }

    fun insertOrReplace(model: SearchModel) {
        DbHelper.getDaoSession().searchModelDao.insertOrReplace(model)
    }

    fun deleteAll() {
        DbHelper.getDaoSession().searchModelDao.deleteAll()
    }


}

package com.prisavel.common.helper.db.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local search history: newest first, ten at most, one row per keyword, cleared at once. */
@RunWith(RobolectricTestRunner::class)
class SearchShopHelperTest {

    @Test
    fun historyKeepsTheNewestTenOncePerKeywordUntilCleared() {
        val store = SearchShopHelper.get()
        (1..12).forEach { store.insertOrReplace(SearchModel(null, "k$it", it.toLong())) }
        store.insertOrReplace(SearchModel(null, "k2", 13L))
        assertEquals(listOf("k2") + (12 downTo 4).map { "k$it" }, store.getHistoryList().map { it.keyword })

        store.deleteAll()
        assertTrue(store.getHistoryList().isEmpty())
    }
}

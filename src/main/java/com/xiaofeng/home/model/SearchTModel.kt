/*
 * Pairs history and hot keyword lists; either can be left out and stays null.
 */
package com.xiaofeng.home.model

data class SearchTModel(val historyKeywordList:List<SearchXModel>? = null,val hotKeywordList:List<SearchXModel>? = null)

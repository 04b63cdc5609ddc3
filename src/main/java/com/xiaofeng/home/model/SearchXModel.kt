/*
 * Describes one keyword record, where every field is an optional string defaulting to null.
 */
package com.xiaofeng.home.model

data class SearchXModel(val addTime:String? = null,val keyword:String? = null,val updateTime:String? = null,val url:String? = null,val from:String? = null,
                        val userId:String?= null)

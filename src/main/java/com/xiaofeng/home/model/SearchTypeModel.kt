/*
 * Tags a keyword list with a type string; as a plain class, two instances are equal only if they
 * are the same object.
 */
package com.xiaofeng.home.model

class SearchTypeModel(val typeStr:String? = null,
                      val data:List<SearchXModel>? = null)

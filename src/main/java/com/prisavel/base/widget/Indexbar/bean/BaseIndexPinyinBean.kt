package com.prisavel.base.widget.Indexbar.bean

/**
 * An item of an index-bar list. IndexBar fills baseIndexPinyin (the pinyin of getTarget()) and
 * baseIndexTag (its first letter A-Z, or "#").
 */
abstract class BaseIndexPinyinBean {

    var baseIndexPinyin: String? = null

    var baseIndexTag: String? = null

    /** The text the item is indexed by, e.g. its name. */
    abstract fun getTarget(): String
}

package com.drariria.wechat.model

/**
 * A web page shared to WeChat; imgurl is the thumbnail.
 */
class WShareModel {
    var title: String? = null
    var content: String? = null
    var linkUrl: String? = null
    var imgurl: String? = null
}

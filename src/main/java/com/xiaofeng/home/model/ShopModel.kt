/*
 * Holds one goods record whose fields are all nullable and default to null, so any field absent
 * from the source stays null. Prices are kept as strings, and platformPrice() and retailPrice()
 * return them with a zero decimal tail removed, leaving the stored properties unchanged. isCollect
 * is the only var, so it can be changed in place after construction.
 */
package com.xiaofeng.home.model

data class ShopModel(
    val addTime: String? = null,
    val brandId: Int? = null,
    val brief: String? = null,
    val categoryId: String? = null,
    val commonProblem: Any? = null,
    val gallery: List<String>? = null,
    val goodsRemark: String? = null,
    val goodsSn: String? = null,
    val goodsStatus: Int? = null,
    val goodsVideo: String? = null,
    val id: Int? = null,
    var isCollect: Boolean? = null,
    val isHomePage: Boolean? = null,
    val isHot: Boolean? = null,
    val isNew: Boolean? = null,
    val keywords: String? = null,
    val name: String? = null,
    val oneCategoryId: Int? = null,
    val picUrl: String? = null,
    val platformPrice: String? = null,
    val retailPrice: String? = null,
    val shareUrl: String? = null,
    val sortOrder: String? = null,
    val trademarkId: String? = null,
    val unit: String? = null
) {

    // Drops a trailing ".00" or ".0" from the price text
    fun platformPrice(): String?{

        if (this.platformPrice != null)
            if (this.platformPrice!!.contains(".")) {
                // For "199.00" the last three characters are cut, giving "199"; "12.50" matches
                // neither suffix and is kept as is.
                if (this.platformPrice.endsWith(".00")) {
                    return platformPrice.substring(0, platformPrice.length - 3)
                } else if (this.platformPrice.endsWith(".0")) {
                    return platformPrice.substring(0, platformPrice.length - 2)
                }
            }
        // Reached for null, text without a dot, or other decimals such as "12.5" or "1.000".
        return this.platformPrice
    }

    // Drops a trailing ".00" or ".0" from the price text
    fun retailPrice(): String?{

        if (this.retailPrice != null)
            if (this.retailPrice!!.contains(".")) {
                if (this.retailPrice.endsWith(".00")) {
                    return retailPrice.substring(0, retailPrice.length - 3)
                } else if (this.retailPrice.endsWith(".0")) {
                    return retailPrice.substring(0, retailPrice.length - 2)
                }
            }
        return this.retailPrice
    }


}

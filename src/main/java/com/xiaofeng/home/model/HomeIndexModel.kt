/*
 * Bundles six separate lists of BannerModel entries; each list is nullable and defaults to null,
 * so any may be absent.
 */
package com.xiaofeng.home.model

import com.prisavel.common.model.BannerModel

data class HomeIndexModel(val banner:List<BannerModel>? = null,val publicEntry:List<BannerModel>? = null,
                          val brandList:List<BannerModel>? = null,val topicList:List<BannerModel>? = null,
                          val topicTwoList:List<BannerModel>? = null,val diamondArea:List<BannerModel>? = null)

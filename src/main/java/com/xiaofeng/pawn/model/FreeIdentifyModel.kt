/*
 * Groups three optional lists of BannerModel (banner, iconArea and publicEntry), each null by
 * default.
 */
package com.xiaofeng.pawn.model

import com.prisavel.common.model.BannerModel

class FreeIdentifyModel(
    val banner: MutableList<BannerModel>? = null,
    val iconArea: MutableList<BannerModel>? = null,
    val publicEntry: MutableList<BannerModel>? = null
)

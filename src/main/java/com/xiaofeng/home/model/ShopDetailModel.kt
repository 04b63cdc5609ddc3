/*
 * Combines an attribute list, one goods entry and showroom details; each part defaults to null
 * when absent.
 */
package com.xiaofeng.home.model

import com.prisavel.common.model.ShowroomModel

data class ShopDetailModel(val attributes:List<AttributesModel>? = null,val goodsVo:GoodsModel? = null,
                           val showroomDetailVo:ShowroomModel? = null)

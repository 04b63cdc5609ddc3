/*
 * Requests the top-level category list and publishes it to mOneCategoryListInfo. getOneCategory
 * calls await() itself and returns nothing, so callers read the result only by observing the
 * LiveData.
 */
package com.xiaofeng.pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.model.OneCategoryModel
import com.prisavel.common.viewmodel.CommonViewModel

class JsRecyclingVM : CommonViewModel() {

    val mOneCategoryListInfo by lazy { MutableLiveData<List<OneCategoryModel>>() }

    fun getOneCategory() {
        getJ("front/common/category/getOneCategory", Params(), object : ReqSubscriber<List<OneCategoryModel>>() {
            override fun onSuccess(data: List<OneCategoryModel>?) {
                mOneCategoryListInfo.value = data
            }
        }).await()
    }
}

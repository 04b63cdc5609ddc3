/*
 * Fetches showroom labels, the categories of one showroom, and a page of goods filtered by
 * showroom and top-level category, with each request writing its result into its own LiveData. The
 * three LiveData fields are created lazily on first access and do not depend on each other, so the
 * loaders can run in any order. The showroom id is not kept between calls, so each request that
 * needs it takes it as an argument.
 */
package com.xiaofeng.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.model.ShowroomItemTabModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.model.ShopModel
import com.xiaofeng.home.model.ShowroomLabelModel

class ShowroomVM : CommonViewModel() {
    val mLabelListInfo : MutableLiveData<List<ShowroomLabelModel>> by lazy {
        MutableLiveData<List<ShowroomLabelModel>>()
    }

    val mCategoryByShowListInfo : MutableLiveData<List<ShowroomItemTabModel>> by lazy {
        MutableLiveData<List<ShowroomItemTabModel>>()
    }

    val mGoodsListInfo : MutableLiveData<List<ShopModel>> by lazy {
        MutableLiveData<List<ShopModel>>()
    }


    /**
     * Sends an empty parameter set.
     */
    fun getLabelList(){
        val params = Params()
        getJ<List<ShowroomLabelModel>>("front/mob/brand/getLabelList",params,
        object : ReqSubscriber<List<ShowroomLabelModel>>(){
            override fun onSuccess(data: List<ShowroomLabelModel>?) {
                mLabelListInfo.value = data
            }

        }).await()
    }

    fun getCategoryByShowroomId(showroomId : String?){
        val params = Params()
        params["showroomId"] = showroomId
        getJ<List<ShowroomItemTabModel>>("front/common/category/getCategoryByShowroomId",params,
                object : ReqSubscriber<List<ShowroomItemTabModel>>(){
                    override fun onSuccess(data: List<ShowroomItemTabModel>?) {
                        mCategoryByShowListInfo.value = data
                    }

                }.setHideUILoading()).await()

    }

    /**
     * The limit comes from pageSize() and the page number from the caller. Each response replaces
     * mGoodsListInfo's value instead of being added to the earlier page.
     */
    fun getGoodsList(page: Int?, showroomId: String?, oneCategoryId: Int?) {
        val params = Params()
        params["limit"] = pageSize()
        params["page"] = page
        params["oneCategoryId"] = oneCategoryId
        params["showroomId"] = showroomId

        getJ<List<ShopModel>>("front/mob/brand/getGoods",params,object : ReqSubscriber<List<ShopModel>>(){
            override fun onSuccess(data: List<ShopModel>?) {
                mGoodsListInfo.value = data
            }

        }.setPage()).await()
    }
}

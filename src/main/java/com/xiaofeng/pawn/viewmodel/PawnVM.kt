/*
 * Fetches the pawn banners, one page of the product list for a type, and one product's detail,
 * each from its own endpoint. Each request posts its successful result into a separate LiveData
 * for the UI to observe. Only these onSuccess callbacks write the fields, so each LiveData keeps
 * its last value until a later success replaces it.
 */
package com.xiaofeng.pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.model.BannerModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.pawn.model.PawnDetailModel
import com.xiaofeng.pawn.model.PawnModel

class PawnVM : CommonViewModel() {

    /**
     * Created lazily on first access, so an observer and a later fetch share the same instance.
     */
    val mBannerListInfo: MutableLiveData<List<BannerModel>> by lazy { MutableLiveData() }

    fun getPawnBanners() {
        getJ("front/common/product/pawnBanners", Params(),
            object : ReqSubscriber<List<BannerModel>>() {
                override fun onSuccess(data: List<BannerModel>) {
                    mBannerListInfo.value = data
                }
            }.setKey("banner").setPage()
        ).await()
    }

    val mPawnListInfo: MutableLiveData<List<PawnModel>> by lazy { MutableLiveData() }

    fun getPawnList(page: Int, type: Int) {
        val params = Params()
        params.put("type", type)
        params.put("limit", pageSize())
        params.put("page", page)
        getJ("front/common/product/list", params,
            object : ReqSubscriber<List<PawnModel>>() {
                override fun onSuccess(data: List<PawnModel>) {
                    // Each success replaces the whole list, so combining pages is left to the
                    // observer.
                    mPawnListInfo.value = data
                }
            }.setPage()
        ).await()
    }

    val mPawnDetailInfo: MutableLiveData<PawnDetailModel> by lazy { MutableLiveData() }

    fun getPawnDetail(id: String) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/product/detail", params,
            object : ReqSubscriber<PawnDetailModel>() {
                override fun onSuccess(data: PawnDetailModel) {
                    mPawnDetailInfo.value = data
                }
            }
        ).await()
    }
}

/*
 * Handles the online appraisal flow. It fetches image categories for a category, reads an
 * appraisal result, submits a new appraisal with images, adds extra images to an existing
 * appraisal, and loads the detail of those extra images. Each method builds Params, issues getJ or
 * postJ and calls await() itself. Results reach callers only through the five LiveData fields.
 */
package com.xiaofeng.pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.utils.JsonUtils
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.pawn.model.AppraisalImgModel
import com.xiaofeng.pawn.model.ImgCategoryModel
import com.xiaofeng.pawn.model.OnlineIdentifyResultModel
import com.xiaofeng.pawn.model.SupplyPicDetailModel
import com.xiaofeng.pawn.model.TrademarkModel
import org.json.JSONArray
import org.json.JSONObject

class OnlineIdentifyVM : CommonViewModel() {

    val mImgCategoryListInfo by lazy { MutableLiveData<List<ImgCategoryModel>>() }

    val mOnlineIdentifyResultModelInfo by lazy { MutableLiveData<OnlineIdentifyResultModel>() }

    /**
     * Holds the Int returned by the add endpoint, set only on success.
     */
    val mAppraisalImgInfo by lazy { MutableLiveData<Int>() }

    val mSupplyImgInfo by lazy { MutableLiveData<Int>() }

    val mSupplyPicDetailInfo by lazy { MutableLiveData<SupplyPicDetailModel>() }

    fun getImgCategory(categoryId: Int?) {
        val params = Params()
        // categoryId is passed through unchecked, including when it is null.
        params.put("categoryId", categoryId)
        getJ("front/common/appraisal/imgCategory", params, object : ReqSubscriber<List<ImgCategoryModel>>() {
            override fun onSuccess(data: List<ImgCategoryModel>?) {
                mImgCategoryListInfo.value = data
            }
        }).await()
    }

    fun getOnlineIdentifyResult(id: Int?) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/appraisal/readAppraisal", params, object : ReqSubscriber<OnlineIdentifyResultModel>() {
            override fun onSuccess(data: OnlineIdentifyResultModel?) {
                mOnlineIdentifyResultModelInfo.value = data
            }
        }).await()
    }

    fun addAppraisal(model: TrademarkModel?, list: List<AppraisalImgModel>?) {
        val params = Params()
        // The four fields come from the TrademarkModel, so a null model puts null for each of
        // them.
        params.put("categoryId", model?.categoryId)
        params.put("categoryName", model?.categoryName)
        params.put("trademarkId", model?.id)
        params.put("trademarkName", model?.trademarkName)
        // Each image is turned into a JSON string and parsed back into a JSONObject, so the array
        // holds objects rather than strings. A null or empty list leaves appraisalImgList out of
        // the request.
        if (!list.isNullOrEmpty()) {
            val array = JSONArray()
            // Inside the loop, model is the image and shadows the trademark parameter.
            for (model in list) {
                array.put(JSONObject(JsonUtils.toJson(model)))
            }
            params.put("appraisalImgList", array)
        }
        postJ("front/common/appraisal/add", params, object : ReqSubscriber<Int>() {
            override fun onSuccess(data: Int?) {
                mAppraisalImgInfo.value = data
            }
        }.setYesToast()).await()
    }

    fun supplyImg(id: String?, list: List<AppraisalImgModel>?) {
        val params = Params()
        // id is a String here, while getOnlineIdentifyResult takes an Int id.
        params.put("id", id)
        if (!list.isNullOrEmpty()) {
            val array = JSONArray()
            for (model in list) {
                // Only appraisalImgId and picUrl are copied into a fresh AppraisalImgModel. Any
                // other property is sent with its default value, not the caller's value.
                array.put(JSONObject(JsonUtils.toJson(AppraisalImgModel().apply {
                    appraisalImgId = model.appraisalImgId
                    picUrl = model.picUrl
                })))
            }
            params.put("appraisalImgList", array)
        }
        postJ("front/common/appraisal/supplyImg", params, object : ReqSubscriber<Int>() {
            override fun onSuccess(data: Int?) {
                mSupplyImgInfo.value = data
            }
        }).await()
    }

    fun supplyImgDetail(id: String?) {
        val params = Params()
        params.put("id", id)
        getJ("front/common/appraisal/supplyImgDetail", params, object : ReqSubscriber<SupplyPicDetailModel>() {
            override fun onSuccess(data: SupplyPicDetailModel?) {
                mSupplyPicDetailInfo.value = data
            }
        }).await()
    }
}

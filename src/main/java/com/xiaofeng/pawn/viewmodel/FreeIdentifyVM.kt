/*
 * Loads the free-appraisal ad data and the list of free appraisal cases from two endpoints,
 * posting each response to a separate LiveData. Both methods return the ZipModel from getJ without
 * calling await(), so the caller runs them.
 */
package com.xiaofeng.pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.zip.ZipModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.pawn.model.AppraisalCaseModel
import com.xiaofeng.pawn.model.FreeIdentifyModel

class FreeIdentifyVM : CommonViewModel() {

    val mFreeIdentifyInfo by lazy { MutableLiveData<FreeIdentifyModel>() }

    val mFreeAppraisalCasesListInfo by lazy { MutableLiveData<List<AppraisalCaseModel>>() }

    fun getFreeIdentifyInfo(): ZipModel<FreeIdentifyModel> {
        return getJ("front/common/appraisal/freeAppraisalAds", Params(), object : ReqSubscriber<FreeIdentifyModel>() {
            override fun onSuccess(data: FreeIdentifyModel?) {
                // The response is assigned as-is, so a null body sets the LiveData to null and
                // observers must handle that.
                mFreeIdentifyInfo.value = data
            }
        })
    }

    fun freeAppraisalCases(): ZipModel<List<AppraisalCaseModel>> {
        return getJ("front/common/appraisal/freeAppraisalCases", Params(), object :
            ReqSubscriber<List<AppraisalCaseModel>>() {
            override fun onSuccess(data: List<AppraisalCaseModel>?) {
                mFreeAppraisalCasesListInfo.value = data
            }
        })
    }
}

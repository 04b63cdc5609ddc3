/*
 * Requests one topic's detail by its numeric id and publishes the returned model into
 * mTopicDetailInfo, which is created lazily on first access. Observers of that LiveData receive
 * each successful result.
 */
package com.xiaofeng.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.viewmodel.CommonViewModel
import com.xiaofeng.home.model.TopicDetailXModel

class TopicDetailVM : CommonViewModel() {

    val mTopicDetailInfo : MutableLiveData<TopicDetailXModel> by lazy {
        MutableLiveData<TopicDetailXModel>()
    }

    fun getTopicDetail(id : Int?){
        val params = Params()
        params["id"] = id
        getJ<TopicDetailXModel>("front/common/topic/detail",params,object : ReqSubscriber<TopicDetailXModel>(){
            override fun onSuccess(data: TopicDetailXModel?) {
                mTopicDetailInfo.value = data
            }

        }).await()
    }
}

/*
 * Requests message data from three endpoints; status and list results go into LiveData fields for
 * observers, while read-all signals success only through the caller's callback. Each method builds
 * Params, passes a path and a ReqSubscriber to getJ, then awaits.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.common.model.MessageStatusModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.MessageListModel

/**我的消息
 */
class MessageVM : CommonViewModel() {

    /**
     * Created on first access and overwritten by each successful status fetch.
     */
    val mMessageStatusInfo: MutableLiveData<MessageStatusModel> by lazy { MutableLiveData<MessageStatusModel>() }
    val mMessageListInfo: MutableLiveData<List<MessageListModel>> by lazy { MutableLiveData<List<MessageListModel>>() }

    //新消息状态
    fun getMessageStatus() {
        val params = Params()
        getJ("front/common/message/status", params, object :
            ReqSubscriber<MessageStatusModel>(){
            override fun onSuccess(data: MessageStatusModel) {
                mMessageStatusInfo.value = data
            }
        }).await()
    }

    /**
     * Each success replaces the whole list instead of appending, so callers merge pages
     * themselves.
     */
    fun getMessageList(page: Int, type: Int) {
        val params = Params()
        params.put("type", type)
        params.put("limit", pageSize())
        params.put("page", page)
        getJ("front/common/message/list", params, object :
            ReqSubscriber<List<MessageListModel>>() {
            override fun onSuccess(data: List<MessageListModel>) {
                mMessageListInfo.value = data
            }
        }.setPage()).await()
    }

    fun readAll(type: Int, callback: () -> Unit) {
        val params = Params()
        params.put("type", type)
        getJ("front/common/message/read-all", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String) {
                // The callback runs only from onSuccess.
                callback()
            }
        }).await()
    }
}

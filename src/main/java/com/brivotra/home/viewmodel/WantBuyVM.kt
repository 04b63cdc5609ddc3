/*
 * Handles seek posts: it lists, shows, deletes and saves them, and loads the quality options and
 * top-level categories that saving needs. Each request writes its result into a dedicated LiveData
 * from onSuccess. Most methods await their request, but getQualityList and getOneCategory return
 * the ZipModel without awaiting it, leaving the caller to decide when and how those two run.
 */
package com.brivotra.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prisavel.base.http.Params
import com.prisavel.base.http.ReqSubscriber
import com.prisavel.base.http.zip.ZipModel
import com.prisavel.base.toast.ToastUtils
import com.prisavel.common.model.OneCategoryModel
import com.prisavel.common.viewmodel.CommonViewModel
import com.brivotra.home.model.WantBuyModel
import org.json.JSONArray

class WantBuyVM : CommonViewModel() {
    val mWantBuyListInfo: MutableLiveData<List<WantBuyModel>> by lazy {
        MutableLiveData<List<WantBuyModel>>()
    }
    val mWantBuyInfo: MutableLiveData<WantBuyModel> by lazy {
        MutableLiveData<WantBuyModel>()
    }
    /**
     * Holds the id of the last deleted post, set only after the delete request succeeds.
     */
    val mDeleteInfo: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val mQualityListInfo: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    val mSaveInfo: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val mOneCategoryListInfo: MutableLiveData<List<OneCategoryModel>> by lazy {
        MutableLiveData<List<OneCategoryModel>>()
    }

    fun getSeekList(page: Int, type: Int) {
        val params = Params().apply {
            put("limit", pageSize())
            put("page", page)
            put("type", type)
        }
        postJ("front/mob/seek/list", params, object : ReqSubscriber<List<WantBuyModel>>() {
            override fun onSuccess(data: List<WantBuyModel>) {
                mWantBuyListInfo.value = data
            }
        }.setPage()).await()
    }

    fun getSeekDetail(id: String?) {
        val params = Params().apply {
            put("id", id)
        }
        getJ("front/mob/seek/detail", params, object :ReqSubscriber<WantBuyModel>(){
            override fun onSuccess(data: WantBuyModel) {
                mWantBuyInfo.value = data
            }
        }).await()
    }

    fun delete(id: String?) {
        val params = Params().apply {
            put("id", id)
        }
        getJ("front/mob/seek/delete", params, object : ReqSubscriber<String>() {
            override fun onSuccess(data: String) {
                ToastUtils.show("删除成功")
                // Posting the id that was passed in, rather than anything from the response, lets
                // observers remove that exact item.
                mDeleteInfo.value = id
            }
        }).await()
    }

    /**
     * Returns getJ's result without calling await, unlike the other requests here, so any awaiting
     * or further handling is up to the caller.
     */
    fun getQualityList(): ZipModel<List<String>> {
        return getJ(
            "front/mob/seek/qualityList",
            Params(),
            object : ReqSubscriber<List<String>>() {
                override fun onSuccess(data: List<String>) {
                    mQualityListInfo.value = data
                }
            })
    }

    fun save(
        categoryId: String?,
        quality: String?,
        keys: List<String>?,
        desc: String?
    ) {
        val params = Params().apply {
            put("categoryId", categoryId)
            put("desc", desc)
            // The array is built on every call, but keys are sent only when the list has at least
            // one entry. A null or empty list omits the field, while ["gold", "ring"] goes as a
            // two-element JSON array.
            val array = JSONArray()
            if (keys != null) {
                for (key in keys) {
                    array.put(key)
                }
            }
            if (!keys.isNullOrEmpty()) {
                put("keys", array)
            }
            put("quality", quality)
        }
        postJ(
            "front/mob/seek/save",
            params,
            object : ReqSubscriber<Int>() {
                override fun onSuccess(data: Int) {
                    mSaveInfo.value = data
                }
            }.setYesToast()
        ).await()
    }

    /**
     * Like getQualityList, this returns the request unawaited for the caller to handle.
     */
    fun getOneCategory(): ZipModel<List<OneCategoryModel>> {
        return getJ(
            "front/common/category/getOneCategory",
            Params(),
            object : ReqSubscriber<List<OneCategoryModel>>() {
                override fun onSuccess(data: List<OneCategoryModel>) {
                    mOneCategoryListInfo.value = data
                }
            })
    }

}

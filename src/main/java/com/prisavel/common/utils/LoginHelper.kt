/*
 * Keeps the logged-in user in memory in one lazily created instance and mirrors it to the getVar
 * store under "user", along with Config's login flag and token. At startup, initLogin reloads a
 * saved model and passes it through intoLogin. The update methods change fields in memory and then
 * rewrite the stored copy. logout wipes the getVar store and resets the flags.
 */
package com.prisavel.common.utils

import com.prisavel.base.Config
import com.prisavel.base.cache.MMKVUtils
import com.prisavel.common.model.UserModel

class LoginHelper {

    companion object {
        private val inst: LoginHelper by lazy {
            LoginHelper()
        }

        fun get(): LoginHelper = inst
    }

    private var mUserModel: UserModel? = null

    fun getUser(): UserModel? = mUserModel

    val user: UserModel? @JvmName("user") get() = mUserModel

    fun intoLogin(model: UserModel?){
        MMKVUtils.getVar().put("user", model)
        Config.isLogin = true
        mUserModel = model
        Config.token = model?.token
        MMKVUtils.getVal().put("mobile",model?.userInfo?.mobile)
    }

    fun updateUsers(map: Map<String,String?>?) {
        // Each key is applied with isUpdate false, so the model is written only once, after the
        // loop. A null map still rewrites the stored user.
        map?.forEach {
            updateUser(it.key,it.value,false)
        }
        MMKVUtils.getVar().put("user",mUserModel)
    }

    /**
     * Only four keys are recognised, and any other key is ignored. gender is parsed as an Int, so
     * "abc" becomes null. With no user loaded, nothing changes but null is still saved.
     */
    fun updateUser(key: String?, value: String?,isUpdate: Boolean = true) {
        if (key == "mobile"){
            mUserModel?.userInfo?.mobile = value
        }
        if (key == "nickName"){
            mUserModel?.userInfo?.nickName = value
        }
        if (key == "gender"){
            mUserModel?.userInfo?.gender = value?.toIntOrNull()
        }
        if (key == "deviceId"){
            mUserModel?.deviceId = value
        }
        if(isUpdate) {
            MMKVUtils.getVar().put("user", mUserModel)
        }
    }

    fun initLogin() {
        val model = MMKVUtils.getVar().getModel("user", UserModel::class.java)
        if (model != null){
            intoLogin(model)
        }
    }

    fun logout() {
        // This clears every entry in the getVar store, not only "user". The mobile number kept in
        // the getVal store survives.
        MMKVUtils.getVar().clear()
        Config.isLogin = false
        Config.token = ""
        mUserModel = null
    }

}

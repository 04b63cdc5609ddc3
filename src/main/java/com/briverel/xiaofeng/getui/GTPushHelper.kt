/*
 * Process-wide singleton that holds push state. It starts the PushManager SDK, caches the client
 * id written by GTPushIntentService, and keeps the listeners that the service calls back into.
 * clear drops only clientListener and keeps pushListener.
 */
package com.briverel.xiaofeng.getui

import com.igexin.sdk.PushManager
import com.prisavel.base.base.application.BaseApplication

class GTPushHelper {

    companion object {
        private val inst by lazy { GTPushHelper() }
        fun get(): GTPushHelper {
            return inst
        }
    }

    fun initialize() {
        // Before an id is cached, the SDK is started and the id arrives later through
        // GTPushIntentService.onReceiveClientId. After that, the cached id is handed straight to
        // clientListener, so set the listener before calling initialize.
        if (clientid.isNullOrEmpty())
            PushManager.getInstance().initialize(BaseApplication.app)
        else
            clientListener?.apply { onReceiveId(clientid ?: "") }
    }

    var clientid: String? = null

    fun turnOnPush() {
        if (!PushManager.getInstance().isPushTurnedOn(BaseApplication.app)) {
            PushManager.getInstance().turnOnPush(BaseApplication.app)
        }
    }

    fun turnOffPush() {
        if (PushManager.getInstance().isPushTurnedOn(BaseApplication.app)) {
            PushManager.getInstance().turnOffPush(BaseApplication.app)
        }
    }

    /**
     * 消息监听
     */
    var pushListener: OnPushListener? = null

    /**
     * 客户端id相关
     */
    var clientListener: OnPushClientListener? = null

    fun setOnPushListener(onPushListener: OnPushListener?) {
        this.pushListener = onPushListener
    }

    fun setOnPushClientListener(onPushClientListener: OnPushClientListener) {
        this.clientListener = onPushClientListener
    }

    fun clear() {
        clientListener = null
    }
}

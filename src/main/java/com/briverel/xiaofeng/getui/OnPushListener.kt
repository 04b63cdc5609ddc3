package com.briverel.xiaofeng.getui

/**
 * 个推消息监听.
 */
interface OnPushListener {

    /**
     * 收到消息处理
     */
    fun onReceiveMessage(model: PushModel?)
}

/*
 * Callback that receives the push client id; the id is empty when none was given.
 */
package com.briverel.xiaofeng.getui

interface OnPushClientListener {

    fun onReceiveId(id: String)
}

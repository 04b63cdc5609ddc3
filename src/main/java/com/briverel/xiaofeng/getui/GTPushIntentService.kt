/*
 * Service that receives the push SDK callbacks and forwards them into GTPushHelper's shared state.
 * Transparent payloads are parsed as JSON into PushModel for pushListener. The client id is cached
 * before clientListener is told. Command results are split by action code: feedback results are
 * logged and set-tag results are only read. Notification, online-state and pid callbacks do
 * nothing.
 */
package com.briverel.xiaofeng.getui

import android.content.Context
import android.content.Intent
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.prisavel.base.utils.JsonUtils

class GTPushIntentService : GTIntentService() {

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage?) {
        val appid: String = msg?.appid ?: ""
        val taskid: String = msg?.taskId ?: ""
        val messageid: String = msg?.messageId ?: ""
        val payload: ByteArray? = msg?.payload
        val pkg: String = msg?.pkgName ?: ""
        val cid: String = msg?.clientId ?: ""

        // A null payload, or one that decodes to an empty string, reaches no listener. Kotlin's
        // String(ByteArray) decodes the bytes as UTF-8.
        payload?.apply {
            val data = String(this)
            if (data.isNotEmpty()) {
                val model = if (data.isNotEmpty())
                    JsonUtils.formFastJson(data, PushModel::class.java)
                else
                    null

                // The listener is read from the singleton at delivery time, so a message that
                // arrives before setOnPushListener is dropped.
                GTPushHelper.get().pushListener?.apply {
                    onReceiveMessage(model)
                }
            }
        }
    }

    override fun onNotificationMessageArrived(context: Context, gtNotificationMessage: GTNotificationMessage) {

    }

    override fun onNotificationMessageClicked(context: Context, gtNotificationMessage: GTNotificationMessage) {

    }

    override fun onReceiveClientId(context: Context, clientid: String?) {
        // The id is cached first so a later GTPushHelper.initialize can replay it. A null id is
        // cached as null but passed to the listener as an empty string.
        GTPushHelper.get().clientid = clientid
        GTPushHelper.get().clientListener?.onReceiveId(clientid ?: "")
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        // Each branch casts to the subclass that matches its action code; any other code matches
        // no branch and is ignored.
        when (cmdMessage.action) {

            // set-tag result
            10009 -> setTagResult(cmdMessage as SetTagCmdMessage)

            // third-party feedback
            10006 -> feedbackResult(cmdMessage as FeedbackCmdMessage)
        }
    }

    // The set-tag result is read but not acted on
    private fun setTagResult(setTagCmdMsg: SetTagCmdMessage) {
        setTagCmdMsg.sn
        setTagCmdMsg.code
    }

    private fun feedbackResult(feedbackCmdMsg: FeedbackCmdMessage) {
        val appid = feedbackCmdMsg.appid
        val taskid = feedbackCmdMsg.taskId
        val actionid = feedbackCmdMsg.actionId
        val result = feedbackCmdMsg.result
        val timestamp = feedbackCmdMsg.timeStamp
        val cid = feedbackCmdMsg.clientId

        Log.d(
            TAG, "onReceiveCommandResult -> " + "appid = " + appid
                    + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                    + "\ncid = " + cid + "\ntimestamp = " + timestamp
        )
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }
}

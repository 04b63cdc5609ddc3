/*
 * Application class that installs MultiDex, starts analytics and registers a push listener at
 * startup. Each push has its intent URI's query parameters packed into Params, serialized to JSON
 * and read back as an OpenUrlModel. A model of type 90 turns into an RxBus event. Every other
 * push, including one whose intent has no query, becomes a system notification that opens its
 * intent URI when tapped.
 */
package com.briverel.xiaofeng

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.multidex.MultiDex
import com.prisavel.base.http.Params
import com.prisavel.base.rxbus.RxBus
import com.prisavel.base.utils.CountlyHelper
import com.prisavel.base.utils.JsonUtils
import com.prisavel.base.utils.NotifyHelper
import com.prisavel.base.utils.SystemUtils
import com.prisavel.common.application.CommonApp
import com.prisavel.common.model.OpenUrlModel
import com.briverel.xiaofeng.R
import com.briverel.xiaofeng.getui.GTPushHelper
import com.briverel.xiaofeng.getui.OnPushListener
import com.briverel.xiaofeng.getui.PushModel

open class App : CommonApp() {

    /**
     * MultiDex is installed just after the base context is attached, so it runs before other
     * startup code can load classes from secondary dex files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun initRunOnMain() {
        super.initRunOnMain()
        CountlyHelper.get().init(SystemUtils.getUUID())
        GTPushHelper.get().setOnPushListener(object : OnPushListener {
            override fun onReceiveMessage(model: PushModel?) {
                if (null == model){
                    return
                }
                // Any exception from parsing or showing the push is caught and printed, so a
                // malformed push is dropped without crashing the listener.
                try {
                    if (!model.intent.isNullOrEmpty()){
                        val uri = Uri.parse(model.intent)
                        if (null != uri){
                            val names = uri.queryParameterNames
                            if (!names.isNullOrEmpty()){
                                val params = Params()
                                // Only parameters with a non-empty value are copied, so an empty
                                // query value never reaches the JSON.
                                names.forEach {
                                    val s = uri.getQueryParameter(it)
                                    if (!s.isNullOrEmpty()){
                                        params.put(it,s)
                                    }
                                }
                                // Inside this block `model` is the parsed OpenUrlModel, which
                                // shadows the push model used further down.
                                val model = JsonUtils.fromJson(params.json.toString(),OpenUrlModel::class.java)
                                // type 90 is posted on the bus instead of being shown as a notification
                                if (null != model && model.type == 90){
                                    RxBus.get().post(24,1)
                                    return
                                }
                            }
                        }
                    }
                    val helper = NotifyHelper(this@App)
                    helper.setTitle(model.title ?: "")
                            .setContent(model.body ?: "")
                            .setTicker(model.title ?: "")
                            .setIcon(R.mipmap.ic_launcher, false)
                            .setPriority(1)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(true)
                            .setOngoing(false)
                    if (!model.intent.isNullOrEmpty()) helper.setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(model.intent)))
                    // The id is the current millisecond time truncated to Int, so pushes arriving
                    // at different moments usually get separate notifications instead of replacing
                    // one another.
                    helper.showNotify((System.currentTimeMillis().toInt()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}

package com.briverel.xiaofeng

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briverel.xiaofeng.viewmodel.LoginVM
import com.prisavel.base.http.HttpProvider
import com.prisavel.common.model.UserModel
import com.prisavel.common.utils.LoginHelper
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** What the tests share: a fresh server stand-in that the app is pointed at, a logged-in user, waiting for the app. */
class StandIn {
    val server: StandInServer = StandInServer.start(0)

    init {
        HttpProvider.setServerJUrl(server.baseUrl())
        HttpProvider.resetBaseUrl()
    }

    fun stop() = server.stop()

    /** Logs a phone in by SMS code through the app's LoginVM, then stores the session as LoginAct does. */
    fun login(phone: String = "13800000001"): UserModel {
        val vm = LoginVM()
        var sent = false
        vm.sendCode(1, phone) { sent = true }
        waitUntil { sent }
        vm.login(2, phone, code = server.lastCaptcha(phone, 1))
        waitUntil { vm.userInfo.value != null }
        LoginHelper.get().intoLogin(vm.userInfo.value)
        return vm.userInfo.value!!
    }

    companion object {
        /** Runs the main looper until the condition holds; the app's calls run on real threads against the stand-in. */
        fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        /** The texts shown on a screen, in view order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)
    }
}

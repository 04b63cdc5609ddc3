/*
 * onCreate runs initialize in every process, then initRunOnMain only where the process name equals
 * the package name.
 */
package com.prisavel.base.base.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Application that runs initialize() in every process and initRunOnMain() only in the main one.
 */
abstract class AbsApplication : Application() {

    /**
     * A secondary process such as "pkg:remote" differs; a null name also yields false, so
     * initRunOnMain is skipped.
     */
    val isMainProcess: Boolean
        get() = packageName == getCurrentProcessName()

    override fun onCreate() {
        super.onCreate()
        initialize()
        if (isMainProcess) initRunOnMain()
    }

    open fun initialize() {}

    open fun initRunOnMain() {}

    fun getCurrentProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Below API 28, scans the running processes for this pid; null if the list is missing or
        // has no match.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}

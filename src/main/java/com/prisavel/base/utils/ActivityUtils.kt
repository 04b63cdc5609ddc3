package com.prisavel.base.utils

import android.app.Activity

/**
 * Tracks the app's open activities (fed by AbsActivity's lifecycle) and whether any is started.
 */
object ActivityUtils {

    private val activities = mutableListOf<Activity>()
    private var startedCount = 0

    fun onActivityStarted(activity: Activity) {
        startedCount++
        if (!activities.contains(activity)) activities.add(activity)
    }

    /** Moves the resumed activity to the top of the stack. */
    fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every tracked activity that is not of [clazz]. */
    fun finishOtherActivities(clazz: Class<*>) {
        activities.filter { it.javaClass != clazz }.forEach { it.finish() }
    }

    fun isAppForeground(): Boolean = startedCount > 0
}

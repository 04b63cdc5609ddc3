package com.prisavel.base.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Builds and posts a notification on the app's message channel.
 */
class NotifyHelper(private val context: Context) {

    private val builder = NotificationCompat.Builder(context, CHANNEL_ID)
    private var intent: Intent? = null

    fun setTitle(title: String) = apply { builder.setContentTitle(title) }

    fun setContent(content: String) = apply { builder.setContentText(content) }

    fun setTicker(ticker: String) = apply { builder.setTicker(ticker) }

    /** [icon] is the small icon; with [isLarge] it is also shown as the large icon. */
    fun setIcon(icon: Int, isLarge: Boolean) = apply {
        builder.setSmallIcon(icon)
        if (isLarge) builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
    }

    fun setPriority(priority: Int) = apply { builder.priority = priority }

    fun setWhen(time: Long) = apply { builder.setWhen(time) }

    fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }

    fun setOngoing(ongoing: Boolean) = apply { builder.setOngoing(ongoing) }

    /** The activity intent opened by a tap on the notification. */
    fun setIntent(intent: Intent) {
        this.intent = intent
    }

    fun showNotify(id: Int) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(CHANNEL_NAME).build()
        )
        intent?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        manager.notify(id, builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "message"
        const val CHANNEL_NAME = "消息通知"
    }
}

package com.galvedex.android.feature.notifications.manager

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galvedex.android.feature.notifications.R
import com.galvedex.android.util.ZLog

/**
 * Builds the app's notifications and posts them through the platform's NotificationManager, each
 * on the channel of its kind.
 */
class ZNotificationProvider(private val application: Application) {

    enum class Channel(val id: String, @StringRes val nameResId: Int) {
        SAVED_SEARCH("saved_search", R.string.notification_channel_saved_searches),
        SAVED_HOME("saved_home", R.string.notification_channel_saved_homes),
        HOME_RECOMMENDATION("home_recommendation", R.string.notification_channel_home_recommendations),
        RENTALS("rentals", R.string.notification_channel_rentals),
        GENERAL("general", R.string.notification_channel_general),
    }

    private val notificationManagerCompat = NotificationManagerCompat.from(application)

    /**
     * Creates the channels (Android 8 and later); creating an existing channel again only updates
     * its name, so this is safe to call at every start.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = application.getSystemService(NotificationManager::class.java) ?: return
        Channel.entries.forEach { channel ->
            notificationManager.createNotificationChannel(
                NotificationChannel(channel.id, application.getString(channel.nameResId), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    fun createNotification(channel: Channel, title: String?, message: String?, contentIntent: PendingIntent?): Notification =
        NotificationCompat.Builder(application, channel.id)
            .setSmallIcon(application.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()

    /**
     * Posts the notification; nothing is posted while the user has notifications turned off for
     * the app.
     *
     * @return true if it was posted
     */
    @Suppress("MissingPermission")
    fun notify(notificationId: Int, notification: Notification): Boolean {
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            ZLog.warn("Notifications are turned off for the app; notification $notificationId not shown.")
            return false
        }
        createNotificationChannels()
        notificationManagerCompat.notify(notificationId, notification)
        return true
    }

    fun cancel(notificationId: Int) {
        notificationManagerCompat.cancel(notificationId)
    }
}

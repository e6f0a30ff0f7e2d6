/*
 * Builds the recorder service's ongoing notification and puts the service in the foreground with
 * it. createAndShowNotification first makes sure a notification channel exists. It then builds a
 * custom layout showing the tracking state and a checkbox read from a stored preference, and
 * finally passes the result to startForeground. Every control in the layout carries a
 * PendingIntent that sends one AnalyticsServiceCommand back to the same service class, which
 * handles it and calls this helper again, so each tap redraws the notification.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.galvedex.android.analytics.R
import com.galvedex.android.util.PreferenceUtil

class AnalyticsNotificationHelper {
    /**
     * Set by the first createChannel call on this instance, so later calls return it without
     * asking the system again.
     */
    private var channelId: String? = null

    private val ongoingNotificationId = com.galvedex.android.analytics.R.integer.analytics_recorder_persistent_notification_id

    /**
     * The steps run in a fixed order: the channel id must exist before the builder uses it, and
     * the notification must be built before startForeground receives it.
     */
    fun createAndShowNotification(service: Service, isTracking: Boolean) {
        val channel = createChannel(service)
        val notification = buildNotification(service, channel, isTracking)
        // Calling startForeground again with the same id replaces the notification already shown
        // rather than adding another one.
        service.startForeground(ongoingNotificationId, notification)
    }

    private fun createChannel(service: Service): String {
        return if (channelId != null) {
            channelId!!
        } else {
            // The channel id is fixed, so every start request, each with a new helper, reuses the
            // same channel; the id and the user-visible name are the same string.
            val channelName = "Analytics Recorder"
            channelId = channelName
            val notificationService = service
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second channel.
            notificationService.createNotificationChannel(
                NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
            channelName
        }
    }

    private fun buildNotification(service: Service, channelName: String, isTracking: Boolean): Notification {
        val remoteViews = RemoteViews(service.packageName, R.layout.analytics_recorder_notification_expanded)
        // For example, isTracking true gives the text Tracking State: CURRENTLY TRACKING.
        val pref = "Tracking State: ${if (isTracking) "CURRENTLY TRACKING" else "NOT TRACKING"}"
        remoteViews.setTextViewText(
            R.id.is_tracking_text,
            pref
        )

        // The checkbox mirrors the start-recording preference; an unset preference shows
        // unchecked, as the toggle handler in the service reads it.
        var checkBoxDrawableResId = android.R.drawable.checkbox_off_background
        if (PreferenceUtil.getBoolean(R.string.pref_key_start_recording_when_analytics_recorder_added, false)) {
            checkBoxDrawableResId = android.R.drawable.checkbox_on_background
        }
        remoteViews.setImageViewResource(
            R.id.checkbox_image,
            checkBoxDrawableResId
        )

        // Tapping the checkbox only flips the stored preference; the image changes once the
        // service rebuilds this notification after handling the command.
        remoteViews.setOnClickPendingIntent(
            R.id.checkbox_image,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.TOGGLE_RECORDING_ON_START
            )
        )

        // Each remaining control maps to one command, so adding a button means a layout id here
        // plus a matching branch in the service's processCommand.
        remoteViews.setOnClickPendingIntent(
            R.id.start_recording,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.START_TRACKING
            )
        )

        remoteViews.setOnClickPendingIntent(
            R.id.stop_recording,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.STOP_TRACKING
            )
        )

        remoteViews.setOnClickPendingIntent(
            R.id.clear_record,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.CLEAR_RECORD
            )
        )

        remoteViews.setOnClickPendingIntent(
            R.id.add_signpost,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.ADD_SIGNPOST
            )
        )

        remoteViews.setOnClickPendingIntent(
            R.id.export_json,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.PRODUCE_JSON_RECORD
            )
        )

        remoteViews.setOnClickPendingIntent(
            R.id.stop_service,
            AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                service,
                AnalyticsServiceCommand.STOP_SERVICE
            )
        )

        // The same layout serves as both the collapsed and the expanded view, and the decorated
        // style frames it with the system's standard header.
        return NotificationCompat.Builder(service, channelName)
            .setContentTitle("Analytics Recorder")
            .setContentText("Analytics Recorder")
            .setSmallIcon(com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_disabled)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .build()
    }
}

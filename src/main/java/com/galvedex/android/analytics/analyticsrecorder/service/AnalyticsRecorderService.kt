/*
 * Base class for an unbound service that drives an AnalyticsRecorderTracker provided by a
 * subclass. Each start request is decoded into a command, and the command is applied to the
 * tracker or to a stored preference. The foreground notification is then rebuilt from the
 * tracker's current state. Requests without a recognised command only refresh the notification.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import com.galvedex.android.analytics.R
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog

abstract class AnalyticsRecorderService() : Service() {
    /**
     * Read on every start request, both to run commands and to report isTracking to the
     * notification.
     */
    abstract val tracker: AnalyticsRecorderTracker

    /**
     * Returning null refuses binding, so the service is reached only through start requests such
     * as the notification's PendingIntents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationHelper = AnalyticsNotificationHelper()

        // Null when the intent is null or its command extra is missing or unknown; processCommand
        // then does nothing.
        val command = AnalyticsServiceIntentHelper.getCommandFromIntent(intent)

        processCommand(command)

        // Runs after processCommand so the tracking state shown is the one left by the command.
        notificationHelper.createAndShowNotification(
            service = this,
            isTracking = tracker.isTracking
        )

        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }

    private fun processCommand(command: AnalyticsServiceCommand?) {
        when (command) {
            AnalyticsServiceCommand.STOP_SERVICE -> {
                ZLog.info("STOP_SERVICE")
                stopService()
            }
            AnalyticsServiceCommand.START_TRACKING -> {
                ZLog.info("START_TRACKING")
                tracker.startTracking()
            }
            AnalyticsServiceCommand.STOP_TRACKING -> {
                ZLog.info("STOP_TRACKING")
                tracker.stopTracking()
            }
            AnalyticsServiceCommand.CLEAR_RECORD -> {
                ZLog.info("CLEAR_RECORD")
                tracker.clearRecord()
            }
            AnalyticsServiceCommand.ADD_SIGNPOST -> {
                ZLog.info("ADD_POSTMARK")
                tracker.addSignPost()
            }
            AnalyticsServiceCommand.PRODUCE_JSON_RECORD -> {
                tracker.exportJSON(this@AnalyticsRecorderService)
                ZLog.info("PRODUCE_RECORD")
            }
            AnalyticsServiceCommand.TOGGLE_RECORDING_ON_START -> {
                val startRecordingOnRestart = PreferenceUtil.getBoolean(com.galvedex.android.analytics.R.string.pref_key_start_recording_when_analytics_recorder_added, false)
                // Flips the stored flag; an unset value is read as false, as the notification's
                // checkbox shows it, so the first toggle stores true.
                PreferenceUtil.setBoolean(com.galvedex.android.analytics.R.string.pref_key_start_recording_when_analytics_recorder_added, !startRecordingOnRestart)
            }
            else -> Unit
        }
    }

    private fun stopService() {
        Toast.makeText(this, "Stopping tracking since the foreground service is being killed.", Toast.LENGTH_LONG).show()
        tracker.stopTracking()
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
}

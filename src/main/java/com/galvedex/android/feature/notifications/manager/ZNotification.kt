/*
 * Decides whether an incoming push message should be dropped before any notification is built.
 * shouldSkipCreation first checks the notification-center experiment, then rejects messages with
 * an empty alert, and finally suppresses saved-search, saved-home and home-recommendation pushes
 * whose category the user has turned off locally. Only the suppression path also logs a telemetry
 * event.
 */
package com.galvedex.android.feature.notifications.manager

import androidx.annotation.VisibleForTesting
import com.urbanairship.push.PushMessage
import com.galvedex.android.notificationcenter.NotificationCenterExperimentProvider
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import javax.inject.Inject

class ZNotification @Inject constructor(
    private val ncrExperimentProvider: NotificationCenterExperimentProvider,
) {

    suspend fun shouldSkipCreation(message: PushMessage, notificationId: Int, notificationType: String?): Boolean {
        // While the notification center is enabled nothing is skipped, not even empty alerts;
        // await suspends until the experiment result is known.
        if (ncrExperimentProvider.isNotificationCenterEnabled().await()) {
            return false
        }

        if (message.alert == null || message.alert!!.isEmpty()) {
            ZLog.debug("Got an empty notification. Notification Id assigned was $notificationId")
            return true
        }

        // Before returning true, this logs a SuppressedNotification event whose custom data is
        // built from the id and the type.
        if (shouldSuppressNotification(notificationType)) {
            ZillowTelemetryUtil.logEvent(
                    "SuppressedNotification",
                    generateSuppressedNotificationCustomData(notificationId, notificationType),
                    true
            )
            ZLog.warn("Notification needs to be suppressed as locally stored preference shows that the notification should not have arrived.")
            return true
        }

        return false
    }

    @VisibleForTesting
    internal fun shouldSuppressNotification(pushType: String?): Boolean {

        if (pushType.isNullOrEmpty()) {
            // If the notification type can't be inferred, don't suppress the notification
            ZLog.debug("Notification type could not be inferred. Cannot suppress notification.")
            return false
        }

        // A type is suppressed only when it matches a category whose local toggle is off; an
        // unrelated type, such as a rental push, fails every clause and returns false.
        return NotificationPushType.isSavedSearch(pushType) && !NotificationStateManager.isSavedSearchNotificationsTurnedOnLocally()
            || NotificationPushType.isSavedHome(pushType) && !NotificationStateManager.isSavedHomeNotificationsTurnedOnLocally()
            || NotificationPushType.isHomeRec(pushType) && !NotificationStateManager.isHomeRecommendationNotificationsTurnedOnLocally()
    }

}

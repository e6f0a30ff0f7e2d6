package com.galvedex.android.feature.notifications.manager

/**
 * The telemetry data of a suppressed notification: its type and id.
 */
internal fun generateSuppressedNotificationCustomData(notificationId: Int, notificationType: String?): Map<String, Any?> =
    hashMapOf(
        "NotificationType" to notificationType,
        "NotificationId" to notificationId,
    )

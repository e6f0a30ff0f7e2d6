package com.galvedex.android.notificationcenter

import kotlinx.coroutines.Deferred

/**
 * Tells whether the notification center is enabled.
 */
interface NotificationCenterExperimentProvider {
    /**
     * @return Deferred boolean that indicates if NotificationCenter is enabled.
     */
    fun isNotificationCenterEnabled(): Deferred<Boolean>
}

/*
 * Dagger factory that builds UrbanAirshipTracker from a notification-manager Provider. get creates
 * a new tracker on every call, create wraps a provider in a new factory, and newInstance builds a
 * tracker directly without any caching.
 */
package com.galvedex.android.ui.base.analytics.urbanairship

import com.galvedex.android.notifications.NotificationManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class UrbanAirshipTracker_Factory(
    private val notificationManager: Provider<NotificationManagerInterface>
) : Factory<UrbanAirshipTracker> {
    override fun `get`(): UrbanAirshipTracker = newInstance(notificationManager)

    companion object {
        @JvmStatic
        fun create(notificationManager: Provider<NotificationManagerInterface>):
                UrbanAirshipTracker_Factory = UrbanAirshipTracker_Factory(notificationManager)

        fun newInstance(notificationManager: Provider<NotificationManagerInterface>):
                UrbanAirshipTracker = UrbanAirshipTracker(notificationManager)
    }
}

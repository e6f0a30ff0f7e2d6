package com.galvedex.android.notificationcenter.impl.analytics.definition.catalog

/**
 * Source properties used when user performs an action with the notification setting banner.
 *
 * @property triggerSource trigger source of the action
 */
internal enum class SourceBannerNotificationSetting(val triggerSource: String) {
    /**
     * These strings are sent to analytics as-is, so each must stay exactly as written.
     */
    DEEP_LINK("deep_link"),
    PUSH_NOTIFICATION("push_notification"),
    /**
     * The pipe is part of the value and marks the notification center reached from my_zillow.
     */
    MY_ZILLOW_NOTIFICATION_CENTER("my_zillow|notifications_center")
}

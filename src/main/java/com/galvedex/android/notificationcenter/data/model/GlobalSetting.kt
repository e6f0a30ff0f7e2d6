package com.galvedex.android.notificationcenter.data.model

/**
 * The account-wide setting of each channel (push, email).
 */
data class GlobalSetting(
    val settings: List<NotificationSetting>
)

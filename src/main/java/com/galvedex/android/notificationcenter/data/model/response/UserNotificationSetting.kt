package com.galvedex.android.notificationcenter.data.model.response

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NotificationSetting

/**
 * All of a user's notification settings: the global ones and, per category, one setting a channel.
 */
data class UserNotificationSetting(
    val global: GlobalSetting,
    val categories: Map<CategoryType, List<NotificationSetting>>
)

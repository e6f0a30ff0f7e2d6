/*
 * Suspend contract for reading and updating a user's notification settings on the server; every
 * method wraps its outcome in a Result, so callers handle failure without catching exceptions.
 */
package com.galvedex.android.notificationcenter.impl.data.remote

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting

internal interface NCSettingsRemoteSource {
    suspend fun updateCategorySettings(
        categoryType: CategoryType,
        setting: NotificationSetting
    ): Result<NotificationSetting>

    suspend fun updateGlobalSetting(setting: NotificationSetting): Result<NotificationSetting>

    suspend fun getAllSettings(): Result<UserNotificationSetting>
}

/*
 * Declares the reads and writes of the user's notification settings, each answered as a Flow that
 * callers collect. The reads give the whole set, only the global part, or only the chosen
 * categories, and each write takes one setting and emits a NotificationSetting.
 */
package com.galvedex.android.notificationcenter.data

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import kotlinx.coroutines.flow.Flow

/**
 * The user's notification settings, kept on the server and in the local settings database.
 */
interface NCSettingsRepository {
    /**
     * The emitted value is nullable, so a collector has to handle a missing result as well as a
     * full set of settings.
     */
    fun getAllSettings(fetchStrategy: NCFetchStrategy): Flow<UserNotificationSetting?>

    fun getGlobalSettings(): Flow<GlobalSetting?>

    fun getSettingsByCategory(vararg categories: CategoryType): Flow<Map<CategoryType, List<NotificationSetting>>?>

    fun updateGlobalSetting(setting: NotificationSetting): Flow<NotificationSetting>

    fun updateCategorySettings(categoryType: CategoryType, setting: NotificationSetting): Flow<NotificationSetting>
}

/*
 * Contract for locally stored notification settings. Reads are Flows of the global settings,
 * selected categories, or everything combined. Writes are suspend calls that change one category
 * setting, one global setting, or the whole set at once.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import kotlinx.coroutines.flow.Flow

interface NCSettingsLocalSource {
    fun getGlobalSettings(): Flow<GlobalSetting>
    fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<NotificationSetting>>>
    fun getAllSettings(): Flow<UserNotificationSetting>

    suspend fun updateSettingsByCategory(
        categoryType: CategoryType,
        notificationSetting: NotificationSetting
    )
    suspend fun updateGlobalSetting(notificationSetting: NotificationSetting)
    suspend fun updateAllSettings(allSettings: UserNotificationSetting)
}

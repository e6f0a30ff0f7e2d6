/*
 * Maps between Room rows and the NotificationSetting model in both directions. Global rows hold
 * only a channel and its state, so no frequency is read from or written to them. Category rows
 * also hold a frequency and their category. NotificationSetting has no category field, so the
 * category must be passed in when writing, and it comes back as the map key when reading.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity

internal fun List<GlobalSettingEntity>.toNotificationSettings() = map { it.toNotificationSettings() }

/**
 * Keys are kept unchanged and only each category's row list is converted, in the same order.
 */
internal fun Map<CategoryType, List<CategorySettingEntity>>.toCategorySetting() = mapValues {
    it.value.map { it.toNotificationSettings() }
}
internal fun NotificationSetting.toCategorySettingEntity(category: CategoryType) =
    CategorySettingEntity(
        categoryId = category,
        channel = channel,
        channelSetting = state,
        frequency = frequency,
    )

private fun GlobalSettingEntity.toNotificationSettings() =
    NotificationSetting(
        channel = channel,
        state = channelSetting
    )

private fun CategorySettingEntity.toNotificationSettings() =
    NotificationSetting(
        channel = channel,
        state = channelSetting,
        frequency = frequency
    )

internal fun NotificationSetting.toGlobalSettingEntity() = GlobalSettingEntity(
    channel = channel,
    channelSetting = state,
)

internal fun List<CategoryType>.toCategoryEntityList() = map { it.toCategoryEntity() }

internal fun CategoryType.toCategoryEntity() = CategoryEntity(
    category = this
)

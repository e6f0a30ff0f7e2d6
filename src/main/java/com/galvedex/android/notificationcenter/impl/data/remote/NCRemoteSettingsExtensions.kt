/*
 * Converts the GraphQL results of the settings query and the update mutations into the domain
 * NotificationSetting and UserNotificationSetting models. toUserSettings is the entry point for
 * the full query: it builds the global list with toNotificationSettings and the per-category map
 * with toMapOfCategorySettings. Each setting is converted by a fragment-specific
 * toNotificationSetting, which relies on the toChannel, toChannelSetting and toChannelFrequency
 * converters. Category data is parsed leniently and bad entries are dropped, while global entries
 * are parsed strictly.
 */
package com.galvedex.android.notificationcenter.impl.data.remote

import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.gql.GetAllNotificationSettingsQuery
import com.galvedex.android.notificationcenter.gql.UpdateSavedSearchNotificationSettingsMutation
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.notificationcenter.impl.data.NCExceptions

internal fun GetAllNotificationSettingsQuery.UserNotificationSettings.toUserSettings(): UserNotificationSetting {
    return UserNotificationSetting(
        global = toNotificationSettings(this.globalNotificationSettings),
        categories = toMapOfCategorySettings(this.categoryNotificationSettings)
    )
}

/**
 * No exception is caught here, so one failing global entry makes the whole toUserSettings call
 * throw instead of being skipped.
 */
private fun toNotificationSettings(globalSettings: List<GetAllNotificationSettingsQuery.GlobalNotificationSetting>): GlobalSetting {
    return GlobalSetting(
        globalSettings.map {
            it.globalNotificationSettingsFragment.toNotificationSetting()
        }
    )
}

/**
 * Global settings carry no frequency, so the NotificationSetting constructor's default frequency
 * is used.
 */
internal fun GlobalNotificationSettingsFragment.toNotificationSetting(): NotificationSetting {
    return NotificationSetting(
        channel = this.channel.toChannel(),
        state = this.channelSetting.toChannelSetting()
    )
}

// Categories with an unknown type or without any valid setting are skipped.
private fun toMapOfCategorySettings(categorySettings: List<GetAllNotificationSettingsQuery.CategoryNotificationSetting>): Map<CategoryType, List<NotificationSetting>> {
    // Only InvalidResponseException is swallowed. Any other exception still escapes the mapper.
    return categorySettings.mapNotNull {
        val categoryType = try {
            it.categoryType.toCategoryType()
        } catch (ignored: NCExceptions.InvalidResponseException) {
            null
        }
        // Settings are converted even when the type failed. The null check below decides whether
        // the entry is kept.
        val settingList = toCategoryNotificationSettings(it.notificationSettings)
        if (categoryType == null || settingList.isEmpty()) return@mapNotNull null
        // Duplicate category types collapse in toMap, and the later entry wins; for example, two
        // SAVED_SEARCH entries keep only the second list.
        categoryType to settingList
    }.toMap()
}

/**
 * Each failing setting is dropped on its own. If every entry fails, the list is empty and the
 * caller skips the whole category.
 */
private fun toCategoryNotificationSettings(settings: List<GetAllNotificationSettingsQuery.NotificationSetting>): List<NotificationSetting> {
    return settings.mapNotNull {
        try {
            it.notificationSettingsFragment.toNotificationSetting()
        } catch (ignored: NCExceptions.InvalidResponseException) {
            null
        }
    }
}

/**
 * Only category settings map a frequency in addition to channel and state.
 */
internal fun NotificationSettingsFragment.toNotificationSetting(): NotificationSetting {
    return NotificationSetting(
        channel = this.channel.toChannel(),
        state = this.channelSetting.toChannelSetting(),
        frequency = this.frequency.toChannelFrequency(),
    )
}

/**
 * Saved-search results carry no frequency, so the constructor's default applies, as it does for
 * global settings.
 */
internal fun UpdateSavedSearchNotificationSettingsMutation.SavedSearchNotificationSettings.toNotificationSetting(): NotificationSetting {
    return NotificationSetting(
        channel = this.channel.toChannel(),
        state = this.channelSetting.toChannelSetting(),
    )
}

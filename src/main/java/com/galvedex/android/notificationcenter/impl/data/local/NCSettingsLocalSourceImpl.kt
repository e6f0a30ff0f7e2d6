/*
 * Reads and writes the user's notification settings through the settings DAO, converting stored
 * global and per-category entities to model objects and back. The read methods combine or map DAO
 * flows, so callers get a new model each time those flows emit. Each single write counts existing
 * rows for the channel, inserts when there are none and updates otherwise, then treats a
 * non-positive result as a failure that is logged and thrown. updateAllSettings clears two
 * category types, upserts the global settings, inserts the category rows and then upserts each
 * category setting.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.GlobalSetting
import com.galvedex.android.notificationcenter.data.model.NotificationSetting
import com.galvedex.android.notificationcenter.data.model.response.UserNotificationSetting
import com.galvedex.android.notificationcenter.impl.data.NCExceptions
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity
import com.galvedex.android.reporting.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@ContributesBinding(AppScope::class)
internal class NCSettingsLocalSourceImpl(
    private val settingsDao: NCSettingsDao,
    private val errorReporter: ErrorReporter
) : NCSettingsLocalSource {
    override fun getAllSettings(): Flow<UserNotificationSetting> {
        // combine emits only after both DAO flows have emitted once, then again whenever either of
        // them emits.
        return combine(
            settingsDao.getAllGlobalSettings(),
            settingsDao.getAllCategorySettings()
        ) { globalSetting: List<GlobalSettingEntity>, categorySetting: Map<CategoryType, List<CategorySettingEntity>> ->
            UserNotificationSetting(
                GlobalSetting(globalSetting.toNotificationSettings()),
                categorySetting.toCategorySetting()
            )
        }
    }

    override suspend fun updateAllSettings(allSettings: UserNotificationSetting) {
        settingsDao.deleteCategorySettings(CategoryType.ZILLOW_RENTAL_MANAGEMENT, CategoryType.PROPERTY_MANAGEMENT)
        // A failing global setting throws out of this method and skips all later writes, unlike
        // the category loop below, which catches per setting.
        allSettings.global.settings.forEach { updateGlobalSetting(it) }
        // Category rows are built from the map's keys and inserted before the loop stores any
        // setting under them.
        settingsDao.insertCategory(
            *allSettings.categories.keys.toList().toCategoryEntityList().toTypedArray()
        )
        allSettings.categories.forEach { (category, settings) ->
            settings.forEach { setting ->
                // A setting that could not be stored is reported and the remaining ones are still processed
                try {
                    updateSettingsByCategory(category, setting)
                } catch (e: NCExceptions.LocalSettingWasNotStoredException) {
                    errorReporter.logException(e)
                }
            }
        }
    }

    override fun getGlobalSettings(): Flow<GlobalSetting> = settingsDao
        .getAllGlobalSettings()
        .map { globalSettings -> GlobalSetting(globalSettings.toNotificationSettings()) }

    /**
     * Only the requested categories are read and mapped, not every stored category.
     */
    override fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<NotificationSetting>>> {
        return settingsDao.getCategorySettings(categories).map { listByCategoryType ->
            listByCategoryType.toCategorySetting()
        }
    }

    /**
     * The existing-row count for this category and channel chooses between insert and update; for
     * example, a count of 0 inserts the entity and keeps the first returned row id as an Int.
     */
    override suspend fun updateSettingsByCategory(categoryType: CategoryType, notificationSetting: NotificationSetting) {
        val existingSettings = settingsDao.getCategorySettingsNumber(categoryType, notificationSetting.channel)
        val entity = notificationSetting.toCategorySettingEntity(categoryType)
        val actionResponse = if (existingSettings <= 0) {
            listOf(settingsDao.insertCategorySetting(entity).first().toInt())
        } else {
            listOf(settingsDao.updateCategorySetting(entity))
        }
        // The value is a row id after an insert or an affected-row count after an update, so 0
        // means no row was written. The exception is logged before it is thrown, so a caller that
        // also logs it reports it twice.
        if (actionResponse.first() <= 0) {
            throw NCExceptions.LocalSettingWasNotStoredException("Category setting was not stored")
                .also { errorReporter.logException(it) }
        }
    }

    /**
     * Global rows are matched by channel alone, and the update count is widened to Long so both
     * branches compare like the inserted row id.
     */
    override suspend fun updateGlobalSetting(notificationSetting: NotificationSetting) {
        val existingSettings = settingsDao.getGlobalSettingsNumber(notificationSetting.channel)
        val globalEntity = notificationSetting.toGlobalSettingEntity()
        val actionResponse = if (existingSettings <= 0) {
            listOf(settingsDao.insertGlobalSetting(globalEntity).first())
        } else {
            listOf(settingsDao.updateGlobalSetting(globalEntity).toLong())
        }
        if (actionResponse.first() <= 0) {
            throw NCExceptions.LocalSettingWasNotStoredException("Global setting was not stored")
                .also { errorReporter.logException(it) }
        }
    }
}

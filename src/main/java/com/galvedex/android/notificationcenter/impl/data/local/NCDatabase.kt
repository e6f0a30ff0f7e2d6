/*
 * Declares the Room database holding the notification center's category catalog, per-category
 * settings and global settings, with a single DAO for all access to them.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.notificationcenter.impl.data.local.converter.CategoryConverter
import com.galvedex.android.notificationcenter.impl.data.local.converter.ChannelConverter
import com.galvedex.android.notificationcenter.impl.data.local.converter.FrequencyConverter
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity

/**
 * Version 1 with no exported schema; changing any entity requires a version bump and a migration,
 * or Room will refuse to open an existing database.
 */
@Database(
    entities = [
        CategoryEntity::class,
        CategorySettingEntity::class,
        GlobalSettingEntity::class,
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    CategoryConverter::class,
    ChannelConverter::class,
    FrequencyConverter::class
)
abstract class NCDatabase: RoomDatabase() {
    abstract fun settingsDao(): NCSettingsDao
}

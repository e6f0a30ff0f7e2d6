/*
 * Room DAO over three tables: global settings keyed by channel, category settings keyed by
 * category and channel, and the category catalog. Reads return Flows that emit again whenever a
 * queried table changes, and writes are suspend calls. Inserts ignore conflicts and updates match
 * rows by primary key. A caller can therefore insert, then update when the insert was skipped, or
 * use the count queries to choose between the two.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.Channel
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.impl.data.local.entity.GlobalSettingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NCSettingsDao {
    // Global Settings
    @Query("SELECT * FROM GlobalSetting")
    fun getAllGlobalSettings(): Flow<List<GlobalSettingEntity>>

    @Query("SELECT COUNT() FROM GlobalSetting WHERE channel=:channel")
    suspend fun getGlobalSettingsNumber(channel: Channel): Int
    /**
     * Returns one row id per argument; a conflicting row is left as it is and its id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertGlobalSetting(vararg setting: GlobalSettingEntity): List<Long>

    @Update
    suspend fun updateGlobalSetting(vararg setting: GlobalSettingEntity): Int

    // Category Settings
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCategorySetting(vararg setting: CategorySettingEntity): List<Long>

    @Query("SELECT COUNT() FROM CategorySetting WHERE categoryId=:category AND channel=:channel")
    suspend fun getCategorySettingsNumber(category: CategoryType, channel: Channel): Int

    @Update
    suspend fun updateCategorySetting(vararg setting: CategorySettingEntity): Int

    /**
     * This is an inner join, so a category with no setting rows is missing from the map. Each key
     * groups that category's CategorySetting rows.
     */
    @Query(
        "SELECT * FROM Category " +
                "JOIN CategorySetting ON Category.category = CategorySetting.categoryId"
    )
    fun getAllCategorySettings(): Flow<Map<CategoryType, List<CategorySettingEntity>>>

    @Query(
        "SELECT * FROM Category " +
                "JOIN CategorySetting ON Category.category = CategorySetting.categoryId " +
                "WHERE Category.category IN (:categories)"
    )
    fun getCategorySettings(categories: List<CategoryType>): Flow<Map<CategoryType, List<CategorySettingEntity>>>

    /**
     * An empty argument expands to an empty IN list, which matches no rows.
     */
    @Query("DELETE FROM CategorySetting WHERE categoryId IN (:categories)")
    suspend fun deleteCategorySettings(vararg categories: CategoryType)

    // Categories Catalog
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCategory(vararg categories: CategoryEntity)
}

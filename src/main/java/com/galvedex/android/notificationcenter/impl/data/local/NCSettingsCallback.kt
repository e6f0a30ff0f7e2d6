/*
 * Room callback that runs when the database file is first created. It fills the Category table
 * with one row per CategoryType, so the DAO's joins against the catalog can find every category.
 */
package com.galvedex.android.notificationcenter.impl.data.local

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.impl.data.local.converter.CategoryConverter

@Suppress("Detekt.UseDataClass")
class NCSettingsCallback(
    private val categoryConverter: CategoryConverter
): RoomDatabase.Callback() {

    @SuppressLint("Recycle")
    override fun onCreate(db: SupportSQLiteDatabase) {
        fillCategoriesCatalog(db)
    }

    // Seeds the Category table with every known category type
    private fun fillCategoriesCatalog(db: SupportSQLiteDatabase) {
        for (category in CategoryType.entries) {
            val contentValues = ContentValues()
            // Using the same converter that Room applies to CategoryType keeps the seeded values
            // equal to what the DAO's joins and IN filters compare against.
            contentValues.put("category", categoryConverter.fromCategoryType(category))
            // CONFLICT_IGNORE skips a category that is already present instead of failing the
            // create step.
            db.insert("Category", SQLiteDatabase.CONFLICT_IGNORE, contentValues)
        }
    }

    companion object
}

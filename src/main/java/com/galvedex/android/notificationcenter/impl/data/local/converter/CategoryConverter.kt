/*
 * Stores CategoryType in Room columns as its constant name and reads it back by that same name.
 */
package com.galvedex.android.notificationcenter.impl.data.local.converter

import androidx.room.TypeConverter
import com.galvedex.android.notificationcenter.data.model.CategoryType
import javax.inject.Inject

/**
 * Room DB value converter custom type [CategoryType]
 */
class CategoryConverter @Inject constructor() {

    /**
     * enumValueOf throws IllegalArgumentException when the stored text matches no constant, so
     * renaming a constant breaks reading older rows.
     */
    @TypeConverter
    fun toCategoryType(value: String) = enumValueOf<CategoryType>(value)

    @TypeConverter
    fun fromCategoryType(value: CategoryType) = value.name
}

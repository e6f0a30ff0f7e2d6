/*
 * Room table Category, keyed by the category value itself, so each CategoryType can appear at most
 * once.
 */
package com.galvedex.android.notificationcenter.impl.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.notificationcenter.data.model.CategoryType

@Entity(tableName = "Category")
data class CategoryEntity(
    @PrimaryKey val category: CategoryType
)

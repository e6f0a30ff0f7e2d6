/*
 * Declares the suspend operations on property condition components and their items: reading
 * components and items, listing unused item types, marking item conditions, storing attributes,
 * and creating or removing items. Most calls return RepoResult, but getPropertyComponentItem and
 * storeItemAttributes return ItemResult with PropertyConditionApiErrorDto as the error type, so
 * callers handle two result shapes.
 */
package com.galvedex.android.property.condition.data.repositories.pub

import com.galvedex.android.property.condition.data.model.ItemResult
import com.galvedex.android.property.condition.data.request.ItemAttributeRequest
import com.galvedex.android.property.condition.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.data.response.PropertyConditionComponent
import com.galvedex.android.property.condition.data.response.PropertyItem
import com.galvedex.android.property.condition.data.response.PropertyItemType
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus
import com.callano.networking.models.RepoResult

interface ComponentRepository {
    /**
     * The include flags default to null, so callers can pass only the ones they need. Because they
     * are nullable rather than defaulting to false, an omitted flag stays distinct from an
     * explicit false.
     */
    suspend fun getPropertyConditionComponents(
        propertyConditionId: Long,
        includeItems: Boolean? = null,
        includeItemAttributes: Boolean? = null,
        includeItemImages: Boolean? = null,
        includeItemLatestActivity: Boolean? = null
    ): RepoResult<List<PropertyConditionComponent>>

    suspend fun getPropertyComponentItem(
        itemId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): ItemResult<PropertyItem, PropertyConditionApiErrorDto>

    suspend fun getPropertyComponentItems(
        propertyComponentId: Long,
        includeItemImages: Boolean?,
        includeItemAttributes: Boolean?
    ): RepoResult<List<PropertyItem>>

    suspend fun getUnusedItemTypes(): RepoResult<List<PropertyItemType>>

    suspend fun markItemsCondition(
        propertyConditionId: Long,
        condition: ItemStatus
    ): RepoResult<Unit>

    suspend fun storeItemAttributes(
        itemId: Long,
        itemVersionId: Long,
        itemAttributes: List<ItemAttributeRequest>,
        override: Boolean
    ): ItemResult<Unit, PropertyConditionApiErrorDto>

    suspend fun createPropertyItem(
        propertyComponentId: Long, label: String, itemType: String
    ): RepoResult<Boolean>

    /**
     * override defaults to false, so a plain call passes false.
     */
    suspend fun removePropertyItem(propertyItemId: Long, override: Boolean = false): RepoResult<Unit>

}

/*
 * Holds one property item read from JSON, with its attributes, images and latest version, and
 * derives its status from the attribute of type Condition.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.ui.items.overview.state.ItemStatus

@JsonClass(generateAdapter = true)
data class PropertyItem(
    val propertyComponentId: Long?,
    val displayName: String?,
    val propertyItemType: String?,
    val isDefaultItem: Boolean?,
    val attributes: List<ItemAttributeDto>?,
    val images: List<ItemImageDto>?,
    val latestVersion: LatestVersionDto,
    val order: Long?,
    val itemId: Long,
) {
    /**
     * Finds the first Condition attribute and returns the ItemStatus whose backendName equals that
     * attribute's value; first throws if no entry matches, and the compared value is null when
     * attributes or that attribute is missing.
     */
    val itemStatus: ItemStatus
        get() = ItemStatus.entries.first { it.backendName == attributes?.find { attribute -> attribute.type == AttributeType.Condition }?.value }
}

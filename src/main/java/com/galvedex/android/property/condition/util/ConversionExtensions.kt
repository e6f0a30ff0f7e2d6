/*
 * Turns backend image and component data into UI models.
 */
package com.galvedex.android.property.condition.util

import com.galvedex.android.property.condition.data.response.ItemImageDto
import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType
import com.galvedex.android.property.condition.ui.shared.PhotoUi

fun List<ItemImageDto>.toPhotoUi(): List<PhotoUi> {
    val photos = map { dto: ItemImageDto -> PhotoUi.PhotoUrl(dto.itemImageId, dto.itemId, dto.imageUrl) }
    // Fewer than eight photos gets a trailing AddPhoto tile, so 7 photos yield 8 items and 8
    // photos stay 8.
    return if (photos.size < 8) {
        photos + PhotoUi.AddPhoto
    } else {
        // no need to add more if we already have max images
        photos
    }
}

fun String?.toComponentType(): ComponentType {
    // Null or unknown names fall back to Custom.
    return ComponentType.entries.find { it.backendName == this } ?: ComponentType.Custom
}

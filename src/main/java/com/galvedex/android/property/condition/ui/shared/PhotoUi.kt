package com.galvedex.android.property.condition.ui.shared

/**
 * Photo display model.
 *
 * - [AddPhoto]: a tile for adding a photo.
 * - [PhotoUrl]: a photo shown from its URL.
 */
sealed interface PhotoUi {
    /**
     * itemId is private, so only id and url can be read from outside.
     */
    data class PhotoUrl(val id: Long, private val itemId: Long, val url: String) : PhotoUi

    data object AddPhoto : PhotoUi
}

/*
 * Holds the list of item images returned by the backend, with a Moshi-generated adapter.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetItemImagesResponseDto(
    val itemImages: List<ItemImageDto>
)

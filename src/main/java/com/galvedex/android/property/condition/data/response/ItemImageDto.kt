package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

/**
 * Every field is non-null with no default, so the adapter needs all four keys.
 */
@JsonClass(generateAdapter = true)
data class ItemImageDto(
  val itemImageId: Long,
  val imageUrl: String,
  val order: Long,
  val itemId: Long
)

/*
 * Request body pairing an item id with message tokens, both nullable.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreItemImagesRequestDto(
  val propertyItemId: Long?,
  val messageTokens: List<String>?,
)

/*
 * Response body wrapping one required PropertyItem under the key "item".
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPropertyItemResponseDto(
  public val item: PropertyItem
)

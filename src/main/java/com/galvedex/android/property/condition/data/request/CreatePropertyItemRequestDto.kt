/*
 * Wraps a CreatePropertyItem under the single JSON key item.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatePropertyItemRequestDto(
  public val item: CreatePropertyItem,
)

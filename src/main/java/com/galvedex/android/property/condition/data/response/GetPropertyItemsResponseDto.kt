/*
 * Response body whose item list may be null or absent.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPropertyItemsResponseDto(
  public val items: List<PropertyItem>?
)

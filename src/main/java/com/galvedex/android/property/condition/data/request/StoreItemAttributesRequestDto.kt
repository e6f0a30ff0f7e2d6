/*
 * Request body that pairs a list of attribute requests with optional ids; override defaults to
 * false when omitted.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StoreItemAttributesRequestDto(
  public val itemAttributes: List<ItemAttributeRequest>,
  public val itemVersionId: Long?,
  public val propertyItemId: Long?,
  public val override: Boolean? = false,
)

/*
 * Request body pairing an attribute type with its value, serialized by Moshi.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.data.response.AttributeType

@JsonClass(generateAdapter = true)
public data class ItemAttributeRequest(
  public val type: AttributeType,
  public val `value`: String,
)

/*
 * Attribute of an item, with its own id and its item's id; type and value may be absent.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ItemAttributeDto(
  public val itemAttributeId: Long,
  public val itemId: Long,
  public val type: AttributeType? = null,
  public val `value`: String? = null
)

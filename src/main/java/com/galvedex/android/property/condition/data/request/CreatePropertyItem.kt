/*
 * Holds the fields for a new property item; only propertyItemType may be null.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatePropertyItem(
  public val propertyComponentId: Long,
  public val displayName: String,
  public val propertyItemType: String?,
)

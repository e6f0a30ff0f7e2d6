/*
 * Describes an association record whose four identifying fields are all nullable and default to
 * null, so any of them can be absent from the JSON.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Links a property condition to a source entity.
 */
@JsonClass(
  generateAdapter = true
)
/**
 * As a data class, equality and hashCode compare all four fields, so two records holding the same
 * values, nulls included, are equal.
 */
@StabilityInferred(parameters = 1)
public data class PropertyConditionAssociationDto(
  @Json(name = "propertyConditionAssociationId")
  public val propertyConditionAssociationId: Long? = null,
  @Json(name = "propertyConditionId")
  public val propertyConditionId: Long? = null,
  @Json(name = "sourceId")
  public val sourceId: Long? = null,
  @Json(name = "sourceType")
  public val sourceType: String? = null,
)

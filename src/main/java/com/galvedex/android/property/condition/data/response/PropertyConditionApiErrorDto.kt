/*
 * Holds an API error's message, which may be null, and its required data payload; a missing or
 * null data value is rejected when decoding.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
@StabilityInferred(parameters = 1)
public data class PropertyConditionApiErrorDto(
  @Json(name = "message")
  public val message: String?,
  @Json(name = "data")
  public val `data`: PropertyConditionErrorData,
)

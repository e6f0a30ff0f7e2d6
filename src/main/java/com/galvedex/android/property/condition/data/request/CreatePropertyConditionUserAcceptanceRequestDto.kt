/*
 * Wraps one PropertyConditionUserAcceptance under the JSON key userAcceptance, serialized by
 * CreatePropertyConditionUserAcceptanceRequestDtoJsonAdapter.
 */
package com.galvedex.android.property.condition.data.request

import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance

@JsonClass(generateAdapter = true)
public data class CreatePropertyConditionUserAcceptanceRequestDto(
  public val userAcceptance: PropertyConditionUserAcceptance,
)

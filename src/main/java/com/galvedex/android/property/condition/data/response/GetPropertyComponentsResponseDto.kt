/*
 * Wraps the components list of a components response, read by Moshi.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetPropertyComponentsResponseDto(
  public val components: List<PropertyConditionComponent>
)

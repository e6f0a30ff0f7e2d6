package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

/**
 * The "data" of an API error; an unknown error type reads as null.
 */
@JsonClass(generateAdapter = true)
public data class PropertyConditionErrorData(
  public val propertyConditionErrorType: PropertyConditionErrorType?
)

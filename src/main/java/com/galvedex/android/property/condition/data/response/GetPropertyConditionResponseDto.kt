/*
 * Wraps a property condition that may be null or absent in the response.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPropertyConditionResponseDto(
    val propertyCondition: PropertyConditionDto?
)

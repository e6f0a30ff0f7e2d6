/*
 * Wraps the list of acceptance records found under the acceptances key.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyConditionUserAcceptancesDto(
    val acceptances: List<PropertyConditionUserAcceptance>,
)

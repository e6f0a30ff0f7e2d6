/*
 * Holds a property condition step string and its completion flag, both nullable and defaulting to
 * null.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class PropertyConditionStepDataDto(
    val step: String? = null,
    val isComplete: Boolean? = null,
)

/*
 * Pairs a property condition action with its primary flag; both are nullable and default to null
 * when absent.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class PropertyConditionStateActionDto(
    val actionName: PropertyConditionsAction? = null,
    val isPrimaryAction: Boolean? = null,
)

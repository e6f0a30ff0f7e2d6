/*
 * Holds one property component: a required id, plus an optional condition id, name, type, order
 * and list of items.
 */
package com.galvedex.android.property.condition.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class PropertyConditionComponent(val propertyComponentId: Long, val propertyConditionId: Long?,
        val name: String?, val type: String?, val order: Int?, val items: List<PropertyItem>?)

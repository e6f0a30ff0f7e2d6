/*
 * Holds one item's id, display label and review status for the overview.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PropertyItemState(
    val id: Long,
    val label: String,
    val status: ItemStatus
)

/*
 * Holds one component with its item callouts; hasBeenUpdated is true when any callout has left
 * NotReviewed, and false for an empty list.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PropertyComponentState(
    val id: Long,
    val label: String,
    val type: ComponentType,
    val itemCallouts: List<PropertyItemState>
) {
    /**
     * Computed on first read and cached per instance; copy creates a new instance, so it is
     * computed again from that instance's callouts.
     */
    val hasBeenUpdated by lazy {
        itemCallouts.any { it.status != ItemStatus.NotReviewed }
    }
}

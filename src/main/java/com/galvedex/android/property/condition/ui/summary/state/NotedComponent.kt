/*
 * Holds a component that has noted conditions, identified by id, and counts all of its noted item
 * labels.
 */
package com.galvedex.android.property.condition.ui.summary.state

import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType

data class NotedComponent(
    val id: Long,
    val componentType: ComponentType,
    val label: String,
    val conditions: List<Condition>
) {
    /**
     * Recomputed on each read. For example, conditions with 2 and 3 labels give 5.
     */
    val notedItemsCount
        get() = conditions.sumOf { it.notedItemLabels.size }
}

/*
 * Pairs a component's type and display label with its per-item condition entries, which the list
 * type allows to be empty.
 */
package com.galvedex.android.property.condition.ui.conditiondetails.state

import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType

data class ComponentConditionDetails(
    val componentType: ComponentType,
    val label: String,
    val items: List<ComponentConditionDetailsItem>
)

/*
 * Holds one summary component: its label, its ComponentType and the Item entries in it.
 */
package com.galvedex.android.property.condition.ui.summary.state

import com.galvedex.android.property.condition.ui.items.overview.state.ComponentType

data class Component(
    val label: String,
    val componentType: ComponentType,
    val items: List<Item>
)

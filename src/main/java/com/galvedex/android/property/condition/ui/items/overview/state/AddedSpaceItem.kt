package com.galvedex.android.property.condition.ui.items.overview.state

/**
 * An item type that can be added to a space: its backend type and its label.
 */
data class AddedSpaceItem(
    val id: String,
    val label: String,
)

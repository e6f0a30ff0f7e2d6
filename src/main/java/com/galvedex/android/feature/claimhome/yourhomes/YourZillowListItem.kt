/*
 * Describes one adapter row: its view type plus an optional mappable item. Equality and the hash
 * both use the two fields, so two rows are equal only when both match. The hash combines them with
 * a multiplier of 31, counting a null item as 0.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.mappable.MappableItem

class YourZillowListItem(val viewType: ViewType, val mappableItem: MappableItem? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YourZillowListItem) return false

        if (viewType != other.viewType) return false
        if (mappableItem != other.mappableItem) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewType.hashCode()
        result = 31 * result + (mappableItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "YourZillowListItem(viewType=$viewType, mappableItem=$mappableItem)"
    }
}

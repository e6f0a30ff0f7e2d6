/*
 * Wraps one MappableItem for launching the share-with-case-manager flow. Two instances are equal
 * exactly when their items are equal, and the hash follows the item's own.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

public class LaunchRentalShareWithCaseManager(public val mappableItem: MappableItem) : HdpNavigationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LaunchRentalShareWithCaseManager) return false
        if (mappableItem != other.mappableItem) return false
        return true
    }

    /**
     * Returns the item's hash unchanged, which matches equals comparing only that single property.
     */
    override fun hashCode(): Int {
        return mappableItem.hashCode()
    }

    override fun toString(): String {
        return "LaunchRentalShareWithCaseManager(mappableItem=$mappableItem)"
    }


}

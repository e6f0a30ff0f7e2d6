package com.galvedex.android.showcase.ui

import androidx.compose.runtime.Immutable

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType

/**
 * Wraps the list of modules configuration needed to render Showcase Hdp, to guarantee
 * equals and distinct until changed, we implement the equals, hashCode and toString methods
 */
@Immutable
class ShowcaseHdpModulesState(
    val combinedOrderedModuleTypesList: List<ModuleLocationAndType>? = null
) {
    /**
     * Extract the module types, in list order, whose location matches the given module location
     */
    fun extractModulesFromList(moduleLocation: ModuleLocation) =
        combinedOrderedModuleTypesList?.filter {
            // Order of the combined list is kept; a null list yields an empty list rather than
            // null.
            it.location == moduleLocation
        }?.map {
            it.type
        } ?: emptyList()

    /**
     * Equality is by list content, so a new instance holding an equal list counts as unchanged and
     * does not trigger recomposition downstream.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowcaseHdpModulesState) return false

        if (combinedOrderedModuleTypesList != other.combinedOrderedModuleTypesList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, where two null lists compare equal.
        return combinedOrderedModuleTypesList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShowcaseHdpModulesState(combinedOrderedModuleTypesList=$combinedOrderedModuleTypesList)"
    }
}

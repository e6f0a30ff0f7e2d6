package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.TriggerObject

/**
 * Contains trigger objects for manage tours feature
 */
enum class ManageToursTriggerObject(
    override val value: String
) : TriggerObject {
    /**
     * Sent string is value, so renaming the constant does not change reported data.
     */
    MANAGE_TOURS_NAV_ITEM("manage_tours_nav_item")
}

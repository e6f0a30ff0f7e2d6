package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.TriggerLocation

/**
 * Contains trigger locations for manage tours feature
 */
enum class ManageToursTriggerLocation (
    override val value: String
) : TriggerLocation {
    /**
     * Sent string is value, so renaming the constant does not change reported data.
     */
    MANAGE_TOURS("manage_tours")
}

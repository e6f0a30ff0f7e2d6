package com.galvedex.android.touring.managetours.impl.analytics

import com.galvedex.android.illuminate.analytics.TriggerSource

/**
 * Contains trigger sources for manage tours feature
 */
enum class ManageToursTriggerSource(
    override val value: String
) : TriggerSource {
    /**
     * Sent string is value, so renaming the constant does not change reported data.
     */
    NAV_BAR("nav_bar")
}

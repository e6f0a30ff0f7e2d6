package com.galvedex.android.upsell.provider.pub

import com.galvedex.android.upsell.provider.pub.data.UpsellEligibilityData

/**
 * This is base interface for classes responsible to determine if eligibility for hdp upsell.
 * Implement classes to determine is user eligible for upsell or not from specific upsell destinations
 */
interface UpsellEligibilityChecker {
    /**
     * Returns true when the upsell may be shown for the given home, links, lead types and surface.
     */
    fun isEligibleForDisplay(data: UpsellEligibilityData): Boolean
}

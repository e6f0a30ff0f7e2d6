package com.galvedex.android.upsells.ctap

/**
 * The decision is made per button; returning false keeps the standard navigation.
 */
interface CtaProviderNavigationOverride {
    /**
     * Implement this function to override standard CTAP navigation
     * @return Whether this function overrides navigation events
     *         true -> Standard navigation behavior will be omitted but measurability events will still occur
     */
    fun overrideNavigationEvent(ctaButton: CtaButton): Boolean
}

package com.galvedex.android.ctaprovider

/**
 * Lets a screen take over what a click on a CTA button opens.
 */
fun interface CtaProviderNavigationOverride {
    /**
     * @return true when this override handled the navigation, so the provider's own navigation is
     *         skipped (its measurability events are still sent); false keeps the standard navigation.
     */
    fun overrideNavigationEvent(ctaButton: CtaButton): Boolean
}

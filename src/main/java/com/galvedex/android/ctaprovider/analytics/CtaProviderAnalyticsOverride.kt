package com.galvedex.android.ctaprovider.analytics

import com.galvedex.android.ctaprovider.CtaButton

/**
 * Lets a screen report a CTA button click itself.
 */
fun interface CtaProviderAnalyticsOverride {
    /**
     * @return true when this override sent the analytics event, so the provider's default event is
     *         not sent; false lets the provider send it as well.
     */
    fun overrideAnalyticsEvent(ctaButton: CtaButton): Boolean
}

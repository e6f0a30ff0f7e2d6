/*
 * A hook that takes a tapped CTA button and returns a Boolean about overriding its analytics
 * event.
 */
package com.galvedex.android.upsells.ctap

interface CtaProviderAnalyticsOverride {
    fun overrideAnalyticsEvent(ctaButton: CtaButton): Boolean
}

package com.galvedex.android.showcase.module.explainer.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * Envelope data for Explainer Module
 */
enum class ExplainerEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
): ShowcaseEnvelopeInfo {
    // The on-boarding banner is displayed
    SHOWCASE_INFO_BANNER_DISPLAYED("4", "1", "3887", "1"),
    // The on-boarding modal is displayed
    SHOWCASE_INFO_MODAL_DISPLAYED("4", "1", "3893", "1"),
    // The on-boarding banner is clicked
    SHOWCASE_INFO_BANNER_CLICKED("4", "1", "3890", "1"),
    // The last on-boarding modal page is displayed
    SHOWCASE_INFO_MODAL_END_DISPLAYED("4", "1", "3896", "1"),
    // The on-boarding modal is dismissed
    SHOWCASE_INFO_MODAL_DISMISSED("4", "1", "3899", "1"),
    // The Explainer exposes the "Contact Agent" event
    SHOWCASE_CONTACT_AGENT("104", "1", "730", "10"),
}

/*
 * Lists envelope identifiers for three toolbar analytics events. Each entry fixes the template,
 * template version, event type and event type version strings that ShowcaseEnvelopeInfo exposes,
 * in constructor order.
 */
package com.galvedex.android.showcase.module.toolbar.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

enum class ShowcaseToolbarEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
) : ShowcaseEnvelopeInfo {

    SHOWCASE_AGENT_PROFILE_ICON_CLICKED("103", "1", "6170", "1"),
    SHOWCASE_CONTACT_AGENT("104", "1", "730", "10"),
    SHOWCASE_HDP_CLICK_ON_OVERFLOW_MENU("103", "1", "3662", "1")
}

/*
 * Enumerates the showcase features that can be switched on, pairing each with the string name of
 * the toggle it corresponds to.
 */
package com.galvedex.android.showcase.module.features

enum class ShowcaseFeature(val featureToggleName: String) {

    CONTACT_LISTING_AGENT_CTA(featureToggleName = "contactListingAgentCta"),
    AGENT_PROFILE(featureToggleName = "agentProfileEntryPoint"),
    BETH_EMAIL(featureToggleName = "bethEmail"),
    GBR(featureToggleName = "gbr"),
    FPOM(featureToggleName = "fpom"),
    HERO_CAROUSEL("heroCarousel"),
    MAP_DOT(featureToggleName = "mapDot")

}

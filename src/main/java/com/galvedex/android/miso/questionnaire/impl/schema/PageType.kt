/*
 * Lists the questionnaire's page types, each with an optional trigger name and an event type
 * version id. Entries that have a trigger name use the miso_questionnaire|<page> form and keep
 * version "4". Unknown, CreatingSellingOptions and Login have no trigger name.
 */
package com.galvedex.android.miso.questionnaire.impl.schema

/**
 * Both parameters are nullable; an entry that omits them gets null and "4".
 */
enum class PageType(val triggerName: String? = null, val eventTypeVersionId: String? = "4") {
    /**
     * eventTypeVersionId for [Unknown] refers to v4 (default).
     */
    Unknown(),
    /**
     * eventTypeVersionId for [CreatingSellingOptions] refers to v4 (default).
     */
    CreatingSellingOptions(),
    AddressConfirmation("miso_questionnaire|address_confirmation"),
    ContactEmail("miso_questionnaire|contact_email"),
    ContactName("miso_questionnaire|contact_name"),
    ContactPhone("miso_questionnaire|contact_phone"),
    FeaturesCountertops("miso_questionnaire|features_countertops"),
    FeaturesEntryCommunities("miso_questionnaire|features_entry_communities"),
    FeaturesFlags("miso_questionnaire|features_flags"),
    HomeFactsBasement("miso_questionnaire|home_facts_basement"),
    HomeFactsBedsBaths("miso_questionnaire|home_facts_beds_baths"),
    HomeFactsExterior("miso_questionnaire|home_facts_exterior"),
    HomeQualityBathroom("miso_questionnaire|home_quality_bathroom"),
    HomeQualityExterior("miso_questionnaire|home_quality_exterior"),
    HomeQualityKitchen("miso_questionnaire|home_quality_kitchen"),
    HomeQualityLivingRoom("miso_questionnaire|home_quality_living_room"),
    Login(),
    /**
     * The only entry that overrides eventTypeVersionId, setting it to "1"; it also has no trigger
     * name.
     */
    Abad(eventTypeVersionId = "1"),
    MovingPartners("miso_questionnaire|moving_partners"),
    MovingTimeline("miso_questionnaire|moving_timeline"),
    AddressConfirmationTermination("miso_questionnaire|termination_address_confirmation"),
    MovingPartnersTermination("miso_questionnaire|termination_moving_partners");

    /**
     * Empty, but declaring it lets other code add extension members on PageType.Companion.
     */
    companion object
}

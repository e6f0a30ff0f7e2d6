package com.galvedex.android.analytics.model

/**
 * One clickstream event as fixed values: the envelope, trigger and semantic blocks plus the
 * context blocks it carries. `AnalyticsRepository` turns it into the clickstream schema.
 */
data class ClickStreamModel(
    val envelope: EnvelopeBlock,
    val trigger: TriggerBlock,
    val semantic: SemanticBlock,
    val contextualSchemaBlocks: ContextualSchemaBlocks = ContextualSchemaBlocks(),
)

/** Event template id and version ([action], [lane]) and event type id and version ([context], [surface]). */
data class EnvelopeBlock(
    val action: String,
    val lane: String,
    val context: String,
    val surface: String,
)

data class TriggerBlock(
    val trigger: String,
    val currentPage: String,
    val triggerObject: String,
    val destinationPage: String,
)

data class SemanticBlock(
    val semanticCategory: String,
    val semanticAction: List<String> = emptyList(),
)

/** The context blocks of an event; a block left null is not sent. */
data class ContextualSchemaBlocks(
    val buildingInfoLite: BuildingInfoLite? = null,
    val propertyInformationLite: PropertyInformationLite? = null,
    val hdpMortgageRowDetails: HdpMortgageRowDetailsLite? = null,
    val financingCta: FinancingCtaLite? = null,
    val personalizedPaymentModalDetailsLite: PersonalizedPaymentModalDetailsLite? = null,
)

/** The rental building an event is about. */
data class BuildingInfoLite(
    val lotId: Long?,
    val providerListingId: String?,
    val cityId: Int?,
    val zipCode: String?,
)

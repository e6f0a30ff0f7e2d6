/*
 * Each eventName is lowercase snake_case. The names page_display, questionnaire_loaded and
 * abad_interaction equal literals that QuestionnaireAnalyticsImpl writes itself, so renaming
 * either side splits the reports.
 */
package com.galvedex.android.miso.questionnaire.analytics.models

/** The questionnaire's analytics events, each under the name it is monitored by. */
enum class QuestionnaireAnalyticEvents(val eventName: String) {
    AbadDisplay("abad_display"),
    AbadInteraction("abad_interaction"),
    ButtonTapped("button_tapped"),
    LoginPageDisplay("login_page_display"),
    /**
     * Offer creation, prefill and answer upserts each report one of three outcomes: Empty, Error
     * or Success.
     */
    OfferCreationEmpty("offer_creation_empty"),
    OfferCreationError("offer_creation_error"),
    OfferCreationSuccess("offer_creation_success"),
    PageDisplay("page_display"),
    PrefillEmpty("prefill_empty"),
    PrefillError("prefill_error"),
    PrefillSuccess("prefill_success"),
    /**
     * Eligibility events come in pairs, one pair for the property and one for the schema.
     */
    PropertyEligible("property_eligible"),
    PropertyNotEligible("property_not_eligible"),
    QuestionnaireCreated("questionnaire_created"),
    QuestionnaireLoaded("questionnaire_loaded"),
    SchemaEligible("schema_eligible"),
    SchemaNotEligible("schema_not_eligible"),
    TerminationPageDisplay("termination_page_display"),
    UpsertAnswersEmpty("upsert_answers_empty"),
    UpsertAnswersError("upsert_answers_error"),
    UpsertAnswersSuccess("upsert_answers_success"),
    WebHandoff("web_handoff"),
}

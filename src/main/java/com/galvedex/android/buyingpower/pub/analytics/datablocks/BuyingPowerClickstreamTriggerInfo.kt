/*
 * Lists fixed bundles of four trigger strings, one bundle for each view, interaction or impression
 * on the input collection page, detail page, home loans tab, result page and the search and
 * home-details entry points. A caller picks a constant and reads all four fields together, so none
 * of these strings are built by hand elsewhere. The type field only ever holds view, interaction
 * or impression. Many strings repeat across constants, yet each constant owns its own literals, so
 * editing one entry leaves the others unchanged.
 */
package com.galvedex.android.buyingpower.pub.analytics.datablocks

/**
 * Arguments are positional: location, type, object, source. Swapping two of them in a new entry
 * still compiles but yields mismatched values.
 */
enum class BuyingPowerClickstreamTriggerInfo(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    /**
     * Page-view entries use the placeholder object no_trigger_object and repeat the location as
     * their source.
     */
    BP_INPUT_COLLECTION_VIEW("bp_input_collection_page", "view", "no_trigger_object", "bp_input_collection_page"),
    BP_INPUT_COLLECTION_FIELD_INTERACTION("bp_input_collection_page", "interaction", "bp_input_collection_page", "bp_input_field"),
    BP_INPUT_COLLECTION_SUBMIT_BUTTON("bp_input_collection_page", "interaction", "bp_input_collection_page", "bp_button"),
    BP_INPUT_COLLECTION_BACK_BUTTON("bp_input_collection_page", "interaction", "bp_input_collection_page", "bp_back_button"),
    BP_INPUT_COLLECTION_FIELD_ERROR("bp_input_collection_page", "impression", "bp_input_collection_page", "bp_input_collection_page_field_error"),
    BP_INPUT_COLLECTION_ERROR("bp_input_collection_page", "impression", "bp_input_collection_page", "bp_input_collection_page_error"),
    BP_DETAILS_VIEW("bp_detail_page", "view", "no_trigger_object", "bp_detail_page"),
    BP_DETAILS_BACK_BUTTON("bp_detail_page", "interaction", "bp_detail_page", "bp_back_button"),
    /**
     * Detail-page object strings such as bp_detail_page_loan_terms and bp_detail_page_budget equal
     * pageName values in AnalyticsPageNameEnum, but they are separate literals, so renaming one
     * side does not update the other.
     */
    BP_DETAILS_BUTTON_HERO("bp_detail_page", "interaction", "bp_detail_page_hero", "bp_button"),
    BP_DETAILS_BUTTON_LOAN_TERMS("bp_detail_page", "interaction", "bp_detail_page_loan_terms", "bp_button"),
    /**
     * The object here is bp_auth_modal, the same string as AnalyticsPageNameEnum.AUTH.pageName,
     * rather than a bp_detail_page section.
     */
    BP_DETAILS_BUTTON_AUTH("bp_detail_page", "interaction", "bp_auth_modal", "bp_button"),
    BP_DETAILS_BUTTON("bp_detail_page", "interaction", "bp_detail_page", "bp_button"),
    BP_DETAILS_TOOLTIP_OPEN_HERO("bp_detail_page", "interaction", "bp_detail_page_hero", "bp_tooltip_open"),
    BP_DETAILS_TOOLTIP_CLOSE_HERO("bp_detail_page", "interaction", "bp_detail_page_hero", "bp_tooltip_close"),
    BP_DETAILS_INPUT_FIELD("bp_detail_page", "interaction", "bp_detail_page_budget", "bp_input_field"),
    BP_DETAILS_TOOLTIP_OPEN_BUDGET("bp_detail_page", "interaction", "bp_detail_page_budget", "bp_tooltip_open"),
    BP_DETAILS_TOOLTIP_CLOSE_BUDGET("bp_detail_page", "interaction", "bp_detail_page_budget", "bp_tooltip_close"),
    BP_DETAILS_TOOLTIP_OPEN_LOAN_TERMS("bp_detail_page", "interaction", "bp_detail_page_loan_terms", "bp_tooltip_open"),
    BP_DETAILS_TOOLTIP_CLOSE_LOAN_TERMS("bp_detail_page", "interaction", "bp_detail_page_loan_terms", "bp_tooltip_close"),
    BP_DETAILS_FIELD_ERROR("bp_detail_page", "impression", "bp_detail_page_budget", "bp_detail_page_field_error"),
    BP_DETAILS_NEGATIVE_OUTCOME_PAGE("bp_detail_page", "impression", "bp_negative_outcome", "bp_negative_outcome"),
    BP_DETAILS_SAVE_SUCCESS("bp_detail_page", "interaction", "bp_detail_page", "bp_save_success"),
    BP_DETAILS_SAVE_FAILURE("bp_detail_page", "interaction", "bp_detail_page", "bp_save_failure"),
    BP_DETAILS_SAVE_CALCULATION("bp_detail_page", "interaction", "bp_detail_page", "bp_calculation"),
    BP_DETAILS_INFO_MESSAGE("bp_detail_page", "impression", "bp_detail_page_budget", "bp_detail_page_info_message"),
    /**
     * Despite the VIEW suffix, the summary, upsell and result-page view entries carry type
     * impression, not view.
     */
    BP_SUMMARY_VIEW("home_loans_tab", "impression", "bp_summary_module", "bp_summary_module"),
    /**
     * The pipe character is part of a single string value here, not a separator between fields.
     */
    BP_UPSELL_SUMMARY_VIEW("home_loans_tab", "impression", "home_loans_tab|zhl_upsell_module_ba_unenrolled", "home_loans_tab|zhl_upsell_module_ba_unenrolled"),
    BP_SUMMARY_VIEW_ERROR("home_loans_tab", "impression", "bp_summary_module", "bp_summary_module_error"),
    BP_SUMMARY_BUTTON("home_loans_tab", "interaction", "bp_summary_module", "bp_button"),
    /**
     * Its source is hlt_button, whereas every other forward-action button entry uses bp_button.
     */
    BP_UPSELL_SUMMARY_BUTTON("home_loans_tab", "interaction", "home_loans_tab|zhl_upsell_module_ba_unenrolled", "hlt_button"),
    BP_SUMMARY_TOOLTIP_OPEN("home_loans_tab", "interaction", "bp_summary_module", "bp_tooltip_open"),
    BP_SUMMARY_TOOLTIP_CLOSE("home_loans_tab", "interaction", "bp_summary_module", "bp_tooltip_close"),
    BP_OUTCOME_VIEW("ba_result_page", "impression", "no_trigger_object", "ba_result_page"),
    BP_OUTCOME_BACK_BUTTON("ba_result_page", "interaction", "ba_result_page", "bp_back_button"),
    BP_OUTCOME_BUTTON("ba_result_page", "interaction", "ba_result_page", "bp_button"),
    BP_OUTCOME_NEGATIVE_OUTCOME_PAGE("ba_result_page", "impression", "ba_result_page", "bp_negative_outcome"),
    BP_OUTCOME_SAVE_SUCCESS("ba_result_page", "interaction", "ba_result_page", "bp_save_success"),
    BP_OUTCOME_SAVE_FAILURE("ba_result_page", "interaction", "ba_result_page", "bp_save_failure"),
    /**
     * The search and home-details entry points share the object buyability_cta and differ only in
     * location.
     */
    BP_SEARCH_INGRESS_VIEW("search_filter", "impression", "buyability_cta", "buyability_cta"),
    BP_SEARCH_INGRESS_BUTTON("search_filter", "interaction", "buyability_cta", "bp_button"),
    BP_HDP_INGRESS_VIEW("home_details", "impression", "buyability_cta", "buyability_cta"),
    BP_HDP_INGRESS_BUTTON("home_details", "interaction", "buyability_cta", "bp_button")
}

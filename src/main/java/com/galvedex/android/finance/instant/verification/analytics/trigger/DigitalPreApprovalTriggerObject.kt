/*
 * Lists the screens and destinations a pre-approval analytics event can point at, each paired with
 * a fixed string key. Most of these keys reappear unchanged in the trigger-source enum, so a key
 * string alone does not tell which of the two enums it came from. The key is held apart from the
 * constant name. Renaming a constant leaves its key as it was, and only editing the string changes
 * it.
 */
package com.galvedex.android.finance.instant.verification.analytics.trigger

/**
 * key is the string form of each constant and is passed in through the constructor, not taken from
 * name. To find a constant from a string, match it against key rather than calling valueOf.
 * valueOf compares against the upper-case Kotlin name, so valueOf("zhl_verify_name") throws
 * IllegalArgumentException.
 */
enum class DigitalPreApprovalTriggerObject(val key: String) {
    /**
     * Its key is the only one in this enum without the zhl_ prefix, and this constant has no
     * counterpart in the trigger-source enum.
     */
    NO_TRIGGER_OBJECT("no_trigger_object"),
    ZHL_VERIFY_COBORROWER("zhl_verify_coborrower"),
    ZHL_VERIFY_CREDIT_FAIL_CONTACT("zhl_verify_credit_fail_contact"),
    ZHL_VERIFY_CREDIT_FROZEN("zhl_verify_credit_frozen"),
    ZHL_VERIFY_EMPLOYER_ADDITIONAL("zhl_verify_employer_additional"),
    ZHL_VERIFY_LO_EXPECTATION_SET("zhl_verify_lo_expectation_set"),
    ZHL_VERIFY_VETERAN("zhl_verify_veteran"),
    ZHL_VERIFY_RETIREMENT_ADDITIONAL("zhl_verify_retirement_additional"),
    ZHL_VERIFY_DOWNPAYMENT("zhl_verify_downpayment"),
    ZHL_VERIFY_EMPLOYER_SUMMARY("zhl_verify_employer_summary"),
    ZHL_VERIFY_FTHB("zhl_verify_fthb"),
    ZHL_VERIFY_INTRO("zhl_verify_intro"),
    ZHL_VERIFY_BROKERAGE_INPUT("zhl_verify_brokerage_input"),
    ZHL_VERIFY_GOALS("zhl_verify_goals"),
    ZHL_VERIFY_DECLARATION("zhl_verify_declaration"),
    ZHL_VERIFY_ASSET_EXPECTATIONS("zhl_verify_asset_expectations"),
    /**
     * The key copies the constant's spelling letter for letter, so changing either one alone makes
     * them diverge.
     */
    ZHL_VERIFY_L1_EXPECTIONS("zhl_verify_l1_expections"),
    ZHL_VERIFY_CITIZEN("zhl_verify_citizen"),
    ZHL_VERIFY_BUYER_TYPE("zhl_verify_buyer_type"),
    ZHL_VERIFY_BROKERAGE_ADDITIONAL("zhl_verify_brokerage_additional"),
    ZHL_VERIFY_BLEND_TRANSITION("zhl_verify_blend_transition"),
    ZHL_VERIFY_INCOME_SUMMARY("zhl_verify_income_summary"),
    ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL("zhl_verify_checking_savings_additional"),
    ZHL_VERIFY_CONTACT_DETAILS("zhl_verify_contact_details"),
    ZHL_VERIFY_CHECKING_SAVINGS_INPUT("zhl_verify_checking_savings_input"),
    ZHL_VERIFY_RETIREMENT_INPUT("zhl_verify_retirement_input"),
    ZHL_VERIFY_OFFRAMP_CONTACT("zhl_verify_offramp_contact"),
    ZHL_VERIFY_CONTACT_INFO("zhl_verify_contact_info"),
    ZHL_VERIFY_COMPLETE("zhl_verify_complete"),
    ZHL_VERIFY_PROPERTY_USE("zhl_verify_property_use"),
    ZHL_VERIFY_SOFT_CREDIT("zhl_verify_soft_credit"),
    ZHL_VERIFY_ADDRESS("zhl_verify_address"),
    ZHL_VERIFY_PROPERTY_TYPE("zhl_verify_property_type"),
    ZHL_VERIFY_INCOME_TASKS("zhl_verify_income_tasks"),
    ZHL_VERIFY_ASSET_TASKS("zhl_verify_asset_tasks"),
    ZHL_VERIFY_EMPLOYER_INPUT("zhl_verify_employer_input"),
    ZHL_VERIFY_ASSET_SUMMARY("zhl_verify_asset_summary"),
    ZHL_VERIFY_SSN_INPUT("zhl_verify_ssn_input"),
    ZHL_VERIFY_ACCOUNT_SUMMARY("zhl_verify_account_summary"),
    ZHL_VERIFY_INCOME_TYPE("zhl_verify_income_type"),
    ZHL_VERIFY_PURCHASE_PRICE("zhl_verify_purchase_price"),
    ZHL_VERIFY_NAME("zhl_verify_name"),
    ZHL_VERIFY_INCOME_EXPECTATIONS("zhl_verify_income_expectations"),
    ZHL_VERIFY_DOC_UPLOAD("zhl_verify_doc_upload"),
    ZHL_VERIFY_CREDIT_FAIL("zhl_verify_credit_fail"),
    ZHL_VERIFY_CREDIT_EXPECTATIONS("zhl_verify_credit_expectations"),
    ZHL_VERIFY_JUDGEMENT("zhl_verify_judgement"),
    ZHL_VERIFY_LOCATION("zhl_verify_location"),
    /**
     * Declaration order sets ordinal() and the order of entries and values(). Appending new
     * constants at the end leaves the ordinals of existing ones as they are.
     */
    ZHL_VERIFY_LANDING("zhl_verify_landing"),
    ZHL_CONTACT_CENTER("zhl_contact_center"),
    ZHL_VERIFY_ASSET_PLAID_SELECTION("zhl_verify_asset_plaid_selection"),
    ZHL_VERIFY_ASSET_PLAID_VERIFICATION("zhl_verify_asset_plaid_verification"),
    ZHL_VERIFY_PROPERTY_SECTION_SUMMARY("zhl_verify_property_section_summary"),
    ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY("zhl_verify_asset_expectation_summary"),
}

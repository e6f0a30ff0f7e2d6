/*
 * Names what set off a pre-approval analytics event, with each constant paired with a string key.
 * The list mixes screen identifiers, most of which share keys with the trigger-object enum, with
 * controls such as buttons, a tooltip, a checkbox, an answer field, an FAQ and an escape hatch.
 * Most keys are the lowercased constant name, but not all of them, so code that needs the string
 * should read key rather than build it from name.
 */
package com.galvedex.android.finance.instant.verification.analytics.trigger

/**
 * To look up a constant by string, scan entries for a matching key. valueOf("zhl_next_button")
 * throws IllegalArgumentException, because valueOf compares against the upper-case constant name.
 */
enum class DigitalPreApprovalTriggerSource(val key: String) {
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
     * From here the list turns from screen identifiers to on-screen controls. Their keys mostly
     * end in _button, which keeps them apart from the screen keys shared with the trigger-object
     * enum.
     */
    ZHL_SKIP_BUTTON("zhl_skip_button"),
    ZHL_NEXT_BUTTON("zhl_next_button"),
    ZHL_SAVE_EXIT_BUTTON("zhl_save_exit_button"),
    ZHL_CONTACT_BUTTON("zhl_contact_button"),
    ZHL_LENDER_PROFILE_BUTTON("zhl_lender_profile_button"),
    ZHL_ANSWER_BUTTON("zhl_answer_button"),
    ZHL_TOOLTIP("zhl_tooltip"),
    ZHL_BACK_BUTTON("zhl_back_button"),
    ZHL_DELETE_BUTTON("zhl_delete_button"),
    ZHL_DOC_UPLOAD_BUTTON("zhl_doc_upload_button"),
    ZHL_ESCAPE_HATCH("zhl_escape_hatch"),
    ZHL_PURCHASE_CHECKBOX("zhl_purchase_checkbox"),
    ZHL_FAQ("zhl_faq"),
    ZHL_ADD_BUTTON("zhl_add_button"),
    ZHL_CLOSE_BUTTON("zhl_close_button"),
    ZHL_EDIT_BUTTON("zhl_edit_button"),
    ZHL_PURCHASE_ANSWER_FIELD("zhl_purchase_answer_field"),
    ZHL_UPDATE_BUTTON("zhl_update_button"),
    /**
     * This screen key sits among the controls. Its position affects only ordinal() and entries
     * order, not its key.
     */
    ZHL_VERIFY_LANDING("zhl_verify_landing"),
    ZHL_DOC_CENTER_BUTTON("zhl_doc_center_button"),
    ZHL_VERIFY_REVIEW_BUTTON("zhl_verify_review_button"),
    ZHL_VERIFY_PERSONAL_INFO_BUTTON("zhl_verify_personal_info_button"),
    ZHL_VERIFY_ASSETS_BUTTON("zhl_verify_assets_button"),
    ZHL_VERIFY_INCOME_BUTTON("zhl_verify_income_button"),
    ZHL_PREAPPROVAL_LETTER_BUTTON("zhl_preapproval_letter_button"),
    ZHL_CALL_VERIFY_BUTTON("zhl_call_verify_button"),
    ZHL_SCHEDULE_CALL_BUTTON("zhl_schedule_call_button"),
    ZHL_EMAIL_LO("zhl_email_lo"),
    ZHL_CALL_LO("zhl_call_lo"),
    ZHL_CONTACT_CENTER("zhl_contact_center"),
    ZHL_DOC_CENTER("zhl_doc_center"),
    ZHL_EMAIL_BUTTON("zhl_email_button"),
    ZHL_VERIFY_ASSET_PLAID_VERIFICATION("zhl_verify_asset_plaid_verification"),
    ZHL_VERIFY_ASSET_PLAID_SELECTION("zhl_verify_asset_plaid_selection"),
    ZHL_VERIFY_PROPERTY_SECTION_SUMMARY("zhl_verify_property_section_summary"),
    ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY("zhl_verify_asset_expectation_summary"),
    /**
     * Here the key reads assets where the constant reads ASSET. So name.lowercase() gives
     * zhl_verify_asset_plaid_manual, while key is zhl_verify_assets_plaid_manual, and the same
     * holds for the next constant.
     */
    ZHL_VERIFY_ASSET_PLAID_MANUAL("zhl_verify_assets_plaid_manual"),
    ZHL_VERIFY_ASSET_PLAID_INSTANT("zhl_verify_assets_plaid_instant"),
    /**
     * The semicolon ends the constant list, so any property or function added to the enum body
     * must come after it.
     */
    ZHL_VERIFY_ASSETS_ADDITIONAL("zhl_verify_assets_additional");

}

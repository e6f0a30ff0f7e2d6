/*
 * Event names that the use case writes into the semantic block's event name.
 */
package com.galvedex.android.finance.instant.verification.analytics.schema

enum class DigitalPreApprovalSchema(val eventName: String) {
    VIEW_CONTENT(eventName = "view_content"),

    ZHL_SUBMIT(eventName = "zhl_submit"),

    ZHL_SAVE_EXIT(eventName = "zhl_save_exit"),

    ZHL_CONTACT(eventName = "zhl_contact"),

    ZHL_VERIFY_ACTION(eventName = "zhl_verify_action"),

    ZHL_DOCS_CENTER(eventName = "zhl_docs_center"),

    ZHL_VERIFY_START_SECTION(eventName = "zhl_verify_start_section"),

    /**
     * The string is zhl_verify_view_doc while the constant is ZHL_VIEW_DOC, so analytics queries
     * must match the string.
     */
    ZHL_VIEW_DOC(eventName = "zhl_verify_view_doc"),

    ZHL_CALL(eventName = "zhl_call"),

    ZHL_LO_CONTACT(eventName = "zhl_lo_contact"),

    ZHL_EMAIL(eventName = "zhl_email")
}

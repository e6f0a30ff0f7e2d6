/*
 * Describes where and how each tracked action fires, as location, type, object and source names,
 * and converts an entry into a ClickstreamTrigger. Every entry uses the same location. Impressions
 * pair "impression" with "no_trigger_object". Taps use "interaction", with the tapped screen or
 * area as the object and the tapped control as the source.
 */
package com.galvedex.android.finance.prequalification.analytics.datablocks

import com.galvedex.android.analytics.blocks.getClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

/**
 * The constructor takes location, type, object, source in that order, but toTrigger passes them in
 * a different order, so adding or moving a field means checking both places.
 */
enum class DPAClickStreamTriggerInfo(
    val triggerLocationName: String,
    val triggerTypeName: String,
    val triggerObjectName: String,
    val triggerSourceName: String
) {
    CLICK_VIEW_CONTACT_INFO(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_contact_button"
    ),
    /**
     * This is an impression of the contact center, so the source names the screen shown rather
     * than a control.
     */
    VIEW_CONTACT_PAGE(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "impression",
        triggerObjectName = "no_trigger_object",
        triggerSourceName = "zhl_contact_center"
    ),
    CLICK_GENERIC_ZHL_NUMBER(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_contact_center",
        triggerSourceName = "zhl_call_verify_button"
    ),
    CLICK_SPECIFIC_LO_CONTACT_DETAIL(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_contact_center",
        triggerSourceName = "zhl_call_lo"
    ),
    CLICK_LO_PROFILE_PICTURE(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_contact_center",
        triggerSourceName = "zhl_lender_profile_button"
    ),
    CLICK_LO_EMAIL(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_contact_center",
        triggerSourceName = "zhl_email_button"
    ),
    /**
     * Identical to PRE_APPROVAL_DASHBOARD_VIEW_L1, so both produce the same trigger.
     */
    PRE_APPROVAL_DASHBOARD_VIEW(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "impression",
        triggerObjectName = "no_trigger_object",
        triggerSourceName = "zhl_verify_landing"
    ),
    PRE_APPROVAL_DASHBOARD_CLICK_FAQ(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_faq"
    ),
    /**
     * The four section entries from here on differ only in source, so income, assets, personal
     * info and review can be told apart by that one field.
     */
    PRE_APPROVAL_DASHBOARD_ENTER_INCOME_SECTION(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_verify_income_button"
    ),
    PRE_APPROVAL_DASHBOARD_ENTER_ASSET_SECTION(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_verify_assets_button"
    ),
    PRE_APPROVAL_DASHBOARD_ENTER_PERSONAL_INFO_SECTION(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_verify_person_info_button"
    ),
    PRE_APPROVAL_DASHBOARD_ENTER_REVIEW_SECTION(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "interaction",
        triggerObjectName = "zhl_verify_landing",
        triggerSourceName = "zhl_verify_review_button"
    ),
    PRE_APPROVAL_DASHBOARD_VIEW_L1(
        triggerLocationName = "zhl_purchase_verify",
        triggerTypeName = "impression",
        triggerObjectName = "no_trigger_object",
        triggerSourceName = "zhl_verify_landing"
    );

    /**
     * Calls getClickstreamTrigger with the source as receiver, then passes type, location and
     * object by position, followed by three nulls. All of these are Strings passed positionally,
     * so swapping two would still compile. For example, passing location before type would send
     * "zhl_purchase_verify" as the type.
     */
    fun toTrigger(): ClickstreamTrigger {
        return triggerSourceName.getClickstreamTrigger(
            triggerTypeName,
            triggerLocationName,
            triggerObjectName,
            null,
            null,
            null
        )
    }
}

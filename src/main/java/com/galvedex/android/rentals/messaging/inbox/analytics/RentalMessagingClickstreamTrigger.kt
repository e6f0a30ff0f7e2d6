/*
 * Describes where and how each rental messaging or upsell interaction happened, as location, type,
 * object and source names, and converts an entry into a ClickstreamTrigger. Entries form groups
 * that share location and object and differ only by source, such as the conversation overflow menu
 * items or the three upsell banner actions. The type is always either "view" or "interaction".
 */
package com.galvedex.android.rentals.messaging.inbox.analytics

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger

enum class RentalMessagingClickstreamTrigger(
    val triggerLocationNm: String,
    val triggerTypeNm: String,
    val triggerObjectNm: String,
    val triggerSourceNm: String
) {
    /**
     * View entries use the placeholder object "no_trigger_object" and repeat the location as their
     * source.
     */
    RENTAL_MESSAGES_CONVERSATION_PAGE_VIEW("rachel_conversation", "view", "no_trigger_object", "rachel_conversation"),
    RENTAL_SATELLITE_MESSAGE_CLICKED("rachel_inbox", "interaction", "conversation_list", "button_to_open_conversation"),
    /**
     * The three message type menu selections differ only in their source button name.
     */
    RENTAL_MESSAGES_MESSAGE_TYPE_REPORTED_SELECT("rachel_inbox", "interaction", "rachel_message_type_menu", "reported_messages_button"),
    RENTAL_MESSAGES_MESSAGE_TYPE_ARCHIVED_SELECT("rachel_inbox", "interaction", "rachel_message_type_menu", "archived_messages_button"),
    RENTAL_MESSAGES_MESSAGE_TYPE_RECENT_SELECT("rachel_inbox", "interaction", "rachel_message_type_menu", "recent_messages_button"),
    RENTAL_MESSAGES_INBOX_PAGE_VIEW("rachel_inbox", "view", "no_trigger_object", "rachel_inbox"),
    /**
     * Every overflow menu item shares location and object, so only the source tells which item was
     * tapped.
     */
    RENTAL_CONVERSATION_APPLY_NOW_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_apply_now_button"),
    RENTAL_CONVERSATION_VIEW_APPLICATION_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_view_application_button"),
    RENTAL_CONVERSATION_REQUEST_TO_APPLY_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_request_to_apply_button"),
    RENTAL_CONVERSATION_REPORT_MESSAGE_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_report_message_button"),
    RENTAL_CONVERSATION_RECENT_MESSAGE_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_recent_message_button"),
    RENTAL_CONVERSATION_CALL_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_call_button"),
    RENTAL_CONVERSATION_ARCHIVE_MESSAGE_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_archive_message_button"),
    RENTAL_CONVERSATION_APPLICATION_REQUESTED_CLICKED("rachel_conversation", "interaction", "conversation_overflow_menu_button", "conversation_application_requested_button"),
    /**
     * Confirm and cancel on the report dialog share one object and differ only by source.
     */
    RENTAL_REPORT_MESSAGE_DIALOG_CONFIRMED("rachel_conversation", "interaction", "conversation_report_message_button_confirmation_page", "report_message_button"),
    RENTAL_REPORT_MESSAGE_DIALOG_CANCELLED("rachel_conversation", "interaction", "conversation_report_message_button_confirmation_page", "cancel_report_message_button"),
    /**
     * Tapping the overflow button itself uses the conversation as object and the button as source.
     * This differs from the item entries, whose object is the menu button.
     */
    RENTAL_CONVERSATION_OVERFLOW_TAPPED("rachel_conversation", "interaction", "rachel_conversation", "conversation_overflow_menu_button"),
    RENTAL_MESSAGES_SEND_MESSAGE("rachel_conversation", "interaction", "reply", "send_button"),

    //ZRM upsell
    ZRM_UPSELL_BANNER_DISMISS("zrmupsell", "interaction", "zrmupsell", "dismiss"),
    ZRM_UPSELL_BANNER_DOWNLOAD("zrmupsell", "interaction", "zrmupsell", "downloadapp"),
    ZRM_UPSELL_BANNER_OPEN("zrmupsell", "interaction", "zrmupsell", "openapp");

    /**
     * Builds a new trigger from the four stored names on each call, passing them unchanged.
     */
    fun trigger(): ClickstreamTrigger {
        return ClickstreamTrigger.Builder()
            .triggerLocationNm(triggerLocationNm)
            .triggerTypeNm(triggerTypeNm)
            .triggerObjectNm(triggerObjectNm)
            .triggerSourceNm(triggerSourceNm)
            .build()
    }
}

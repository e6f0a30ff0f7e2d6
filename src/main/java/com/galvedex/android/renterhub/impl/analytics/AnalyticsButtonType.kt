package com.galvedex.android.renterhub.impl.analytics

/**
 * Enum class that maps the button types with the corresponding analytics trigger object
 */
enum class AnalyticsButtonType(val triggerObject: String) {
    PROPERTY_CARD_MENU_BUTTON("property_card|menu"),
    MODAL_MENU_ITEM_BUTTON("details_modal|menu"),
    MODAL_PRIMARY_BUTTON("details_modal|primary_button"),
    MODAL_SECONDARY_BUTTON("details_modal|secondary_button"),
    PROPERTY_CARD_PRIMARY("property_card|primary_button"),
    PROPERTY_CARD_SECONDARY("property_card|secondary_button")
}

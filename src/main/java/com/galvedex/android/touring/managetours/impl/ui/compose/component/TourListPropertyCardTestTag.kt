package com.galvedex.android.touring.managetours.impl.ui.compose.component

/**
 * Tags are dotted paths prefixed with the card name so UI tests can find each card element without
 * clashing with heading module tags.
 */
enum class TourListPropertyCardTestTag(val tag: String) {
    /**
     * Property image of the card.
     */
    PROPERTY_IMAGE("tour_list_property_card.property_image"),

    /**
     * Heading of the card.
     */
    HEADING("tour_list_property_card.heading"),

    /**
     * Confirmation tag of the card.
     */
    CONFIRMATION_TAG("tour_list_property_card.confirmation_tag"),

    /**
     * Title of the card.
     */
    TITLE("tour_list_property_card.title"),

    /**
     * Subtitle of the card.
     */
    SUBTITLE("tour_list_property_card.subtitle")
}

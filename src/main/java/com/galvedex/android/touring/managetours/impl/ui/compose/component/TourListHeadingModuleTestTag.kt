package com.galvedex.android.touring.managetours.impl.ui.compose.component

/**
 * This enum class is intended to hold the test tag for each element in the [TourListHeadingModuleBaseComponent]
 * to be used as part of UI testing
 */
enum class TourListHeadingModuleTestTag(val tag: String) {
    /**
     * heading within the [TourListHeadingModuleBaseComponent]
     */
    HEADING("tour_list_heading_module.heading"),

    /**
     * subheading within the [TourListHeadingModuleBaseComponent]
     */
    SUBHEADING("tour_list_heading_module.subheading");
}

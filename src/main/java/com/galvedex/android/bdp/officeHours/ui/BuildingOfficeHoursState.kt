package com.galvedex.android.bdp.officeHours.ui

/**
 * Define the elements that are displayed on the BuildingOfficeHours module
 *
 * @param officeHours representation of the office hours to show on the module.
 * @param textColor used to define the color of the text.
 */
data class BuildingOfficeHoursState(
    val officeHours: List<String>? = null,
    val textColor: OfficeHoursTextColor = OfficeHoursTextColor.PrimaryTextColor
) {
    /**
     * Picks the text color for the module, and defaults to PrimaryTextColor when the state doesn't
     * set it.
     */
    enum class OfficeHoursTextColor {
        PrimaryTextColor,
        SecondaryTextColor
    }
}

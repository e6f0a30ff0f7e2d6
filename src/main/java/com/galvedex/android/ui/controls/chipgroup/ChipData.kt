package com.galvedex.android.ui.controls.chipgroup

/**
 * One chip of the search box: the text it shows, the id of what it stands for (a region id, or
 * one of the special ids below) and its kind.
 */
data class ChipData(
    val text: String,
    val id: Int,
    val type: ChipDataType = ChipDataType.REGION,
) {
    companion object {
        /** Id of the chip that stands for the device's current location. */
        const val CURRENT_LOCATION_CHIP_ID = -1

        /** Id of the chip that stands for a boundary drawn on the map. */
        const val CUSTOM_BOUNDARY_CHIP_ID = -2
    }
}

package com.galvedex.android.imx.ui.event

/**
 * Where a floor plan event comes from.
 *
 * - BOTTOM_SHEET, the floor plan was clicked in the bottom sheet.
 * - SCREEN, the floor plan was clicked on screen.
 */
enum class FloorPlanEventSource {
    /**
     * Only these two sources exist, so a when over this enum must handle both.
     */
    BOTTOM_SHEET, // click floor plan is from bottom sheet
    SCREEN // click floor plan is from screen
}

package com.galvedex.android.hdp.framework.ui

/**
 * Enum defining the possible expansion states for a bottom sheet.
 */
enum class BottomSheetExpansionBehavior {
    /**
     * The sheet is in its smallest state.
     */
    MINI,

    /**
     * The sheet is at its default expanded height.
     */
    DEFAULT,

    /**
     * The sheet is fully expanded.
     */
    EXPANDED,

    /**
     * The sheet is being moved between states.
     */
    MOVING,
    /**
     * No expansion state applies; unlike the others, it is not one of the sheet's positions.
     */
    NONE
}

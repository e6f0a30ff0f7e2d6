package com.galvedex.android.illuminate.common.ui.compose

/**
 * Indicates the source that initiated closing of the illuminate bottom sheet.
 */
internal enum class BottomSheetClosingSource {
    /**
     * The bottom sheet was closed due to a back navigation event.
     */
    BACK_PRESS,

    /**
     * The bottom sheet was closed due to pressing the close button.
     */
    CLOSE_BUTTON,

    /**
     * The bottom sheet was closed due to swiping down
     */
    SWIPE_DOWN,

    /**
     * The source of the bottom sheet closing is unspecified.
     */
    UNKNOWN,
}

package com.galvedex.android.illuminate.common.model.data.common

/**
 * Styles for Outlined Tag.
 */
enum class ZgIlluminateHubTagStyle {
    /**
     * The declaration order sets each constant's ordinal, which changes if entries are reordered.
     */
    ERROR,
    INFO,
    SUCCESS,
    WARNING,
    GRAY,
}

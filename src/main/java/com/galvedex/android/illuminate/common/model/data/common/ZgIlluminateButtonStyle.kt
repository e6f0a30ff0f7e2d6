package com.galvedex.android.illuminate.common.model.data.common

/**
 * Enum class representing the button style.
 */
enum class ZgIlluminateButtonStyle {
    /**
     * The declaration order sets each constant's ordinal, which changes if entries are reordered.
     */
    PRIMARY,
    SECONDARY,
    TERTIARY,
    CAUTION,
    TEXT_ONLY,
}

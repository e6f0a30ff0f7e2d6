package com.galvedex.android.illuminate.common.model.data.common

/**
 * Enum class representing the font weight type.
 */
enum class FontWeightType {
    /**
     * BOLD is the only weight defined here.
     */
    BOLD,
}

package com.galvedex.android.illuminate.common.ui.compose.animation

/**
 * Selects the direction in which a shimmer sweeps.
 */
enum class ZgIlluminateShimmerOrientation {
    /**
     * This is a diagonal shimmer effect.
     */
    DIAGONAL,

    /**
     * This is a vertical shimmer effect.
     */
    VERTICAL,
}

package com.galvedex.android.panorama.viewer.ui

/**
 * Defines how panning is applied.
 */
sealed interface PanningBehavior {
    object Normal : PanningBehavior
    /**
     * Default drag ratio is 0.25 when none is given.
     */
    data class HorizontalOnly(val dragRatio: Float = 0.25f) : PanningBehavior
}

package com.galvedex.android.imx.gaussiansplat.ui.debug

import kotlin.ranges.ClosedFloatingPointRange

/**
 * All configuration options for the Slider component for setting FOV.
 */
enum class CustomFovSliderOption(val range: ClosedFloatingPointRange<Float>) {
    /**
     * Min value 60, max value 120 when in portrait.
     */
    PORTRAIT(60f..120f),

    /**
     * Min value 60, max value 90 when in landscape.
     */
    LANDSCAPE(60f..90f);

    /**
     * Number of discrete steps within the slider.
     */
    val steps: Int get() = (range.endInclusive - range.start - 1).toInt()

    /**
     * Steps are derived from the range: portrait gives 120 - 60 - 1 = 59 steps, landscape gives 90
     * - 60 - 1 = 29 steps.
     */
    companion object {
        /**
         * Returns the correct [CustomFovSliderOption] based on the [isPortrait] value.
         */
        fun fromOrientation(isPortrait: Boolean) = if (isPortrait) PORTRAIT else LANDSCAPE
    }
}

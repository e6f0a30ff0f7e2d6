package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import androidx.compose.ui.unit.Dp

/**
 * The different card width fractions for the journey plan carousel based on the max width
 * of the surrounding composable.
 */
internal sealed interface ZgIlluminateCarouselCardWidth {
    /**
     * Share of the surrounding max width one card takes, e.g. 0.60 of 800dp gives 480dp.
     */
    val fraction: Float

    companion object {
        /**
         * Returns the card width for the given [maxWidth].
         */
        operator fun invoke(maxWidth: Dp) = when {
            // Bounds are inclusive, so exactly 480dp is Compact and exactly 960dp is Medium; only
            // widths above 960dp get Expanded.
            maxWidth <= MAX_WIDTH_DP_COMPACT -> Compact
            maxWidth <= MAX_WIDTH_DP_MEDIUM -> Medium
            else -> Expanded
        }
    }

    /** Compact max width. */
    private object Compact : ZgIlluminateCarouselCardWidth {
        /**
         * 0.90 keeps part of the next card visible on narrow screens.
         */
        override val fraction = 0.90f
    }

    /** Medium max width. */
    private object Medium : ZgIlluminateCarouselCardWidth {
        override val fraction = 0.60f
    }

    /** Expanded max width. */
    private object Expanded : ZgIlluminateCarouselCardWidth {
        override val fraction = 0.35f
    }
}

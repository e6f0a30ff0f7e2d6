/*
 * Picks a card width class from the available width. Each class gives the fraction of that width a
 * card takes, so narrower screens get wider fractions.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import androidx.compose.ui.unit.Dp

internal sealed interface ZgIlluminateCarouselCardWidth {
    val fraction: Float

    companion object {
        /**
         * Both bounds are inclusive. For example, 480dp gives Compact at 0.9, 700dp gives Medium
         * at 0.6, and 961dp gives Expanded.
         */
        operator fun invoke(maxWidth: Dp): ZgIlluminateCarouselCardWidth =
            when {
                maxWidth <= MAX_WIDTH_DP_COMPACT -> Compact
                maxWidth <= MAX_WIDTH_DP_MEDIUM -> Medium
                else -> Expanded
            }
    }

    private data object Compact : ZgIlluminateCarouselCardWidth {
        override val fraction: Float = 0.9f
    }

    private data object Medium : ZgIlluminateCarouselCardWidth {
        override val fraction: Float = 0.6f
    }

    private data object Expanded : ZgIlluminateCarouselCardWidth {
        override val fraction: Float = 0.35f
    }
}

/*
 * Holds one of two play states for a carousel: RESUMED or PAUSED.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.hero

enum class CarouselState {
    RESUMED,
    PAUSED,
}

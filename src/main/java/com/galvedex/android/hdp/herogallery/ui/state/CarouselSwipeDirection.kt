/*
 * Two swipe directions for moving the carousel to its next or previous item.
 */
package com.galvedex.android.hdp.herogallery.ui.state

public enum class CarouselSwipeDirection {
    NEXT,
    PREVIOUS,
}

package com.galvedex.android.hdp.herogallery.ui.state

/**
 * Play states of the Hero Gallery carousel.
 */
enum class CarouselPlayState {
    /**
     * RESUMED and PAUSED are the two states of a running carousel; NO_ANIMATIONS is separate from
     * both.
     */
    RESUMED,
    PAUSED,
    NO_ANIMATIONS,
}

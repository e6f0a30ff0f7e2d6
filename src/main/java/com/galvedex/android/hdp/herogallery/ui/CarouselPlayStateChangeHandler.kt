/*
 * Passes each carousel play state it receives, unchanged, to the wrapped callback, with no
 * filtering or transformation of its own.
 */
package com.galvedex.android.hdp.herogallery.ui

import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState

class CarouselPlayStateChangeHandler(
    private val onCarouselPlayStateChanged: (carouselPlayState: CarouselPlayState) -> Unit
) : (CarouselPlayState) -> Unit {

    override fun invoke(it: CarouselPlayState) {
        onCarouselPlayStateChanged(it)
    }
}

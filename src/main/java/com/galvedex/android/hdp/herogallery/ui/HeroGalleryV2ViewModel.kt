/*
 * Holds the hero carousel's UI state (current media index, play state and mute flag) as StateFlows
 * that callers read and change through the update methods. The play state is set once from
 * animation, test and touch exploration flags, and later calls to the initializer do nothing, so
 * updates made after it are kept.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HeroGalleryV2ViewModel : ViewModel() {
    private var initializedCarouselPlayState = false

    private val _currentMediaItemIndex = MutableStateFlow(0)
    val currentMediaItemIndex: StateFlow<Int> = _currentMediaItemIndex

    private val _carouselPlayState = MutableStateFlow(CarouselPlayState.RESUMED)
    val carouselPlayState: StateFlow<CarouselPlayState> = _carouselPlayState

    private val _isVideoMuted = MutableStateFlow(true)
    val isVideoMuted: StateFlow<Boolean> = _isVideoMuted

    fun initializeCarouselPlayState(
        areAnimationsEnabled: Boolean,
        isRunningInUiTest: Boolean,
        isTouchExplorationEnabled: Boolean,
    ) {
        // This guard makes repeat calls do nothing, so a play state set by updateCarouselPlayState
        // is not reset.
        if (initializedCarouselPlayState) return
        _carouselPlayState.value =
            when {
                // Disabled animations take priority. For example, with animations off and touch
                // exploration on, the result is NO_ANIMATIONS, not PAUSED.
                !areAnimationsEnabled -> CarouselPlayState.NO_ANIMATIONS
                isRunningInUiTest || isTouchExplorationEnabled -> CarouselPlayState.PAUSED
                else -> CarouselPlayState.RESUMED
            }
        initializedCarouselPlayState = true
    }

    fun updateCurrentMediaItemIndex(newIndex: Int) {
        _currentMediaItemIndex.value = newIndex
    }

    fun updateCarouselPlayState(newPlayState: CarouselPlayState) {
        _carouselPlayState.value = newPlayState
    }

    fun updateVideoMuted(isMuted: Boolean) {
        _isVideoMuted.value = isMuted
    }
}

package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galvedex.android.hdp.herogallery.events.HeroGalleryEvent
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import com.galvedex.android.hdp.herogallery.ui.state.HeroGalleryState

/**
 * The gallery's event callback, as the gallery's click, swipe and animation actions take it.
 */
internal typealias HeroGalleryEventHandler = (HeroGalleryEvent) -> Unit

// The gallery's current photo index, play state and swipe flag, as those actions read and write them.

internal fun getCurrentPhotoIndex(currentPhotoIndex: MutableIntState): Int = currentPhotoIndex.intValue

internal fun setCurrentPhotoIndex(currentPhotoIndex: MutableIntState, index: Int) {
    currentPhotoIndex.intValue = index
}

/** Null when the index is outside the photo list. */
internal fun getCurrentPhotoId(state: HeroGalleryState, currentPhotoIndex: MutableIntState): String? =
    state.photos.getOrNull(currentPhotoIndex.intValue)?.photoId

internal fun getCurrentPhotoUrl(state: HeroGalleryState, currentPhotoIndex: MutableIntState): String? =
    state.photos.getOrNull(currentPhotoIndex.intValue)?.url

internal fun setIsSwiping(isSwiping: MutableState<Boolean>, value: Boolean) {
    isSwiping.value = value
}

internal fun setCarouselPlayState(carouselPlayState: MutableState<CarouselPlayState>, value: CarouselPlayState) {
    carouselPlayState.value = value
}

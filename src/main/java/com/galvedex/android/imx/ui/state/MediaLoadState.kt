package com.galvedex.android.imx.ui.state

import android.graphics.Bitmap

/**
 * Represents the loading state of a media item (like a photo).
 */
sealed interface MediaLoadState {
    data object Initial : MediaLoadState
    data object Loading : MediaLoadState
    /**
     * Only Loaded carries a bitmap; Initial, Loading and Error hold no data.
     */
    data class Loaded(val bitmap: Bitmap) : MediaLoadState
    data object Error : MediaLoadState
}

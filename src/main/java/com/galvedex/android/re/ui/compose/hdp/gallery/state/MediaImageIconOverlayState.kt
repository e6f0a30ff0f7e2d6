package com.galvedex.android.re.ui.compose.hdp.gallery.state

import androidx.compose.ui.Alignment
import com.galvedex.android.re.ui.compose.state.PaddingState

/**
 * A State Data Model class representing the UI associated with [MediaImage] Icon Overlay UI component.
 *
 * @param iconResId -  Drawable Resource Id for the Icon
 * @param paddingState - [PaddingState] containing the UI Property values associated with padding.
 * @param alignment - UI enum representing the position [Alignment] which will be associated with the detailed settings of the
 * [Alignment] for the Icon Overlay tag on the [MediaImage]
 */
data class MediaImageIconOverlayState(
    val iconResId: Int,
    val paddingState: PaddingState = PaddingState(),
    val alignment: Alignment = Alignment.TopEnd
)

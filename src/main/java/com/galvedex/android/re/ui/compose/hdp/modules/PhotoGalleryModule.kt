/*
 * Renders the gallery held in the photo gallery state as a horizontal photo gallery inside a
 * bottom-sheet module, and turns taps on its map, street-view and photo controls into user events
 * passed to the supplied handler. The expansion state, visibility flag and expand or contract
 * callbacks are accepted but not used here.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.re.ui.compose.hdp.event.OnMapView
import com.galvedex.android.re.ui.compose.hdp.event.OnPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.gallery.HorizontalPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

/**
 * Because this is a data class, equality and hashing come only from the wrapped gallery state.
 */
data class PhotoGalleryModule(
    private val photoGalleryState: PhotoGalleryState
) : HdpModuleType {

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Keying on the handler means each callback is rebuilt only when a new handler arrives, so
        // the gallery receives the same lambdas across recompositions.
        val onMapViewClicked = remember(eventHandler) { { eventHandler(OnMapView()) } }
        val onStreetViewClicked = remember(eventHandler) { { eventHandler(OnStreetView) } }
        // The index the gallery reports for a tap is forwarded unchanged inside the photo gallery
        // event.
        val onPhotoTapped = remember(eventHandler) { { index: Int -> eventHandler(OnPhotoGallery(index)) } }
        HorizontalPhotoGallery(
            state = photoGalleryState,
            modifier = modifier.defaultTestTag(),
            onMapClicked = onMapViewClicked,
            onStreetViewClicked = onStreetViewClicked,
            onPhotoClicked = onPhotoTapped
        )
    }
}

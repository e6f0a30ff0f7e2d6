/*
 * Shows a street view picture as an item in the media stream. The state's image is drawn through
 * MediaImage, and a tap on it sends the OnStreetView event to the supplied eventHandler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.utils.aspectRatioIfNotNull

/**
 * Only the wrapped state decides whether two modules are equal.
 */
data class StreetViewImageModule(
    private val streetViewImageState: StreetViewImageState,
) : HdpMediaStreamModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        imageSpacing: Dp,
        onModuleContracted: (Int, Int) -> Unit,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The aspect ratio modifier comes before fillMaxWidth and takes the state's street view
        // ratio, which may be null. The test tag lets UI tests find this image, and imageSpacing
        // is passed on unchanged as the fourth argument.
        MediaImage(
            mediaImageState = streetViewImageState.mediaImageState,
            mediaImageAction = { eventHandler(OnStreetView) },
            Modifier
                .aspectRatioIfNotNull(streetViewImageState.streetViewAspectRatio)
                .fillMaxWidth()
                .testTag("TEST_TAG_STREET_VIEW"),
            imageSpacing,
        )
    }
}

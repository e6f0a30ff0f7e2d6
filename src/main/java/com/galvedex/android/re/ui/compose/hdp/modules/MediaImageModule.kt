/*
 * Wraps one MediaImageState as a media stream module. When the framework calls GetComposable, the
 * module draws MediaImage and turns a tap into an OnMediaImageClick that carries the tapped URL
 * and the state's index.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.userevents.OnMediaImageClick
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/** Media stream module that shows one photo of the home; a tap on it sends the photo's URL. */
data class MediaImageModule(
    val mediaImageState: MediaImageState,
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
        // No fallbackImageHandler is passed, so a failed load falls to MediaImage's default, which
        // does nothing.
        MediaImage(
            mediaImageState = mediaImageState,
            mediaImageAction = { url -> eventHandler(OnMediaImageClick(url, index = mediaImageState.index)) },
            imageSpacing = imageSpacing,
            modifier = modifier,
        )
    }
}

/*
 * Wraps a media hub state as an HDP module and renders it by handing that state and the event
 * handler to the MediaHub composable. As a data class, two modules holding equal states compare
 * equal.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState
import com.galvedex.android.showcase.module.mediahub.impl.ui.MediaHub

/**
 * HDP module that renders the media hub for the given [mediaHubState].
 */
internal data class MediaHubModule(val mediaHubState: MediaHubState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // User events raised inside the hub go straight to the host's handler.
        MediaHub(mediaHubState, eventHandler)
    }
}

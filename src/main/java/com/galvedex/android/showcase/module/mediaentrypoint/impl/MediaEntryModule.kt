/*
 * Wraps a prebuilt MediaEntryState as an HdpModuleType whose composable draws the MediaEntry UI
 * and forwards user events to the host's handler.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.MediaEntry
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState

internal data class MediaEntryModule(
    val mediaEntryState: MediaEntryState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the state and eventHandler reach the UI; expansion state, visibility, modifier and
        // the expand and contract callbacks are accepted to fit the interface but not passed on.
        MediaEntry(
            state = mediaEntryState,
            eventHandler = eventHandler,
        )
    }
}

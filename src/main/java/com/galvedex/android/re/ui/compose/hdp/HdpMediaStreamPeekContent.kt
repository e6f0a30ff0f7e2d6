package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.modulestate.HdpModulesState

/**
 * Content shown behind the media stream bottom sheet, displaying the main page content.
 *
 * @param state HDP module state containing modules and metadata
 * @param imageSpacing Image spacing passed to the main page content
 * @param eventHandler A lambda that processes [HdpUserEvent]
 * @param mediaScrollingLazyListState Lazy list state for the media scrolling list
 * @param desiredSheetPeekHeight Current peek height of the bottom sheet, passed to the
 *        main page content
 */
@Composable
@Suppress("LongParameterList")
internal fun HdpMediaStreamPeekContent(
    state: HdpModulesState,
    imageSpacing: Dp,
    eventHandler: (HdpUserEvent) -> Unit,
    mediaScrollingLazyListState: LazyListState,
    desiredSheetPeekHeight: State<Dp>
) {
    // The box adds no sizing of its own; the main page content fills it from the top start corner.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The current peek height is read from the state here, so this content recomposes whenever
        // the sheet's peek height changes, letting the main page keep its content clear of the
        // sheet.
        MainPageContent(
            state = state,
            desiredSheetPeekHeight = desiredSheetPeekHeight.value,
            imageSpacing = imageSpacing,
            eventHandler = eventHandler,
            lazyListState = mediaScrollingLazyListState
        )
    }
}

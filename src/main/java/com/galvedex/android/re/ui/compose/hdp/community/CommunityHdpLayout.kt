/*
 * Renders a community home-details screen from the view model's layout state: a full-size box
 * stacks a scrolling list of modules with a toolbar drawn over it. The toolbar reports its
 * measured height, which the module list receives as the area the toolbar covers. The toolbar
 * background fades in as the list scrolls, and its content color switches from white to black once
 * the background is at least half opaque. User events from both the list and the toolbar go to the
 * view model's onHdpUserEvent.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityHdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.CommunityHdpViewModel

@Composable
internal fun CommunityHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: CommunityHdpViewModel = viewModel(factory = hdpComposableViewModelFactory)
) {
    // Nothing is drawn while the collected state is null.
    model.communityHdpLayoutState.collectAsStateWithLifecycle().value?.let {
        CommunityHdpLayoutContent(it, eventHandler = model::onHdpUserEvent) // handle user events
    }
}

@Composable
private fun CommunityHdpLayoutContent(
    state: CommunityHdpLayoutState,
    toolbarColor: Color = Constellation.color.bg.neutral,
    eventHandler: (event: HdpUserEvent) -> Unit
) {
    // Holds 0 until the toolbar is first laid out, after which onGloballyPositioned writes the
    // toolbar's height in pixels here.
    val toolBarHeight = remember { mutableStateOf(0) }
    val lazyListState = rememberLazyListState()

    val modifier = Modifier
        .fillMaxSize()
    Box(
        modifier = modifier
    ) {
        val orderedModules = state.hdpModulesState.orderedModuleTypes
        // When the module order is null, only the toolbar is shown.
        if (orderedModules != null) {
            HdpScrollingModules(
                modifier = Modifier.testTag("stacked layout"),
                state = orderedModules,
                bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                lazyListState = lazyListState,
                obscuringToolbarHeightPx = toolBarHeight.value,
                eventHandler = eventHandler
            ) { HdpUiModule(it.moduleType, it.expansionState, it.isModuleInView, it.eventHandler, onModuleContracted = it.onModuleContracted, onModuleExpanded = it.onModuleExpanded) }
        }
        val density = LocalDensity.current
        // Keyed on density so the 150dp distance is converted to pixels again if the density
        // changes; at density 2 it is 300px.
        val toolbarTransitionDistancePx = remember(density) { mutableStateOf(with(density) { 150.dp.toPx() }) }
        val toolBarContentColor = remember { mutableStateOf(ToolBarContentColor.WHITE) }
        // Everything here is on top of the content
        HdpToolbar(
            modifier = Modifier.drawBehind {
                // Scroll state is read in the draw phase, so scrolling triggers a redraw of the
                // toolbar background rather than a recomposition of this layout.
                val toolbarAlpha = calculateToolbarAlpha(lazyListState, toolbarTransitionDistancePx.value)
                drawRect(color = toolbarColor.copy(alpha = toolbarAlpha))
                // Set during drawing; the toolbar reads it through a lambda, so it sees the latest
                // value.
                toolBarContentColor.value =
                    if (toolbarAlpha < .5f) {
                        ToolBarContentColor.WHITE
                    } else {
                        ToolBarContentColor.BLACK
                    }
            }.onGloballyPositioned { toolBarHeight.value = it.size.height }
                .testTag("stacked toolbar"),
            state = state.hdpToolbarState,
            toolbarContentColor = { toolBarContentColor.value },
            eventHandler = eventHandler
        )
    }
}

/**
 * Fade the toolbar in and out over [transitionDistancePx] pixels.
 */
private fun calculateToolbarAlpha(lazyListState: LazyListState, transitionDistancePx: Float): Float {
    // The alpha rises linearly only while the first item is still at the top. With a 300px
    // distance, an offset of 0 gives alpha 0, 150 gives 0.5 (black content), and any offset of 300
    // or more, or a later first item, gives 1.
    return if (lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset < transitionDistancePx) {
        (lazyListState.firstVisibleItemScrollOffset) / transitionDistancePx
    } else {
        1f
    }
}

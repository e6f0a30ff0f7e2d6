/*
 * Renders the off-market detail screen from a layout state that either of two view model types
 * emits, and composes nothing while that state is null. OffMarketHdpLayoutContent can first set a
 * black status bar with light icons, then picks one of two layouts from state.isHubAndSpoke. The
 * hub-and-spoke path lays a toolbar over an HdpHubAndSpokeLayout whose media stream route hosts
 * the scrolling modules, and a navigation listener tracks whether some other route is showing. The
 * single-list path lays a toolbar over the scrolling modules and fades the toolbar's background in
 * as the list scrolls. In both, the toolbar's measured height is written into state that the
 * content under it reads, so that content composes again once the toolbar has been laid out.
 */
package com.galvedex.android.off.market.hdp.impl.offmarket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.StatusBarColor
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.off.market.hdp.impl.offmarket.state.OffMarketHdpLayoutState
import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModel
import com.galvedex.android.off.market.hdp.impl.viewmodel.OffMarketHdpViewModelV2
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.HdpWebEnabledScrollingModules
import com.galvedex.android.re.ui.compose.hdp.offmarket.HdpScrollableLayout

/**
 * Entry point for OffMarketHdpViewModelV2; unless a view model is passed, one is built from the
 * given factory, and the caller owns spokeNavController.
 */
@Composable
fun OffMarketHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    viewModel: OffMarketHdpViewModelV2 = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController
) {
    // The view model's methods are passed as references, so every event from the layout goes back
    // to it.
    viewModel.hdpLayoutState.collectAsStateWithLifecycle().value?.let { state ->
        OffMarketHdpLayoutContent(
            state = state,
            webViewEventHandler = viewModel::onHdpWebViewEvent,
            eventHandler = viewModel::onHdpUserEvent,
            onShouldOverrideUrlLoading = viewModel::onShouldOverrideUrlLoading,
            spokeNavController = spokeNavController
        )
    }
}

/**
 * The toolbar is emitted after the layout in the same Box, so it draws on top, and both read
 * heights kept in remembered state here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun OffMarketHdpHubAndSpoke(
    state: OffMarketHdpLayoutState,
    webViewEventHandler: (webEvent: HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (url: String) -> Boolean,
    spokeNavController: NavHostController
) {
    Box(
        modifier = Modifier.fillMaxSize().testTag("TEST_TAG_FOR_OFF_MARKET_HDP_SCREEN_LAYOUT"),
        contentAlignment = Alignment.TopStart
    ) {
        // Starts at 0 and is set by the toolbar's onGloballyPositioned below, so content that
        // reads it first composes with 0 and again once the height is known.
        var toolbarHeight by remember { mutableIntStateOf(0) }
        var ctaBarHeight by remember { mutableIntStateOf(0) }
        val ctaBarHeightSafe by remember { mutableIntStateOf(0) }
        // Written only through the callback that hubAndSpokeUserEventHandler receives in the media
        // stream content.
        var chipExpansionState by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
        // Set by the destination listener; true whenever the spoke nav controller is on any route
        // other than the media stream.
        var spokeIsOpen by remember { mutableStateOf(false) }
        // Also written by the media stream's event handler; together with spokeIsOpen it picks the
        // CTA bar height below.
        var spokeNeedsCtas by remember { mutableStateOf(true) }

        // Recomputed on every recomposition: only an open spoke that has reported it needs no CTAs
        // gets 0. For example, spokeIsOpen true with spokeNeedsCtas false gives 0, while
        // spokeIsOpen false gives ctaBarHeightSafe whatever spokeNeedsCtas holds.
        ctaBarHeight =
            if (true == spokeIsOpen && false == spokeNeedsCtas) {
                0
            } else {
                ctaBarHeightSafe
            }

        // Content for the media stream route; it wraps the incoming handlers so that media stream
        // events can also update the chip expansion and CTA flags kept here.
        val mediaStreamComposable: @Composable () -> Unit = {
            val modifier = Modifier.testTag("TEST_TAG_OFF_MEDIA_STREAM_LAYOUT")
            val userEventHandler = remember(eventHandler) { eventHandler.hubAndSpokeUserEventHandler({ chipExpansionState = it }, { spokeNeedsCtas = it }) }
            val urlHandler = remember(onShouldOverrideUrlLoading) { onShouldOverrideUrlLoading.hubAndSpokeUrlHandler() }
            HdpScrollableLayout(
                state = state.hdpModulesState,
                toolbarHeightPx = toolbarHeight,
                modifier = modifier,
                ctaBarHeightPx = ctaBarHeight,
                webViewEventHandler = webViewEventHandler,
                eventHandler = userEventHandler,
                onShouldOverrideUrlLoading = urlHandler
            )
        }

        // Keyed on Unit, so the listener is added once when this composable enters and removed
        // when it leaves; it keeps the spokeNavController from the first composition.
        DisposableEffect(Unit) {
            val currentOnDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                spokeIsOpen = "hdp.media_stream" != destination.route
            }
            spokeNavController.addOnDestinationChangedListener(currentOnDestinationChangedListener)
            onDispose {
                spokeNavController.removeOnDestinationChangedListener(currentOnDestinationChangedListener)
            }
        }

        // The media stream route string must match the one the listener above compares against, or
        // spokeIsOpen would be true even while the media stream shows.
        HdpHubAndSpokeLayout(
            moduleList = state.hdpModulesState.orderedModuleTypes?.moduleList,
            toolbarHeight = toolbarHeight,
            ctaBarHeight = ctaBarHeight,
            navController = spokeNavController,
            userEventHandler = eventHandler,
            mediaStreamRoute = "hdp.media_stream",
            mediaStreamComposable = { mediaStreamComposable() }
        )

        // onGloballyPositioned comes first in the chain, so the recorded height covers the top
        // spacing, the status bar inset and the fixed toolbar height.
        HdpToolbar(
            state = state.hdpToolbarState,
            modifier = Modifier
                .onGloballyPositioned { coordinates -> toolbarHeight = coordinates.size.height }
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(dimensionResource(R.dimen.hdp_toolbar_height))
                .semantics { testTagsAsResourceId = true }
                .testTag("TEST_TAG_OFF_MARKET_HDP_TOOLBAR"),
            isSpokeOpen = spokeIsOpen,
            toolbarContentColor = { ToolBarContentColor.BLACK },
            eventHandler = eventHandler
        )
    }
}

/**
 * Shared by both entry points; modifyStatusBar lets a caller leave the status bar alone, and
 * toolbarColor is the fill only the single-list toolbar uses.
 */
@Suppress("LongMethod")
@Composable
fun OffMarketHdpLayoutContent(
    state: OffMarketHdpLayoutState,
    modifyStatusBar: Boolean = true,
    toolbarColor: Color = ConstellationTheme.colors.backgroundPrimary,
    webViewEventHandler: (webEvent: HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (url: String) -> Boolean,
    spokeNavController: NavHostController
) {
    if (modifyStatusBar) {
        StatusBarColor(color = Color.Black, darkIcons = false)
    }

    // The hub-and-spoke toolbar always gets black content, while the single-list toolbar switches
    // between white and black below.
    if (state.isHubAndSpoke) {
        OffMarketHdpHubAndSpoke(state, webViewEventHandler, eventHandler, onShouldOverrideUrlLoading, spokeNavController)
    } else {
        // Passed to the modules as the height the toolbar covers; 0 until the toolbar is first
        // positioned.
        var toolbarHeight by remember { mutableStateOf(0) }
        // Hoisted here so the toolbar's drawBehind reads the same scroll position the module list
        // writes.
        val orderedModulesLazyListState = rememberLazyListState()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // With no ordered modules only the toolbar is drawn.
            state.hdpModulesState.orderedModuleTypes?.let { orderedModuleTypes ->
                HdpWebEnabledScrollingModules(
                    modifier = Modifier.testTag("TEST_TAG_OFF_MARKET_HDP_LAYOUT"),
                    state = orderedModuleTypes,
                    lazyListState = orderedModulesLazyListState,
                    obscuringToolbarHeightPx = toolbarHeight,
                    eventHandler = eventHandler,
                    webViewEventHandler = webViewEventHandler,
                    onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
                    bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED
                )
            }

            val density = LocalDensity.current
            // 150dp in pixels, worked out again only when density changes; the toolbar reaches
            // full opacity once the first item has scrolled this far.
            val scrollbarTransitionDistancePx by remember(density) { mutableStateOf(with(density) { 150.dp.toPx() }) }
            var toolbarContentColor by remember { mutableStateOf(ToolBarContentColor.WHITE) }
            val modifier =
                Modifier
                    .drawBehind {
                        // Read in the draw phase, so scrolling redraws the background without
                        // needing the toolbar to recompose.
                        val toolbarAlpha = calculateToolbarAlpha(orderedModulesLazyListState, scrollbarTransitionDistancePx)
                        drawRect(toolbarColor.copy(alpha = toolbarAlpha))
                        // Content color flips at alpha 0.5, which with the 150dp distance is a
                        // 75dp offset on the first item: before it content is white over a mostly
                        // clear background, from it on black.
                        toolbarContentColor = if (toolbarAlpha < 0.5f) ToolBarContentColor.WHITE else ToolBarContentColor.BLACK
                    }.onGloballyPositioned { coordinates -> toolbarHeight = coordinates.size.height }
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .testTag("TEST_TAG_OFF_MARKET_HDP_TOOLBAR")

            HdpToolbar(
                state = state.hdpToolbarState,
                modifier = modifier,
                toolbarContentColor = { toolbarContentColor },
                eventHandler = eventHandler
            )
        }
    }
}

/**
 * Entry point for the older view model type; since no caller supplies a nav controller, it
 * remembers its own once state is non-null.
 */
@Composable
fun OffMarketHdpScreenLayout(viewModel: OffMarketHdpViewModel) {
    viewModel.hdpLayoutState.collectAsStateWithLifecycle().value?.let { state ->
        val spokeNavController = rememberNavController()
        OffMarketHdpLayoutContent(
            state = state,
            webViewEventHandler = viewModel::onHdpWebViewEvent,
            eventHandler = viewModel::onHdpUserEvent,
            onShouldOverrideUrlLoading = viewModel::onShouldOverrideUrlLoading,
            spokeNavController = spokeNavController
        )
    }
}

// Fades the toolbar in while the first item scrolls through the transition distance.
private fun calculateToolbarAlpha(
    lazyListState: LazyListState,
    transitionDistancePx: Float
): Float =
    if (lazyListState.firstVisibleItemIndex == 0 &&
        lazyListState.firstVisibleItemScrollOffset < transitionDistancePx
    ) {
        // For example, with a 300px transition distance an offset of 75px on item 0 gives 0.25,
        // while an offset of 300px or any later first item gives 1.
        lazyListState.firstVisibleItemScrollOffset / transitionDistancePx
    } else {
        1f
    }

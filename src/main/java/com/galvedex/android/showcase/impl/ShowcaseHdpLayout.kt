/*
 * Builds the Showcase HDP screen from a view-model layout state, themed by its visual-refresh
 * flag, as a full-size Box that stacks the module stream, a toolbar header and a CTA footer, with
 * an animated fullscreen video drawn over them. The header and footer report their measured pixel
 * heights back into remembered state, and the stream uses those heights as padding so its content
 * sits between them. When hub-and-spoke is enabled, a navigation listener tracks whether a spoke
 * route is open, and the spoke's reported CTA need decides whether the footer shows and keeps its
 * padding. The window width class picks the compact media-stream layout or the single-column
 * layout.
 */
package com.galvedex.android.showcase.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.StatusBarColor
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.re.ui.compose.hdp.cta.HdpCtaButtonBar
import com.galvedex.android.showcase.event.ShowcaseScreenEvent
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.impl.viewmodel.ShowcaseHdpViewModel

/**
 * ShowcaseHdpScreenLayout is the main display composable function
 * of Showcase Hdp.
 *
 * The layout consists of:
 * 1) Fullscreen Video Player
 * 2) Toolbar
 * 3) Common MediaStream Layout
 * 4) Footer
 */
@Composable
fun ShowcaseHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: ShowcaseHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController,
) {
    // The collected value is null until the view model provides a layout state, and it is read
    // again on each lifecycle-aware emission.
    val showcaseHdpLayoutState =
        model.showcaseHdpLayoutState.collectAsStateWithLifecycle().value

    // Nothing is drawn while the state is null.
    showcaseHdpLayoutState?.let { layoutState ->
        ConstellationThemedSurface(
            themeBrand =
                if (layoutState.isVisualRefreshEnabled) {
                    // The visual-refresh flag picks the refreshed brand; otherwise the legacy
                    // brand is used.
                    ConstellationThemeBrand.Zillow
                } else {
                    ConstellationThemeBrand.Legacy
                },
        ) {
            // The view model's handlers are passed as method references, so every user, web-view
            // and URL-loading event goes back to the same model.
            ShowcaseHdpLayoutContent(
                state = layoutState,
                eventHandler = model::onHdpUserEvent,
                webViewEventHandler = model::onHdpWebViewEvent,
                onShouldOverrideUrlLoading = model::onShouldOverrideUrlLoading,
                spokeNavController = spokeNavController,
            )
        }
    }
}

/**
 * @param modifyStatusBar indicates whether layout should set status bar color to black.
 */
@Composable
fun ShowcaseHdpLayoutContent(
    state: ShowcaseHdpLayoutState,
    modifyStatusBar: Boolean = true,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    spokeNavController: NavHostController,
) {
    // The default is true, so callers must pass false to leave the status bar color untouched.
    if (modifyStatusBar) {
        StatusBarColor(
            color = Color.Black,
            false,
        )
    }

    // Children are drawn in order, so the header and footer overlay the stream drawn before them.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The pixel heights stay 0 until the header or footer has been measured, so the stream
        // first lays out without that padding.
        var toolbarHeightPx by remember { mutableIntStateOf(0) }
        var ctaBarHeightPx by remember { mutableIntStateOf(0) }
        // This holds the height the footer last reported; ctaBarHeightPx is derived from it below.
        var ctaBarHeightPxOriginal by remember { mutableIntStateOf(0) }
        var isSpokeOpen by remember { mutableStateOf(false) }
        // This starts as true, so the CTA bar stays visible until an open spoke reports that it
        // doesn't need CTAs.
        var doesSpokeNeedCtas by remember { mutableStateOf(true) }
        // This is recomputed on every recomposition, for example with a reported height of 120:
        // spoke open and CTAs not needed gives 0, and any other case gives 120.
        ctaBarHeightPx =
            if (isSpokeOpen && !doesSpokeNeedCtas) {
                0 // no media stream ctas while an open spoke doesn't need them
            } else {
                ctaBarHeightPxOriginal
            }
        // Stream events update this so the footer can be elevated while a chip is expanded.
        var chipExpansionState by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }

        /**
         * needDefaultLayout indicates whether we should show a top-down or left-to-right layout
         */
        val wsc = LocalSafeM3WindowSizeClass.current
        // This is true only for Compact width; a null window size class gives false and therefore
        // the single-column layout.
        val needDefaultLayout = wsc?.widthSizeClass == WindowWidthSizeClass.Compact
        // The effect reruns only when the layout choice changes and reports the opposite flag, so
        // it is true on non-compact widths.
        LaunchedEffect(needDefaultLayout) {
            eventHandler(ShowcaseScreenEvent.OnShowcaseHdpDisplayed(!needDefaultLayout))
        }

        // The same stream lambda is used by both branches, with the current heights and the
        // setters for chip and spoke state.
        val showcaseStreamLayout =
            @Composable {
                ShowcaseStreamLayout(
                    needDefaultLayout,
                    state,
                    eventHandler,
                    webViewEventHandler,
                    onShouldOverrideUrlLoading,
                    toolbarHeightPx,
                    ctaBarHeightPx,
                    { chipExpansionState = it },
                    { doesSpokeNeedCtas = it },
                )
            }

        if (state.isHubAndSpokeEnabled) {
            // Listen to destination changes to toggle isSpokeOpen
            DisposableEffect(Unit) {
                // Any destination whose route is not "hdp.media_stream" counts as an open spoke.
                val listener =
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        isSpokeOpen = destination.route != "hdp.media_stream"
                    }
                // Keyed on Unit, so the listener is added once and removed when this effect leaves
                // composition.
                spokeNavController.addOnDestinationChangedListener(listener)
                onDispose { spokeNavController.removeOnDestinationChangedListener(listener) }
            }

            // The list stays null when the combined module list is null.
            val orderedModuleTypes =
                state.showcaseHdpModulesState.combinedOrderedModuleTypesList
                    ?.map { it.type }

            // mediaStreamRoute must match the route the listener compares against, or isSpokeOpen
            // would stay true on the stream.
            HdpHubAndSpokeLayout(
                moduleList = orderedModuleTypes,
                toolbarHeight = toolbarHeightPx,
                ctaBarHeight = ctaBarHeightPx,
                navController = spokeNavController,
                userEventHandler = eventHandler,
                mediaStreamRoute = "hdp.media_stream",
                mediaStreamComposable = { showcaseStreamLayout() },
            )
        } else {
            // Original layout: just media stream, no hub-and-spoke
            showcaseStreamLayout()
        }

        // onGloballyPositioned comes before the status-bar inset padding in the toolbar modifier,
        // so the reported height includes that inset.
        ShowcaseHdpHeaderContent(
            state = state,
            eventHandler = eventHandler,
            onGloballyPositioned = { coordinates ->
                // Updates the size occupied by toolbar,
                // used to place showcase media stream content below it.
                toolbarHeightPx = coordinates.size.height
            },
            isSpokeOpen = isSpokeOpen,
        )

        // The footer is elevated whenever the chip behavior is anything other than DEFAULT.
        val isElevated = chipExpansionState != BottomSheetExpansionBehavior.DEFAULT
        // This is the same condition that keeps ctaBarHeightPx at its reported value, so the
        // stream padding matches the bar's visibility.
        val isCtaButtonBarVisible = !isSpokeOpen || doesSpokeNeedCtas

        // The footer reports into the original height, never into the derived ctaBarHeightPx, so
        // the spoke rule can override it.
        ShowcaseHdpFooterContent(
            state = state,
            isElevated = isElevated,
            isCtaButtonBarVisible = isCtaButtonBarVisible,
            eventHandler = eventHandler,
            onCtaBarHeightPxChanged = { ctaBarHeightPxOriginal = it },
        )
    }

    // This sits after the Box, so the video draws over the whole screen; it expands down from the
    // top and shrinks back toward it.
    with(state.fullscreenVideoLayoutState) {
        AnimatedVisibility(
            visible = isFullscreen,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            /**
             * The [fullscreenVideoComposable] may be null.
             */
            fullscreenVideoComposable?.invoke()
        }
    }
}

/**
 * This draws nothing while fullscreen video is shown. It wraps the event handler so chip-expansion
 * and spoke-CTA events update local state and are then still forwarded like every other event.
 */
@Composable
private fun ShowcaseStreamLayout(
    needDefaultLayout: Boolean,
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    toolbarHeightPx: Int,
    ctaBarHeightPx: Int,
    onChipExpansionChanged: (BottomSheetExpansionBehavior) -> Unit,
    onOpenSpoke: (Boolean) -> Unit,
) {
    if (state.fullscreenVideoLayoutState.isFullscreen) {
        return
    }
    // The local update runs before the event reaches eventHandler.
    val onEvent: (HdpUserEvent) -> Unit = {
        if (it is OnChipExpansionChanged) {
            onChipExpansionChanged(it.behavior)
        } else if (it is HdpUserEvent.OnSpokeCtaVisibilityChanged) {
            // The spoke's needsCtas value decides whether the CTA bar stays visible and
            // keeps its padding while that spoke is open.
            onOpenSpoke(it.needsCtas)
        }
        eventHandler(it)
    }
    // In the compact layout the module list is split by location into the bottom-sheet list and
    // the media-stream list, with the CTA bar state passed along.
    if (needDefaultLayout) {
        val moduleStateToPass =
            HdpModulesState(
                orderedModuleTypes =
                    ModuleListState(
                        modules =
                            state.showcaseHdpModulesState.extractModulesFromList(
                                ModuleLocation.BOTTOM_SHEET,
                            ),
                    ),
                mediaOrderedModuleTypes =
                    ModuleListState(
                        modules =
                            state.showcaseHdpModulesState.extractModulesFromList(
                                ModuleLocation.MEDIA_STREAM,
                            ),
                    ),
                ctaButtonBarState = state.ctaButtonBarState,
            )
        // This layout gets both the toolbar and CTA heights as padding.
        HdpMediaStreamLayout(
            modifier = Modifier.testTag("media-stream layout"),
            state = moduleStateToPass,
            toolbarHeightPx = toolbarHeightPx,
            ctaBarHeightPx = ctaBarHeightPx,
            webViewEventHandler = webViewEventHandler,
            eventHandler = onEvent,
            onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
        )
    } else {
        // Only the CTA height is passed here; the toolbar height is not used by this layout.
        SingleColumnShowcaseHdpLayout(
            modifier = Modifier.testTag("large screen layout"),
            state = state.showcaseHdpModulesState,
            ctaBarHeightPx = ctaBarHeightPx,
            webViewEventHandler = webViewEventHandler,
            eventHandler = onEvent,
            onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
        )
    }
}

@Composable
private fun ShowcaseHdpHeaderContent(
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    isSpokeOpen: Boolean,
) {
    // Without a provider no toolbar is drawn, and toolbarHeightPx stays at its last value, 0 if it
    // was never measured.
    val toolbarProvider = state.showcaseHdpToolbarProvider ?: return // No toolbar provider
    toolbarProvider.BuildShowcaseHdpToolbar(
        modifier =
            Modifier
                .onGloballyPositioned {
                    onGloballyPositioned(it)
                }.testTag("media-stream toolbar")
                .windowInsetsPadding(WindowInsets.statusBars),
        eventHandler = eventHandler,
        isSpokeOpen = isSpokeOpen,
    )
}

/**
 * Without a CTA bar state nothing is drawn, so no height is reported and ctaBarHeightPxOriginal
 * keeps its last value.
 */
@Composable
private fun BoxScope.ShowcaseHdpFooterContent(
    state: ShowcaseHdpLayoutState,
    isElevated: Boolean,
    isCtaButtonBarVisible: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaBarHeightPxChanged: (Int) -> Unit,
) {
    val footerState = state.ctaButtonBarState ?: return
    val isVisualRefreshEnabled = state.isVisualRefreshEnabled
    // isCtaButtonBarVisible is passed as a flag instead of skipping this call, so the bar stays in
    // composition and can keep reporting its height.
    HdpCtaButtonBar(
        ctaButtonBarState = footerState,
        ctaButtonBarVisible = isCtaButtonBarVisible,
        isElevated = isElevated,
        eventHandler = eventHandler,
        onCtaBarHeightPxChanged = onCtaBarHeightPxChanged,
    )
}

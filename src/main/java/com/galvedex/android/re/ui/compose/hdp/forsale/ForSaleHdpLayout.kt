/*
 * Renders the for-sale home details screen from a view model's layout state.
 * ForSaleHdpScreenLayout collects that state and, once it is non-null, passes it with view-model
 * callbacks to ForSaleHdpLayoutContent. The content stacks a media stream, a toolbar and an
 * optional CTA button bar in one Box. The media stream is shown either alone or inside a
 * hub-and-spoke layout driven by a nav controller. Heights measured from the toolbar and CTA bar
 * are kept in remembered state and fed back to the media stream and hub layout, and media-stream
 * events update local state before reaching the caller's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.forsale

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.StatusBarColor
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.re.ui.compose.hdp.cta.HdpCtaButtonBar
import kotlinx.coroutines.runBlocking

/**
 * The model defaults to a view model built by the given factory. The state is collected with
 * lifecycle awareness, so updates only flow while the lifecycle is at least started.
 */
@Composable
fun ForSaleHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: ForSaleHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController,
    pushOptInDwellTimeProvider: PushOptInDwellTimeProvider,
) {
    val forSaleHdpState = model.forSaleHdpLayoutState.collectAsStateWithLifecycle().value

    // While the state is null nothing is drawn, and that includes the push opt-in content.
    forSaleHdpState?.let {
        // The CTA callback wraps the suspending view-model call in runBlocking. This blocks the
        // calling thread until the call finishes, and its Boolean result goes back to the CTA bar.
        ForSaleHdpLayoutContent(
            it,
            hdpWebViewEventHandler = model::onHdpWebViewEvent,
            eventHandler = model::onHdpUserEvent,
            onCtapButtonTapped = { event ->
                runBlocking { model.onCtapButtonTapped(event) }
            },
            onShouldOverrideUrlLoading = model::onShouldOverrideUrlLoading,
            onCtaButtonsReceived = model::onCtaButtonsReceived,
            spokeNavController = spokeNavController,
        )

        // Drawn in the same parent after the layout content, and only when a state exists.
        pushOptInDwellTimeProvider.Content()
    }
}

/**
 * With modifyStatusBar left at true, the status bar is recoloured. onCtaButtonsReceived defaults
 * to a no-op.
 */
@Composable
private fun ForSaleHdpLayoutContent(
    forSaleHdpLayoutState: ForSaleHdpLayoutState,
    modifyStatusBar: Boolean = true,
    hdpWebViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtapButtonTapped: (OnCtapButtonTapped) -> Boolean,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    onCtaButtonsReceived: (List<CtaButton>) -> Unit = {},
    spokeNavController: NavHostController,
) {
    // Black status bar with light icons.
    if (modifyStatusBar) {
        StatusBarColor(
            color = Color.Black,
            darkIcons = false,
        )
    }

    // Box children are drawn in order: media stream first, then the toolbar, then the CTA bar on
    // top.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .testTag("TEST_TAG_FOR_SALE_HDP_SCREEN_LAYOUT")
                .semantics(mergeDescendants = false) {
                    testTag = "Screen.HDP.ForSale"
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // Starts at 0 until the toolbar is first positioned. The first frame therefore lays out
        // media with no toolbar offset, and then recomposes with the measured height.
        var toolbarHeight by remember { mutableIntStateOf(0) }
        // Set only by the CTA bar's height callback. It stays 0 if that bar never appears.
        var ctaBarHeightPx by remember { mutableIntStateOf(0) }
        // Any value other than DEFAULT makes the CTA bar elevated.
        var currentChipExpansionBehavior by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
        // Written only by the destination listener in hub-and-spoke mode, so it stays false
        // otherwise. It is passed to the toolbar.
        var isSpokeOpen by remember { mutableStateOf(false) }
        var spokeNeedsCtas by remember { mutableStateOf(true) }

        // Defined once so both branches show an identically configured media stream. The wrapper
        // is remembered per eventHandler, so a new handler produces a new wrapper.
        val mediaStream: @Composable () -> Unit = {
            // Tracks chip expansion and spoke CTA needs before forwarding the event
            val eventHandlerForMediaStream =
                remember(eventHandler) {
                    { event: HdpUserEvent ->
                        when (event) {
                            is HdpUserEvent.OnChipExpansionChanged -> currentChipExpansionBehavior = event.expansionBehavior
                            is HdpUserEvent.OnSpokeCtaVisibilityChanged -> spokeNeedsCtas = event.needsCtas
                            else -> {}
                        }
                        // Every event is forwarded, including the two handled above, after the
                        // local state is updated.
                        eventHandler(event)
                    }
                }

            val shouldOverrideUrlLoadingForMediaStream =
                remember(onShouldOverrideUrlLoading) {
                    { url: String -> onShouldOverrideUrlLoading(url) }
                }

            HdpMediaStreamLayout(
                state = forSaleHdpLayoutState.modulesState,
                toolbarHeightPx = toolbarHeight,
                modifier = Modifier.testTag("media-stream layout"),
                ctaBarHeightPx = ctaBarHeightPx,
                imageSpacing = ConstellationTheme.dimen.spacingXXSmall,
                webViewEventHandler = hdpWebViewEventHandler,
                eventHandler = eventHandlerForMediaStream,
                onShouldOverrideUrlLoading = shouldOverrideUrlLoadingForMediaStream,
            )
        }

        val isHubAndSpoke = forSaleHdpLayoutState.isHubAndSpokeEnabled
        // Without hub-and-spoke, no destination listener is registered.
        if (!isHubAndSpoke) {
            mediaStream()
        } else {
            // The listener is registered when this branch enters composition and removed when it
            // leaves.
            DisposableEffect(Unit) {
                // Any destination other than the media stream means a spoke is open
                val listener =
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        isSpokeOpen = destination.route != "hdp.media_stream"
                    }
                // NavController also calls a newly added listener with its current destination, if
                // it has one, so isSpokeOpen is correct right away. For example, route
                // "hdp.media_stream" gives false, while any other route, or a null route, gives
                // true.
                spokeNavController.addOnDestinationChangedListener(listener)
                onDispose { spokeNavController.removeOnDestinationChangedListener(listener) }
            }
            // let is called on the nullable result, so moduleList can be null when
            // orderedModuleTypes is null.
            forSaleHdpLayoutState.modulesState.orderedModuleTypes?.moduleList.let {
                // The trailing lambda is the content for "hdp.media_stream", the same route the
                // listener treats as "no spoke open".
                HdpHubAndSpokeLayout(
                    moduleList = it,
                    toolbarHeight = toolbarHeight,
                    ctaBarHeight = ctaBarHeightPx,
                    navController = spokeNavController,
                    userEventHandler = eventHandler,
                    mediaStreamRoute = "hdp.media_stream",
                ) {
                    mediaStream()
                }
            }
        }


        // onGloballyPositioned comes first in the chain, so the reported height includes the top
        // padding, status-bar insets and fixed toolbar height. For example, 8dp + 24dp + 48dp
        // gives 80dp, converted to px.
        HdpToolbar(
            state = forSaleHdpLayoutState.toolbarState,
            modifier =
                Modifier
                    .onGloballyPositioned { toolbarHeight = it.size.height }
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .height(dimensionResource(R.dimen.hdp_toolbar_height))
                    .semantics(mergeDescendants = false) {
                        testTag = "ToolBar"
                    }
                    .testTag("media-stream toolbar"),
            isSpokeOpen = isSpokeOpen,
            eventHandler = eventHandler,
        )

        // The bar appears only when the modules state has CTA bar state. If it disappears,
        // ctaBarHeightPx keeps its last reported value.
        forSaleHdpLayoutState.modulesState.ctaButtonBarState?.let {
            HdpCtaButtonBar(
                ctaButtonBarState = it,
                onCtapButtonTapped = onCtapButtonTapped,
                onCtaButtonsReceived = onCtaButtonsReceived,
                eventHandler = eventHandler,
                onCtaBarHeightPxChanged = { height -> ctaBarHeightPx = height },
                isElevated = currentChipExpansionBehavior != BottomSheetExpansionBehavior.DEFAULT
            )
        }
    }
}

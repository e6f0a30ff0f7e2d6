/*
 * Draws a CTA bar pinned to the bottom of the enclosing Box, which slides in and out by its own
 * measured height and reports that height to the caller. Its content defaults to
 * CtaButtonBarContent, which reads CtaButtonBarState and takes one of three paths: the state's
 * ctaButtonBarProvider when there is no provider config, CtaProvider when the config has a zpid,
 * or an error log when it does not. When the state carries bottom-sheet data, a CtaBottomSheet is
 * also composed. It reuses the same content in vertical orientation, with the sheet state marked
 * visible. A remembered int holds the bar height, written by layout and read by the slide
 * animations.
 */
package com.galvedex.android.re.ui.compose.hdp.cta

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.CtaProviderNavigationOverride
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheet
import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaBottomSheetDismissed
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaBottomSheetViewed
import com.galvedex.android.re.ui.compose.hdp.event.OnCtaProviderButtonsDisplayed
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.extensions.getActivity
import com.galvedex.android.util.ZLog

/**
 * A reusable CTA button bar for Hdp
 */
@Composable
fun BoxScope.HdpCtaButtonBar(
    modifier: Modifier = Modifier,
    ctaButtonBarState: CtaButtonBarState,
    ctaButtonBarVisible: Boolean = true,
    ctaButtonBarHorizontalPadding: Dp = 0.dp,
    isElevated: Boolean,
    shouldOverrideBrand: Boolean = false,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaBarHeightPxChanged: (Int) -> Unit = { },
    onCtapButtonTapped: (OnCtapButtonTapped) -> Boolean = { false },
    onCtaButtonsReceived: (List<CtaButton>) -> Unit = { },
    ctaBarContent: @Composable BoxScope.(
        state: CtaButtonBarState,
        orientation: Orientation
    ) -> Unit = { buttonBarState, orientation ->
        CtaButtonBarContent(
            buttonBarState = buttonBarState,
            orientation = orientation,
            eventHandler = eventHandler,
            shouldOverrideBrand = shouldOverrideBrand,
            onCtapButtonTapped = onCtapButtonTapped,
            onCtaButtonsReceived = onCtaButtonsReceived
        )
    }
) {
    // Holds the bar height in pixels, written by onGloballyPositioned and read by the slide
    // offsets. It starts at 0, so until the first layout the enter and exit offsets are zero and
    // the bar would appear without sliding.
    var buttonBarHeightPx by remember { mutableIntStateOf(0) }

    // One dimension serves as both the top corner radius and the top padding, so the content
    // starts below the rounded corners.
    val cornerRadiusAndPadding =
        dimensionResource(id = R.dimen.cta_button_bar_corner_radius_and_padding)

    val ctaBarShape = RoundedCornerShape(
        topStart = cornerRadiusAndPadding,
        topEnd = cornerRadiusAndPadding
    )

    // BottomCenter alignment needs the enclosing Box's scope, which is why this is a BoxScope
    // extension.
    AnimatedVisibility(
        modifier = Modifier.align(Alignment.BottomCenter),
        visible = ctaButtonBarVisible,
        enter = slideInVertically(initialOffsetY = { buttonBarHeightPx }),
        exit = slideOutVertically(targetOffsetY = { buttonBarHeightPx })
    ) {
        // A shadow is drawn only when isElevated is true and the device runs API 33 (TIRAMISU) or
        // later. Otherwise the elevation is 0.dp and no shadow appears.
        val shadowElevation =
            if (isElevated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Constellation.size.elevation.md else 0.dp

        // The caller's modifier is applied first, and fill width, the clipped shadow, the
        // background and the padding are chained after it. clip = true also clips the content to
        // the rounded top shape.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation = shadowElevation, shape = ctaBarShape, clip = true)
                .background(color = Constellation.color.bg.neutral, shape = ctaBarShape)
                .padding(
                    start = ctaButtonBarHorizontalPadding,
                    top = cornerRadiusAndPadding,
                    end = ctaButtonBarHorizontalPadding
                )
                .testTag("TEST_TAG_HDP_CTA_PROVIDER_CONTAINER")
                .onGloballyPositioned {
                    // onGloballyPositioned fires whenever the bar's global position changes, so
                    // the callback can receive the same height more than once.
                    buttonBarHeightPx = it.size.height
                    onCtaBarHeightPxChanged(buttonBarHeightPx)
                }
        ) {
            // Inside the bar the content is always horizontal. Only the bottom sheet passes
            // Vertical.
            ctaBarContent(
                ctaButtonBarState,
                Orientation.Horizontal
            )
        }
    }

    // The sheet is composed outside AnimatedVisibility, so it does not depend on
    // ctaButtonBarVisible.
    val ctaBottomSheetData = ctaButtonBarState.ctaBottomSheetState?.ctaBottomSheetData
    if (ctaBottomSheetData != null) {
        CtaBottomSheetProvider(
            data = ctaBottomSheetData,
            state = ctaButtonBarState,
            eventHandler = eventHandler,
            onCtapButtonTapped = onCtapButtonTapped
        )
    }
}

/**
 * Chooses how to render the buttons from CtaButtonBarState. It is used both by the bar and by the
 * bottom sheet.
 */
@Composable
fun CtaButtonBarContent(
    buttonBarState: CtaButtonBarState,
    orientation: Orientation = Orientation.Horizontal,
    eventHandler: (HdpUserEvent) -> Unit,
    shouldOverrideBrand: Boolean = false,
    onCtapButtonTapped: (OnCtapButtonTapped) -> Boolean = { false },
    onCtaButtonsReceived: (List<CtaButton>) -> Unit = { },
) {
    val ctaProviderConfig = buttonBarState.ctaProviderConfig
    // zpid is null both when there is no config and when the config lacks one. The when below
    // separates these two cases.
    val zpid = ctaProviderConfig?.zpid
    when {
        // Standard display
        ctaProviderConfig == null -> {
            // If ctaButtonBarProvider is null, this draws nothing and logs nothing.
            buttonBarState.ctaButtonBarProvider?.BuildCtaButtonBar(
                Modifier,
                orientation,
                eventHandler = eventHandler
            )
        }
        // Valid for CTA provider
        zpid != null -> {
            // The Activity is resolved from the composition's context and captured into the
            // navigation override below.
            val context = LocalContext.current.getActivity()
            val tourContactFormVariant = ctaProviderConfig.tourContactFormRenderData?.variant
            val key = "button_bar_${zpid}_$tourContactFormVariant"
            // CtaProvider takes the zpid as a string, while OnCtapButtonTapped receives the
            // original value.
            val id = zpid.toString()

            // The override returns whatever onCtapButtonTapped returns. The default callback
            // returns false.
            val onNavigate = CtaProviderNavigationOverride { ctaButton ->
                onCtapButtonTapped(
                    OnCtapButtonTapped(
                        context,
                        ctaButton,
                        zpid,
                        ctaProviderConfig.saleStatus,
                        ctaProviderConfig.tourContactFormRenderData
                    )
                )
            }

            // When buttons are displayed, the caller receives the list first and the displayed
            // event is sent after it.
            CtaProvider(
                zpid = id,
                providerContext = ctaProviderConfig.providerContext,
                overrideCtaNavigation = onNavigate,
                overrideAnalyticsReporter = ctaProviderConfig.ctapAnalyticsOverride,
                preferredUiType = ctaProviderConfig.preferredUiType,
                onButtonsDisplayed = { ctaButtons ->
                    onCtaButtonsReceived(ctaButtons)
                    eventHandler(OnCtaProviderButtonsDisplayed)
                },
            )
        }
        // Invalid state
        else -> {
            // This is reached when a config exists but its zpid is null. It runs during
            // composition, so every recomposition that reaches this branch logs again.
            logErrorLoadingCtaBar(buttonBarState.ctaBottomSheetState?.ctaBottomSheetData != null)
        }
    }
}

/**
 * Shows the CTA bottom sheet and fills it with CtaButtonBarContent, laid out vertically.
 */
@Composable
private fun CtaBottomSheetProvider(
    data: CtaBottomSheetData,
    state: CtaButtonBarState,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtapButtonTapped: (OnCtapButtonTapped) -> Boolean = { false },
) {
    // Safeguard against a CTA provider config without a valid zpid.
    if (state.ctaProviderConfig != null && state.ctaProviderConfig?.zpid == null) {
        // A config without a zpid gets no sheet at all. The bar path logs this case instead.
        return
    }

    // remember(eventHandler) keeps the same viewed and dismissed callbacks across recompositions
    // until eventHandler changes. The content copies the state with isSheetVisible = true; when
    // ctaBottomSheetState is null, the copy keeps it null.
    CtaBottomSheet(
        data = data,
        onViewed = remember(eventHandler) {
            { eventHandler(OnCtaBottomSheetViewed) }
        },
        onDismissed = remember(eventHandler) {
            { eventHandler(OnCtaBottomSheetDismissed) }
        },
        content = {
            CtaButtonBarContent(
                buttonBarState = state.copy(
                    // Recreate the state with the CTA Bottom Sheet marked visible.
                    ctaBottomSheetState = state.ctaBottomSheetState?.copy(
                        isSheetVisible = true
                    ),
                ),
                orientation = Orientation.Vertical,
                eventHandler = eventHandler,
                onCtapButtonTapped = onCtapButtonTapped
            )
        }
    )
}

/**
 * Records a null-zpid provider failure in both the app log and telemetry.
 */
private fun logErrorLoadingCtaBar(isCtaBottomSheetAvailable: Boolean) {
    ZLog.error("zpid was null when processing CtaButtonBarState for CtaProvider!")
    // Attributes are attached only when bottom-sheet data exists. Otherwise the event is sent with
    // null attributes.
    ZGTelemetry.logEvent(
        "NativeFshdp_CtaProviderLoadFailure_NullZpid",
        if (isCtaBottomSheetAvailable) mapOf("CtaProvider.CtaBottomSheet.isAvailable" to true) else null
    )
}

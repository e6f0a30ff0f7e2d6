package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.pub.R
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet layout for the media stream, including a draggable expansion bar
 * and the scrollable list of HDP content modules below it.
 *
 * @param desiredSheetMaxHeight Maximum sheet height used to constrain the bottom sheet
 * @param state HDP module state containing modules and metadata
 * @param expanderHeightPx Mutable int state tracking the height of the banner and expansion bar in pixels
 * @param isExpandedMode Whether the bottom sheet is in expanded mode
 * @param coroutineScope Coroutine scope for the expansion bar and the scrolling modules
 * @param bottomSheetScaffoldState Scaffold state for bottom sheet control
 * @param updateFlagsOnExpanding Callback invoked when the sheet expands
 * @param updateFlagsOnCollapsing Callback invoked when the sheet collapses
 * @param bottomSheetRoundedCornerShape Shape applied to the bottom sheet corners
 * @param localDensity Density instance for dp/px conversions
 * @param screenHeightPx Screen height in physical pixels
 * @param bottomSheetExpansionBehavior Determines how the sheet responds to user interactions
 * @param eventHandler A lambda that processes [HdpUserEvent]
 * @param bannerModulePadding Mutable dp state holding the top padding of the expansion bar, set while a banner is shown
 * @param dataChipHeightPx Mutable int state tracking the data chip height in pixels
 * @param ctaBarHeight CTA bar height used as bottom padding when the keyboard is closed
 * @param orderedModulesLazyListState Lazy list state for the ordered modules scrolling list
 * @param webViewEventHandler A lambda that processes [HdpWebViewEvent]
 * @param onShouldOverrideUrlLoading A lambda that provides the URL String to override
 * @param isKeyboardOpen Whether the soft keyboard is currently visible
 */
@Composable
@Suppress("LongParameterList")
internal fun HdpMediaStreamBottomSheetContent(
    desiredSheetMaxHeight: State<Dp>,
    state: HdpModulesState,
    expanderHeightPx: MutableIntState,
    isExpandedMode: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    updateFlagsOnExpanding: () -> Unit,
    updateFlagsOnCollapsing: () -> Unit,
    bottomSheetRoundedCornerShape: RoundedCornerShape,
    localDensity: Density,
    screenHeightPx: Int,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
    eventHandler: (HdpUserEvent) -> Unit,
    bannerModulePadding: MutableState<Dp>,
    dataChipHeightPx: MutableIntState,
    ctaBarHeight: Dp,
    orderedModulesLazyListState: LazyListState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    isKeyboardOpen: State<Boolean>
) {
    // The column is capped at desiredSheetMaxHeight only once that value is non-zero; while it is
    // still 0.dp the column is left unconstrained, since a max of zero would collapse the sheet to
    // nothing.
    Column(
        modifier = if (desiredSheetMaxHeight.value != 0.dp) {
            // heightIn sets only an upper bound, so shorter content keeps its own height rather
            // than being stretched to the maximum.
            Modifier.heightIn(
                max = desiredSheetMaxHeight.value
            )
        } else {
            Modifier
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Banner and expansion bar; the box height is tracked for sizing the banner.
        Box(
            modifier = Modifier
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    expanderHeightPx.intValue = coordinates.size.height
                },
            contentAlignment = Alignment.TopStart
        ) {
            // bannerModulePadding is written only when a banner type is present; with no banner it
            // keeps whatever value it already holds, so the bar's top padding is not reset here.
            state.bannerModuleType?.let { bannerModuleType: BannerModuleType ->
                // Leaves room above the expansion bar for the banner.
                bannerModulePadding.value = dimensionResource(id = R.dimen.data_chip_banner_height)

                // The banner takes the height of the whole box it sits in, as measured in
                // expanderHeightPx, so it lines up with the expansion bar behind it; on the first
                // frame that value may still be zero.
                HdpUiModule(
                    moduleType = bannerModuleType,
                    expansionState = bottomSheetExpansionBehavior,
                    isModuleInView = (bottomSheetExpansionBehavior == BottomSheetExpansionBehavior.DEFAULT),
                    eventHandler = eventHandler,
                    modifier = Modifier
                        .height(with(localDensity) { expanderHeightPx.intValue.toDp() })
                        .offset {
                            // Lifts the banner by the data chip and banner padding while the sheet is expanded
                            val liftPx = if (bottomSheetScaffoldState.bottomSheetState.isExpanded) {
                                // The lift adds the data chip height and the banner padding, e.g.
                                // a 120 px chip plus 24 dp at density 2 (48 px) gives 168 px,
                                // moving the banner up by 168 px.
                                dataChipHeightPx.intValue + bannerModulePadding.value.roundToPx()
                            } else {
                                // While collapsed the banner is not shifted and stays at the top
                                // of the box.
                                0
                            }
                            // The lift is capped at the screen height so the banner is never
                            // pushed further up than one full screen; the negative y moves it
                            // upward.
                            IntOffset(x = 0, y = -minOf(liftPx, screenHeightPx))
                        }
                        // Elevation around the banner.
                        .shadow(
                            elevation = ConstellationTheme.dimen.spacingXSmall,
                            shape = bottomSheetRoundedCornerShape
                        )
                        .clip(
                            bottomSheetRoundedCornerShape
                        ),
                    onModuleExpanded = {}
                )
            }
            // The bar is drawn after the banner, so it sits on top of it in the box, and its top
            // padding leaves the banner visible above it.
            BottomSheetExpansionBar(
                isExpandedMode = isExpandedMode,
                coroutineScope = coroutineScope,
                bottomSheetScaffoldState = bottomSheetScaffoldState,
                onExpand = updateFlagsOnExpanding,
                onCollapse = updateFlagsOnCollapsing,
                modifier = Modifier
                    .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET_EXPANSION_BAR")
                    // Pushes the bar below the banner when one is shown.
                    .padding(top = bannerModulePadding.value)
                    .shadow(
                        elevation = ConstellationTheme.dimen.spacingXSmall,
                        shape = bottomSheetRoundedCornerShape
                    )
                    .clip(
                        bottomSheetRoundedCornerShape
                    )
                    .background(
                        Constellation.color.bg.neutral
                    )
            )
        }

        // With no ordered module list, only the banner and expansion bar are shown and the
        // scrolling content is skipped.
        state.orderedModuleTypes?.let { featuredModuleList: ModuleListState ->
            HdpWebEnabledScrollingModules(
                state = featuredModuleList,
                // Scrollable HDP content modules should use the same expansion behavior as its
                // parent component
                bottomSheetExpansionBehavior = bottomSheetExpansionBehavior,
                modifier = Modifier
                    .testTag("TEST_TAG_HDP_CONTENT_BOTTOM_SHEET")
                    .semantics {
                        // Reports whether the sheet is expanded.
                        focused = isExpandedMode
                    }
                    .imePadding(),
                listContentPadding = if (isKeyboardOpen.value) {
                    // While the keyboard is open, no bottom padding is reserved for the CTA bar;
                    // imePadding already keeps the content clear of the keyboard.
                    PaddingValues()
                } else {
                    // With the keyboard closed, the last items get room equal to the CTA bar
                    // height so they are not hidden behind it.
                    PaddingValues(bottom = ctaBarHeight)
                },
                dataChipModifier = Modifier
                    .onGloballyPositioned { coordinates: LayoutCoordinates ->
                        dataChipHeightPx.intValue = coordinates.size.height
                    }
                    .padding(
                        bottom = dimensionResource(id =
                            com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)
                    ),
                lazyListState = orderedModulesLazyListState,
                eventHandler = eventHandler,
                webViewEventHandler = webViewEventHandler,
                onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
                coroutineScope = coroutineScope
            )
        }
    }
}

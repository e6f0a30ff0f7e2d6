/*
 * Lays out a media stream behind a Material bottom sheet that holds the HDP modules, and moves the
 * sheet between collapsed and expanded. HdpMediaStreamLayout owns the sheet state, the media list
 * state and a pair of expanding/collapsing flags. Click handlers, the back handler and the sheet's
 * confirmStateChange set those flags, and composition clears them once the sheet settles. Measured
 * heights of the sheet header and data chip feed the peek height, which MainPageContent also uses
 * to pad the media list. getBottomSheetOpenPercentage turns sheet state into an open fraction used
 * to report scroll events, and the expand/collapse helpers launch the sheet animations on a
 * coroutine scope.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri
import com.galvedex.android.re.ui.compose.hdp.utils.getZpid
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.re.ui.pub.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the media modules that sit behind the sheet, always with EXPANDED behavior. It renders
 * nothing while state.mediaOrderedModuleTypes is null.
 */
@Composable
internal fun MainPageContent(
    state: HdpModulesState,
    desiredSheetPeekHeight: Dp,
    imageSpacing: Dp,
    eventHandler: (HdpUserEvent) -> Unit,
    webViewEventHandler: ((HdpWebViewEvent) -> Unit)? = null,
    lazyListState: LazyListState = rememberLazyListState()
) {
    // Bottom padding inside the list lets the last media item scroll clear of the peeking sheet;
    // the rounded corner height is subtracted because that strip overlaps the media. For example,
    // a 120dp peek with an 8dp corner gives 112dp. A peek smaller than the corner is clamped to
    // 0dp instead of going negative.
    val contentPaddingWhenFullyPeek =
        PaddingValues(bottom = (desiredSheetPeekHeight - bottomSheetCornerSize()).coerceAtLeast(0.dp))
    // Padding around the list itself, equal to the sheet's corner size, so both paddings stay tied
    // to the same theme spacing.
    val contentPadding = PaddingValues(bottom = bottomSheetCornerSize())
    state.mediaOrderedModuleTypes?.let {
        HdpWebEnabledScrollingModules(
            it,
            BottomSheetExpansionBehavior.EXPANDED,
            modifier = Modifier.testTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM"),
            listContentPadding = contentPaddingWhenFullyPeek,
            listPadding = contentPadding,
            imageSpacing = imageSpacing,
            lazyListState = lazyListState,
            eventHandler = eventHandler,
            webViewEventHandler = webViewEventHandler
        )
    }
}

/**
 * A tappable bar that toggles the sheet, choosing expand or collapse from the sheet's current
 * collapsed state.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
internal fun BottomSheetExpansionBar(
    isExpandedMode: Boolean,
    coroutineScope: CoroutineScope,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier
        .clickable {
            // The caller's flag callback runs before the animation is launched, so the flags are
            // already set by the next composition that reads them.
            if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                onExpand()
                expandBottomSheet(
                    coroutineScope,
                    bottomSheetScaffoldState
                )
            } else {
                onCollapse()
                collapseBottomSheet(
                    coroutineScope,
                    bottomSheetScaffoldState
                )
            }
        }
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
        // The arrow icon follows isExpandedMode, which the layout below feeds from keyboard
        // visibility, while the accessibility text follows the real sheet state; the two can
        // differ.
        Image(
            painter = if (isExpandedMode) {
                painterResource(
                    id = R.drawable.chip_arrow_down
                )
            } else {
                painterResource(
                    id = R.drawable.chip_arrow
                )
            }, contentDescription = if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                stringResource(R.string.top_of_home_details_select_to_expand)
            } else {
                stringResource(R.string.top_of_home_details_select_to_collapse)
            }
        )
    }
}


/**
 * A composable function that displays the media stream with a Bottom Sheet Scaffold holding the HDP modules.
 *
 * The Bottom Sheet can be expanded or collapsed by user interactions.
 *
 * @param state Current state of the HDP modules.
 * @param toolbarHeightPx Height of the toolbar in pixels.
 * @param modifier Modifier for customizing the appearance or behavior of this composable.
 * @param ctaBarHeightPx Height of the CTA bar in pixels. Default is 0.
 * @param imageSpacing Spacing around images.
 * @param supportsMiniChip Whether the mini chip is shown once the media has been scrolled. Default is false.
 * @param webViewEventHandler Event handler for user interactions with the webview.
 * @param eventHandler Event handler for user events.
 * @param onShouldOverrideUrlLoading Callback to be invoked when a url is loaded.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun HdpMediaStreamLayout(
    state: HdpModulesState,
    toolbarHeightPx: Int,
    modifier: Modifier = Modifier,
    ctaBarHeightPx: Int = 0,
    imageSpacing: Dp = dimensionResource(id = ConstellationR.dimen.hero_divider_size),
    supportsMiniChip: Boolean = false,
    /** Event handler for user interaction with the HDP web view. */
    webViewEventHandler: (HdpWebViewEvent) -> Unit,

    /** Event handler for user events on the HDP. */
    eventHandler: (HdpUserEvent) -> Unit,

    /** Callback to be invoked when a url is loaded. */
    onShouldOverrideUrlLoading: (url: String) -> Boolean
) {
    // isCollapsing and isExpanding mark a sheet transition in progress. They let the back handler
    // and the module behavior react before the sheet reaches its new value.
    var isCollapsing by remember { mutableStateOf(false) }
    var isExpanding by remember { mutableStateOf(false) }
    // The three flag updaters are remembered so the same lambda instances are reused across
    // recompositions and can be captured by the sheet state callback.
    val updateFlagsOnCollapsing: () -> Unit = remember {
        {
            isCollapsing = true
            isExpanding = false
        }
    }
    val updateFlagsOnExpanding: () -> Unit = remember {
        {
            isExpanding = true
            isCollapsing = false
        }
    }
    val updateFlagsOnSettled: () -> Unit = remember {
        {
            isExpanding = false
            isCollapsing = false
        }
    }
    val mediaScrollingLazyListState = rememberLazyListState()
    // Read once per composition; a null URI or a missing id leads the events below to report zpid
    // 0.
    val deeplinkUri = getDeeplinkUri()
    var focusManager = LocalFocusManager.current
    // The sheet starts collapsed. confirmStateChange always returns true, so no transition is
    // vetoed; it only records the direction of travel.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed, confirmStateChange = { newState ->
            when (newState) {
                BottomSheetValue.Collapsed -> {
                    // Clearing focus on collapse drops any focused input inside the sheet, such as
                    // a text field holding the keyboard open.
                    focusManager.clearFocus()
                    updateFlagsOnCollapsing()
                }
                BottomSheetValue.Expanded -> {
                    updateFlagsOnExpanding()
                }
                else -> Unit // Do nothing for other states
            }
            return@rememberBottomSheetState true
        })
    )

    // True once the media list has moved off its very first pixel, either past item 0 or scrolled
    // within it. derivedStateOf only triggers recomposition when this boolean flips, not on every
    // scroll offset.
    val userHasScrolledMedia by
        remember {
            derivedStateOf {
                mediaScrollingLazyListState.firstVisibleItemIndex > 0
                    || mediaScrollingLazyListState.firstVisibleItemScrollOffset > 0
            }
        }

    // When the sheet rests at a value, with current equal to target, no transition is running, so
    // both flags are cleared. This runs on every composition in either settled state.
    if (bottomSheetScaffoldState.bottomSheetState.isCollapsed &&
        bottomSheetScaffoldState.bottomSheetState.currentValue == bottomSheetScaffoldState.bottomSheetState.targetValue
    ) {
        updateFlagsOnSettled()
    }

    if (bottomSheetScaffoldState.bottomSheetState.isExpanded &&
        bottomSheetScaffoldState.bottomSheetState.currentValue == bottomSheetScaffoldState.bottomSheetState.targetValue
    ) {
        updateFlagsOnSettled()
    }

    // Back is intercepted only while the sheet is expanded and not already collapsing. Once a
    // collapse starts, back falls through to the normal handling.
    val backHandlerEnabled = bottomSheetScaffoldState.bottomSheetState.isExpanded && !isCollapsing
    // Priority order: any expanded or expanding sheet wins, then MINI when the media has been
    // scrolled and the caller enabled supportsMiniChip, otherwise DEFAULT.
    val behavior = if (backHandlerEnabled || isExpanding) {
        BottomSheetExpansionBehavior.EXPANDED
    } else if (userHasScrolledMedia && supportsMiniChip) {
        BottomSheetExpansionBehavior.MINI
    } else {
        BottomSheetExpansionBehavior.DEFAULT
    }
    val coroutineScope = rememberCoroutineScope()
    // Back collapses the sheet instead of leaving the screen, setting the collapsing flag first so
    // the handler disables itself on the next composition.
    BackHandler(enabled = backHandlerEnabled) {
        updateFlagsOnCollapsing()
        collapseBottomSheet(coroutineScope, bottomSheetScaffoldState)
    }

    BoxWithConstraints(modifier.fillMaxSize()) {

        // Maximum height available to this layout, in pixels, used both for sheet sizing and the
        // open-fraction threshold.
        val screenHeightPx = constraints.maxHeight
        val density = LocalDensity.current
        val bottomSheetTopBottomSpacing: Dp = ConstellationTheme.dimen.spacingXSmall
        val lazyChipState = rememberLazyListState()
        // height holds the measured height of whichever sheet header is visible: the modules
        // header when expanded, the expansion bar when collapsed. The last one laid out wins.
        // chipHeight is the data chip height reported by the sheet content.
        var height = remember { mutableIntStateOf(0) }
        var chipHeight = remember { mutableIntStateOf(0) }
        // Height of the floating bar at the bottom of the sheet, written by whichever module
        // reports its size last.
        val ctaBarHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
        val bottomSheetShape = RoundedCornerShape(topStart = bottomSheetCornerSize(), topEnd = bottomSheetCornerSize())
        // A failed conversion is treated as no bar.
        val ctaBarHeightDp = pxToDp(ctaBarHeightPx) ?: 0.dp

        // Peek shows the chip plus half of what remains of the measured header after the chip and
        // CTA bar. Example at density 2: header 200px (100dp), chip 60px (30dp), CTA 20dp gives
        // 50dp remaining, i.e. 100px. Half is 50px, plus 60px gives 110px, or 55dp. Only density
        // and the CTA height are remember keys; the two measured heights are snapshot reads
        // tracked by derivedStateOf.
        val peekHeight = remember(density, ctaBarHeightDp) {
            derivedStateOf {
                return@derivedStateOf with(density) {
                    val chipHeightDp = chipHeight.intValue.toDp()
                    val bottomSheetHeightDp = height.intValue.toDp()
                    val hero = bottomSheetHeightDp - chipHeightDp - ctaBarHeightDp
                    val desiredPeekHeightPx = (hero.toPx() * 0.5f) + chipHeight.intValue.toFloat()
                    val desiredPeekHeight = desiredPeekHeightPx.toDp()
                    return@with desiredPeekHeight
                }
            }
        }

        // Sheet height is the screen height minus the top spacing, the measured CTA bar and the
        // toolbar. Example at density 2: 2400px (1200dp), a 56px (28dp) toolbar and a 60dp bar
        // leave 1112dp minus the spacing. ctaBarHeight is tracked by derivedStateOf; the spacing
        // value is captured when the remember block first runs.
        val maxHeight: State<Dp> = remember(density, screenHeightPx, toolbarHeightPx) {
            derivedStateOf {
                with(density) {
                    val spacingDp: Dp = bottomSheetTopBottomSpacing
                    val screenHeightDp: Dp = (screenHeightPx).toDp()
                    val toolbarHeightDp: Dp = (toolbarHeightPx).toDp()
                    var maxHeightDp: Dp = screenHeightDp - spacingDp //spacing from the top of screen
                    maxHeightDp -= ctaBarHeight.value // Space from the bottom of the screen
                    maxHeightDp -= toolbarHeightDp // Space from the toolbar
                    return@with maxHeightDp
                }
            }
        }
        // True once the chip list has left its start; it drives the one-shot ChipScrolled event
        // below.
        val hasScrolledChip = remember {
            derivedStateOf {
                return@derivedStateOf (lazyChipState.firstVisibleItemIndex > 0 || lazyChipState.firstVisibleItemScrollOffset > 0)
            }
        }

        // True only when the open fraction is 0 or below, since 1 minus the fraction is then at
        // least 1. The sheet state is read inside derivedStateOf, so sheet movement updates it.
        // The remember keys rebuild it when the header height or screen height changes.
        val bottomSheetScrollingState = remember(
            key1 = height.intValue,
            key2 = screenHeightPx
        ) {
            derivedStateOf {
                (1f - getBottomSheetOpenPercentage(bottomSheetScaffoldState, screenHeightPx, height.intValue)) >= 1
            }
        }

        // The effect restarts whenever the flag flips, so an event is sent each time it becomes
        // true. That includes first composition: the sheet starts collapsed and height starts at
        // 0, which yields fraction 0.
        LaunchedEffect(bottomSheetScrollingState.value) {
            if (bottomSheetScrollingState.value) {
                eventHandler.invoke(HdpUserEvent.BottomSheetScrolled(zpid = deeplinkUri?.getZpid() ?: 0))
            }
        }

        // Sends ChipScrolled each time the chip list goes from its start to scrolled, not on every
        // scroll step.
        LaunchedEffect(hasScrolledChip.value) {
            if (hasScrolledChip.value) {
                eventHandler.invoke(HdpUserEvent.ChipScrolled(zpid = deeplinkUri?.getZpid() ?: 0))
            }
        }

        // Sheet drag gestures are enabled only while the chip list sits exactly at its start, so
        // dragging a scrolled chip list scrolls it instead of moving the sheet.
        val canSwipeBottomSheetState = remember {
            derivedStateOf {
                return@derivedStateOf ((lazyChipState.firstVisibleItemIndex == 0) && (lazyChipState.firstVisibleItemScrollOffset == 0))
            }
        }

        // Keyboard visibility is taken from the bottom IME inset. It feeds only the expansion bar
        // icon.
        val imeVisible = rememberUpdatedState(newValue = WindowInsets.ime.getBottom(density) > 0)
        val canSwipeBottomSheet = canSwipeBottomSheetState.value
        BottomSheetScaffold(
            modifier = Modifier.testTag(
                "bottom sheet scaffold"
            ),
            scaffoldState = bottomSheetScaffoldState,
            sheetGesturesEnabled = canSwipeBottomSheet,
            sheetContent = {
                val context = LocalContext.current
                HdpBottomSheetContent(
                    modifier = Modifier
                        .heightIn(max = maxHeight.value)
                        .height(maxHeight.value)
                        .semantics {
                            // Fixed accessibility label for the whole sheet; height and heightIn
                            // both use maxHeight, so the sheet is always exactly that tall.
                            contentDescription = "Bottom sheet"
                        },
                    scrollableContentPadding = PaddingValues(
                        bottom = bottomSheetCornerSize()
                    ),
                    state = lazyChipState,
                    dataChipHeightPx = chipHeight.intValue,
                    expansionBarOnClick = {
                        when {
                            // Same toggle as BottomSheetExpansionBar: the flag is set before the
                            // animation is launched.
                            bottomSheetScaffoldState.bottomSheetState.isCollapsed -> {
                                updateFlagsOnExpanding()
                                expandBottomSheet(
                                    coroutineScope,
                                    bottomSheetScaffoldState
                                )
                            }

                            else -> {
                                updateFlagsOnCollapsing()
                                collapseBottomSheet(
                                    coroutineScope,
                                    bottomSheetScaffoldState
                                )
                            }

                        }
                    },
                    expansionBarOnClickLabel = {
                        if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) context.getString(R.string.top_of_home_details_select_to_expand) else context.getString(
                            R.string.top_of_home_details_select_to_collapse
                        )
                    },
                    bottomSheetShape = bottomSheetShape,
                    bottomBarContent = {
                        state.floatingDataChipModule?.let { dataChipModule ->
                            HdpFloatingDataChipModule(
                                state = dataChipModule,
                                onExpansionBarSizeTo = {
                                    ctaBarHeight.value = with(density) { it.height.toDp() }
                                },
                                eventHandler = eventHandler
                            )
                        }

                        state.labHorizontalChipsModule?.let { chipsModule ->
                            HdpCallToActionChipsModule(
                                state = chipsModule,
                                eventHandler = eventHandler,
                                onCallToActionModuleSizeTo = {
                                    ctaBarHeight.value = with(density) { it.height.toDp() }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = ConstellationTheme.dimen.spacingMedium)
                            )
                        }
                    },

                    onChipLayoutChange = { height ->
                        chipHeight.intValue = height
                    },
                    content = {
                        AnimatedVisibility(
                            enter = fadeIn(),
                            visible = bottomSheetScaffoldState.bottomSheetState.isExpanded,
                            exit = fadeOut()
                        ) {
                            // Measuring here makes the expanded header's height drive peek height
                            // and the open-fraction check while the sheet is expanded.
                            HdpLabModulesHeader(
                                modifier = Modifier
                                    .onGloballyPositioned {
                                        height.intValue = it.size.height
                                    }
                                    .padding(
                                        top = ConstellationTheme.dimen.spacingXSmall,
                                        start = ConstellationTheme.dimen.spacingSmall,
                                        end = ConstellationTheme.dimen.spacingLarge,
                                        bottom = 0.dp
                                    )
                                    .fillMaxWidth(),
                            )
                        }
                        AnimatedVisibility(
                            enter = fadeIn(),
                            visible = bottomSheetScaffoldState.bottomSheetState.isCollapsed,
                            exit = fadeOut()
                        ) {

                            // Visible only while collapsed, and its measured height then replaces
                            // the header's in the shared height state.
                            BottomSheetExpansionBar(
                                isExpandedMode = imeVisible.value,
                                coroutineScope = coroutineScope,
                                bottomSheetScaffoldState = bottomSheetScaffoldState,
                                onExpand = {
                                    updateFlagsOnExpanding()
                                }, onCollapse = {
                                    updateFlagsOnCollapsing()
                                }, modifier = Modifier
                                    .onGloballyPositioned {
                                        height.intValue = it.size.height
                                    }
                            )
                        }
                        HdpLabModulesSheetContent(
                            hdpModulesState = state,
                            eventHandler = eventHandler,
                            webViewEventHandler = webViewEventHandler,
                            shouldOverrideUrlLoading = onShouldOverrideUrlLoading,
                            behavior = behavior,
                            modifier = Modifier
                                .background(Constellation.color.bg.neutral)
                                .nestedScroll(
                                    rememberNestedScrollInteropConnection()
                                )
                        )
                    }
                )
            },
            sheetShape = bottomSheetShape,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Constellation.color.bg.invisible,
            sheetPeekHeight = if (height.intValue > 0 && chipHeight.intValue > 0) {
                // The computed peek is used only after both the header and chip have reported a
                // non-zero height; until then the scaffold default applies, so the first frames do
                // not peek at a size built from zeros.
                peekHeight.value
            } else {
                BottomSheetScaffoldDefaults.SheetPeekHeight
            },
            content = {
                MainPageContent(
                    state = state,
                    desiredSheetPeekHeight = peekHeight.value,
                    imageSpacing = imageSpacing,
                    eventHandler = eventHandler,
                    webViewEventHandler = webViewEventHandler,
                    lazyListState = mediaScrollingLazyListState
                )
            }
        )
    }


}

/**
 * Returns how far the bottom sheet is open, from 0 (collapsed) to 1 (expanded).
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun getBottomSheetOpenPercentage(
    state: BottomSheetScaffoldState,
    screenHeightPx: Int,
    dataChipHeightPx: Int
): Float {
    // Here this parameter receives the measured sheet header height. While it is 0, nothing is
    // measured yet, so the result snaps to 1 or 0 from the sheet's value alone.
    if(dataChipHeightPx ==0) {
        return if (state.bottomSheetState.isExpanded) 1f else 0f
    }

    // progress is the fraction of the way from the current value toward the target value, and it
    // is 1 when no transition is running.
    val progress = state.bottomSheetState.progress
    if (progress == 1f) {
        // When settled, the sheet's top offset decides. Above 20% of the screen height counts as
        // open. Example: a 2000px screen gives a 400px threshold, so an offset of 300px returns 1
        // and 900px returns 0.
        val heroContentOffset: Float = state.bottomSheetState.requireOffset()
        return if (heroContentOffset < screenHeightPx * 0.2) 1f else 0f
    }

    // While moving, an expanded sheet heading down reports 1 minus progress and a collapsed one
    // heading up reports progress. For example, 0.3 of the way up from collapsed returns 0.3.
    return if (state.bottomSheetState.isExpanded) 1 - progress else progress
}

/**
 * Shared by the sheet shape and the list paddings so the rounded corner and the space reserved for
 * it stay equal.
 */
@Composable
private fun bottomSheetCornerSize() = ConstellationTheme.dimen.spacingSmall


/**
 * expand and collapse suspend until the animation ends, so each launches on the given scope;
 * leaving the composition cancels that scope and the animation with it.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun expandBottomSheet(coroutineScope: CoroutineScope, bottomSheetScaffoldState: BottomSheetScaffoldState) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
}

/**
 * Counterpart of expandBottomSheet. Callers set their collapsing flags first, since the launch
 * returns before the sheet moves.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun collapseBottomSheet(coroutineScope: CoroutineScope, bottomSheetScaffoldState: BottomSheetScaffoldState) {
    coroutineScope.launch {
        bottomSheetScaffoldState.bottomSheetState.collapse()
    }
}

/*
 * Renders a transparent top app bar whose back icon, row of action icons and text-only overflow
 * menu are all driven by an HdpToolbarState, with each HdpToolbarEvent resolved to its text and
 * drawable through a map of ToolbarMenuItem entries. Every tap wraps its event in OnToolbarEvent
 * together with the hosting FragmentActivity and passes it to the caller's eventHandler.
 * HdpToolbar measures its own height and passes it down, so that ToolbarIcon can place long-press
 * popups and the persisted informational tooltip just below the bar. The persisted-tooltip flags
 * live in HdpToolbar and change only through the callbacks handed to InRowActions and ToolbarIcon.
 * The spoke-open flag animates a fading top gradient and a bottom border line.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.galvedex.android.constellation.lib.R as ConstellationLibR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.R as UiR
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnAddNote
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnDeletePhoto
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnMenuOpened
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnSpokeBackButton
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHome
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnUploadPhoto
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.ui.base.R as BaseR
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import kotlinx.coroutines.delay

/**
 * Default lookup used by HdpToolbar. An event missing from the map, or an entry without
 * drawableResId, draws no icon in ToolbarIcon. An entry with no text is left out of the overflow
 * menu. altDarkDrawableResId replaces drawableResId only when the content color is BLACK. Entries
 * flagged isDisabledInOverflowMenu also toggle the overflow menu when their icon is tapped inside
 * OutOfRowActions.
 */
val toolbarItemEventMap: Map<HdpToolbarEvent, ToolbarMenuItem> = mapOf(
    OnBackButton to ToolbarMenuItem(
        textResId = UiR.string.toolbar_back_content_description,
        drawableResId = BaseR.drawable.ic_action_up_white,
        altDarkDrawableResId = BaseR.drawable.ic_action_up_blue
    ),
    OnBackButtonWithChevron to ToolbarMenuItem(
        textResId = UiR.string.toolbar_back_content_description,
        drawableResId = ConstellationLibR.drawable.ic_cn_chevron_left_outline
    ),
    OnSpokeBackButton to ToolbarMenuItem(
        textResId = UiR.string.toolbar_back_content_description,
        drawableResId = BaseR.drawable.ic_action_up_white,
        altDarkDrawableResId = BaseR.drawable.ic_action_up_blue
    ),
    OnEditHomeFacts to ToolbarMenuItem(
        textResId = UiR.string.menu_edit_home_facts_title,
        drawableResId = UiR.drawable.edit
    ),
    OnAddNote to ToolbarMenuItem(
        textResId = UiR.string.menu_add_note_title
    ),
    OnFavorite to ToolbarMenuItem(
        textResId = MapsR.string.menu_save_favorite_title,
        drawableResId = ConstellationLibR.drawable.ic_cn_heart_outline
    ),
    OnUnfavorite to ToolbarMenuItem(
        textResId = UiR.string.menu_delete_favorite_title,
        drawableResId = ConstellationLibR.drawable.ic_cn_heart_filled
    ),
    OnShare to ToolbarMenuItem(
        textResId = MapsR.string.menu_share_title,
        drawableResId = ConstellationLibR.drawable.ic_cn_share_outline,
    ),
    OnViewHomeTracker to ToolbarMenuItem(
        textResId = UiR.string.menu_view_home_tracker_title,
        drawableResId = UiR.drawable.ic_message_outline_white,
        altDarkDrawableResId = UiR.drawable.ic_message_outline_blue
    ),
    OnViewHomeTrackerWithActivity to ToolbarMenuItem(
        textResId = UiR.string.menu_view_home_tracker_title,
        drawableResId = UiR.drawable.ic_message_filled_white,
        altDarkDrawableResId = UiR.drawable.ic_message_filled_blue
    ),
    OnHideHome to ToolbarMenuItem(
        textResId = UiR.string.menu_hide_home_title,
        drawableResId = ConstellationLibR.drawable.ic_cn_hide_outline,
    ),
    OnUnhideHome to ToolbarMenuItem(
        textResId = MapsR.string.menu_unhide_title,
        drawableResId = ConstellationLibR.drawable.ic_cn_hide_filled,
        isDisabledInOverflowMenu = true
    ),
    OnUnhideHomeWithTooltip to ToolbarMenuItem(
        textResId = MapsR.string.menu_unhide_title,
        getInformationalPopupTextResId = { MapsR.string.menu_unhide_title },
        drawableResId = ConstellationLibR.drawable.ic_cn_hide_filled,
        isDisabledInOverflowMenu = true
    ),
    OnClaimYourHome to ToolbarMenuItem(
        textResId = UiR.string.menu_claim_home_title
    ),
    OnClaimMoreHomes to ToolbarMenuItem(
        textResId = UiR.string.menu_add_more_claimed_homes_title
    ),
    OnReleaseClaimHome to ToolbarMenuItem(
        textResId = UiR.string.menu_delete_claim_home_title
    ),
    OnUploadPhoto to ToolbarMenuItem(
        textResId = UiR.string.menu_upload_photo_title
    ),
    OnDeletePhoto to ToolbarMenuItem(
        textResId = UiR.string.menu_delete_photo_title
    ),
    OnGetDirections to ToolbarMenuItem(
        textResId = UiR.string.menu_get_directions_title
    ),
    OnReportAProblem to ToolbarMenuItem(
        textResId = UiR.string.menu_report_problem
    ),
    OnYourTags to ToolbarMenuItem(
        textResId = UiR.string.menu_your_tags
    )
)

/**
 * Sample state with three icon events, two overflow text events and the Menu overflow icon.
 */
private val exampleState = HdpToolbarState(
    iconMenuEvents = listOf(OnAddNote, OnFavorite, OnShare),
    textMenuEvents = listOf(
        OnGetDirections,
        OnReportAProblem,
    ),
    overflowIcon = OverflowIcon.Menu
)

/**
 * Semantics key that ToolbarIcon fills with the drawable it actually painted. Tests can then tell,
 * for example, ic_action_up_blue from ic_action_up_white after the content-color choice.
 */
private val TestDrawableId = SemanticsPropertyKey<Int>("DrawableResId")
/**
 * Used primarily to verify the drawable being displayed
 */
var SemanticsPropertyReceiver.drawableId by TestDrawableId

/**
 * The spoke-open flag wins over state.backIcon. With a spoke open, the result is always
 * OnSpokeBackButton; otherwise CHEVRON maps to the chevron event and every other backIcon value
 * maps to OnBackButton.
 */
@Composable
private fun backButton(toolbarState: HdpToolbarState, spokeOpen: Boolean) =
    if (spokeOpen) {
        OnSpokeBackButton
    } else {
        when (toolbarState.backIcon) {
            BackIcon.CHEVRON -> OnBackButtonWithChevron
            else -> OnBackButton
        }
    }

@Composable
fun OverflowMenuIcon(toolbarContentColor: () -> ToolBarContentColor) {
    // The color lambda is read during composition, so a change in its result shows up only when
    // this composable recomposes.
    Icon(
        painter = painterResource(id = ConstellationLibR.drawable.ic_cn_more_vertical_outline),
        contentDescription = stringResource(id = UiR.string.toolbar_overflow_label),
        tint = toolbarContentColor().getIconTint()
    )
}

@Composable
fun OverflowIcon(state: HdpToolbarState, toolbarContentColor: () -> ToolBarContentColor) {
    // Only OverflowIcon.Menu draws anything. Any other kind leaves the overflow button with empty
    // content.
    if (state.overflowIcon is OverflowIcon.Menu) {
        OverflowMenuIcon(toolbarContentColor)
    }
}

/**
 * The filled heart is drawn in red500 only on GRAY content; every other color uses the normal icon
 * tint.
 */
@Composable
private fun getUnfavoriteIconTint(toolbarContentColor: ToolBarContentColor) =
    if (toolbarContentColor == ToolBarContentColor.GRAY) {
        ConstellationTheme.colors.red500
    } else {
        toolbarContentColor.getIconTint()
    }

/**
 * @param event to look up a [ToolbarMenuItem] with an icon image resource and text string resource.
 * @param toolbarContentColor Content color used to pick the icon and its tint.
 * @param toolbarHeightPx Used to adjust the position of a tooltip if one is set to show.
 * @param modifier Modifier.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ToolbarIcon(
    event: HdpToolbarEvent,
    toolbarContentColor: ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    toolbarHeightPx: Int,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    modifier: Modifier = Modifier,
    showPersistedTooltip: Boolean = false,
    persistedTooltipStateChange : (Boolean) -> Unit = {},
    onOverflowMenuItemClick: () -> Unit = {}
) {
    /**
     * Holds state to dismiss the tooltip of the toolbar icon item being long clicked after 2 seconds.
     */
    var tooltipShown by remember { mutableStateOf(false) }

    // The effect is keyed on tooltipShown, so it restarts on every flip. When the key becomes true
    // it waits 2000 ms and then hides the popup. If the popup is dismissed sooner, the key changes
    // and the pending delay is cancelled, so the timer cannot fire late.
    LaunchedEffect(tooltipShown) {
        if (tooltipShown) {
            delay(2000)
            tooltipShown = false
        }
    }

    // A null item here makes iconResId null, and then this composable emits nothing at all.
    val toolbarItem = toolbarItems[event]

    // Example: OnBackButton on BLACK gives ic_action_up_blue, while OnShare on BLACK falls back to
    // its only drawable. Any other color always uses drawableResId.
    val iconResId = if (toolbarContentColor == ToolBarContentColor.BLACK) {
        toolbarItem?.altDarkDrawableResId ?: toolbarItem?.drawableResId
    } else {
        toolbarItem?.drawableResId
    }

    val textResId = toolbarItem?.textResId
    // The same string serves as the content description and as the long-press popup text. If it is
    // null, a long press sets the flag but no popup appears.
    val buttonText: String? = textResId?.let { stringResource(it) }

    // Captured here because the click lambda is not composable and still needs the context to
    // resolve the FragmentActivity.
    val context = LocalContext.current

    // Updated on each layout of the icon. It stays 0 until the first measurement, so the first
    // tooltip placement can be off by half the icon height.
    var iconHeightPx by remember { mutableIntStateOf(0) }

    iconResId?.let { id ->
        IconButton(onClick = {}, modifier = modifier) {
            // Read in composable scope because the long-press lambda cannot access composition
            // locals.
            val hapticFeedback = LocalHapticFeedback.current
            Icon(
                painter = painterResource(id = id),
                contentDescription = buttonText,
                modifier = Modifier
                    .onGloballyPositioned { iconHeightPx = it.size.height }
                    .combinedClickable(
                        onLongClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            tooltipShown = true
                        },
                        onClick = {
                            toolbarItem?.let {
                                // Inside OutOfRowActions this callback toggles the overflow menu.
                                // Elsewhere it defaults to a no-op. In both cases the event is
                                // still dispatched below.
                                if (it.isDisabledInOverflowMenu) {
                                    onOverflowMenuItemClick()
                                }
                                if (it.getInformationalPopupTextResId != null) {
                                    // Tapping an icon that carries an informational popup
                                    // dismisses the persisted tooltip. This also applies when
                                    // the item is flagged `isDisabledInOverflowMenu`.
                                    persistedTooltipStateChange(false)
                                }
                            }

                            eventHandler(OnToolbarEvent(event, context.toFragmentActivity()))
                        }
                    )
                    .semantics { drawableId = id },
                tint = if (event == OnUnfavorite) getUnfavoriteIconTint(toolbarContentColor) else toolbarContentColor.getIconTint()
            )

            // Resolved on every composition. It is drawn only while the parent allows the
            // persisted tooltip, so removing that permission removes the tooltip on the next
            // recomposition.
            val infoText = toolbarItem?.getInformationalPopupTextResId?.invoke()?.let { stringResource(it) }
            if (infoText != null && showPersistedTooltip) {
                // The icon is centered in the toolbar, so hang the tooltip from the icon's bottom edge.
                val tooltipPositionLift = (toolbarHeightPx - iconHeightPx) / 2
                // Worked example: with a toolbar of 168 px and an icon of 96 px, the lift is 36
                // and the y offset is 132. The centered icon spans 36..132, so the tooltip hangs
                // from its bottom edge.
                HangingInformationalToolTip(
                    text = infoText,
                    offset = IntOffset(0, (toolbarHeightPx - tooltipPositionLift))
                )

                // Keyed on Unit, so it runs once each time the tooltip enters composition. It
                // reports "shown", which lets a later false report mark the tooltip as dismissed
                // in HdpToolbar.
                LaunchedEffect(Unit) {
                    persistedTooltipStateChange(true)
                }
            }
        }

        // The long-press popup sits at y = toolbarHeightPx, just below the bar. Its dismiss
        // callback clears the flag, which also cancels the pending auto-hide delay.
        if (tooltipShown && buttonText != null) {
            val popupPosition = IntOffset(0, toolbarHeightPx)
            ToolbarIconPopup(popupPosition, buttonText) { tooltipShown = false }
        }
    }
}

/**
 * Showing icons with text hidden in an overflow menu.
 */
@Composable
fun InRowActions(
    toolbarState: HdpToolbarState,
    /**
     * A function to return [ToolBarContentColor].
     */
    toolbarContentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    toolbarHeightPx: Int,
    showPersistedTooltip: Boolean,
    persistedTooltipStateChange : (Boolean) -> Unit,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    /**
     * overrides the default overflow icon
     */
    content: (@Composable () -> Unit)? = null
) {
    // Local to this instance. Opening it also dismisses the persisted tooltip through the wrapper
    // passed to OverflowMenu.
    var overflowMenuExpanded by remember { mutableStateOf(false) }

    // The content-color lambda is invoked once here for the row modifier and again for each icon,
    // so all of them see the same value within a composition.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .toolbarContentColor(toolbarContentColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Tooltip arguments are forwarded, but onOverflowMenuItemClick is not. Flagged items here
        // only dispatch their event and leave the menu alone.
        toolbarState.iconMenuEvents.forEach {
            ToolbarIcon(
                event = it,
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                toolbarHeightPx = toolbarHeightPx,
                showPersistedTooltip = showPersistedTooltip,
                persistedTooltipStateChange = persistedTooltipStateChange,
                toolbarItems = toolbarItems
            )
        }

        // The overflow appears only when there are text events and an overflowIcon is set. A
        // non-null content replaces the whole OverflowMenu, dropdown included, not just its icon.
        if (toolbarState.textMenuEvents.isNotEmpty() &&
            toolbarState.overflowIcon != null
        ) {
            if (content != null) {
                content.invoke()
            } else {
                OverflowMenu(
                    toolbarState.textMenuEvents,
                    toolbarItems,
                    overflowMenuExpanded,
                    {
                        // Only the opening transition reports false. HdpToolbar turns that into
                        // "dismissed" only if the tooltip had already been shown.
                        overflowMenuExpanded = it
                        if (overflowMenuExpanded) {
                            persistedTooltipStateChange(false)
                        }
                    },
                    eventHandler,
                    content = { OverflowIcon(toolbarState, toolbarContentColor) }
                )
            }
        }
    }
}

/**
 * Showing icons with text hidden in an overflow menu.
 */
@Composable
fun OutOfRowActions(
    toolbarState: HdpToolbarState,
    /**
     * A function to return [ToolBarContentColor].
     */
    toolbarContentColor: () -> ToolBarContentColor,
    eventHandler: (HdpUserEvent) -> Unit,
    toolbarHeightPx: Int,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    onOverflowMenuExpansionChanged: (Boolean) -> Unit = {},
    /**
     * overrides the default overflow icon
     */
    content: (@Composable () -> Unit)? = null
) {
    // Shared with the icons: a flagged icon flips this same flag, so tapping it opens or closes
    // the text menu.
    var overflowMenuExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .clip(CircleShape)
            .toolbarContentColor(toolbarContentColor()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // No tooltip arguments are passed, so showPersistedTooltip keeps its false default and
        // persisted tooltips never appear on this path.
        toolbarState.iconMenuEvents.forEach {
            ToolbarIcon(
                event = it,
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                toolbarHeightPx = toolbarHeightPx,
                toolbarItems = toolbarItems,
                onOverflowMenuItemClick = {
                    overflowMenuExpanded = !overflowMenuExpanded
                    onOverflowMenuExpansionChanged(overflowMenuExpanded)
                }
            )
        }
    }
    // Emitted after the Row rather than inside it, so the overflow becomes the next child of the
    // enclosing actions row and is not clipped by the Row's circle.
    if (toolbarState.textMenuEvents.isNotEmpty() &&
        toolbarState.overflowIcon != null
    ) {
        if (content != null) {
            content.invoke()
        } else {
            // Changes made by the overflow button or by dismissal only update local state.
            // onOverflowMenuExpansionChanged is called solely from the icon toggle above.
            OverflowMenu(
                toolbarState.textMenuEvents,
                toolbarItems,
                overflowMenuExpanded,
                { overflowMenuExpanded = it },
                eventHandler,
                content = { OverflowIcon(toolbarState, toolbarContentColor) }
            )
        }
    }
}

@SuppressWarnings("LambdaParameterEventTrailing")
@Composable
fun HdpToolbar(
    state: HdpToolbarState,
    modifier: Modifier = Modifier,
    inRowOverflow: Boolean = false,
    isSpokeOpen: Boolean = false,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem> = toolbarItemEventMap,
    canShowPersistedTooltips: Boolean = true,
    /**
     * A function to return [ToolBarContentColor].
     */
    toolbarContentColor: () -> ToolBarContentColor = { ToolBarContentColor.BLACK },
    onToolbarHeightMeasured: (Int) -> Unit = {},
    outOfRowActionsContent: (@Composable () -> Unit)? = null,
    inRowActionsContent: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit = {},
    eventHandler: (HdpUserEvent) -> Unit
) {
    // Zero until the bar is first laid out. Icons composed in the first frame therefore receive 0
    // for popup and tooltip placement.
    var toolbarHeightPx by remember { mutableIntStateOf(0) }

    // Set once the hanging tooltip has appeared. It is never cleared while this composable stays
    // in composition.
    var persistedTooltipWasShown by remember { mutableStateOf(false) }

    // True only after a dismissal that follows a show. Once true, it keeps the persisted tooltip
    // hidden for the life of this composition.
    var persistedTooltipWasDismissed by remember { mutableStateOf(false) }

    // Example: a false report before any show leaves dismissed false, so the tooltip can still
    // appear. A false report after a show sets dismissed to true permanently.
    val persistedTooltipStateChangeHandler : (Boolean) -> Unit = {
        if (it){
            persistedTooltipWasShown = true
        } else {
            persistedTooltipWasDismissed = persistedTooltipWasShown
        }
    }

    // Runs on every composition while tooltips are disallowed. It sets dismissed only if the
    // tooltip was shown earlier, so a tooltip never shown stays eligible if the flag later turns
    // true.
    if (!canShowPersistedTooltips) {
        persistedTooltipStateChangeHandler(false)
    }

    // Peak alpha at the top of the background gradient while the spoke is closed.
    val overflowAlpha = 0.9f

    // Animates from 0 when closed to 1 when open. Both the gradient and the border line are
    // derived from this value.
    val animatedFloat by animateFloatAsState(
        targetValue = if (isSpokeOpen) 1f else 0f,
        label = ""
    )

    val borderColor = Constellation.color.border.muted
    // Color.Transparent is black with zero alpha, so the top stop is translucent black at (1 − t)
    // × 0.9. That gives 0.9 when closed, 0.45 halfway and fully clear when open, always fading to
    // clear at the bottom.
    val backgroundShadowBrush = Brush.verticalGradient(
        listOf(
            Color.Transparent.copy(alpha = (1 - animatedFloat) * overflowAlpha),
            Color.Transparent
        )
    )

    // Worked example for the border: with a width of 1000 px and an animation value of 0.25, the
    // line runs from x = 750 to 1000 along the bottom edge. At 0 it has zero length.
    TopAppBar(
        title = title,
        modifier = Modifier
            .background(backgroundShadowBrush)
            .drawBehind {
                // Bottom border line that grows in from the right edge as the spoke opens.
                drawLine(
                    color = borderColor,
                    start =
                    Offset(size.width - (size.width * animatedFloat), size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .then(modifier)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                toolbarHeightPx = coordinates.size.height
                // Called on every placement, not only when the height changes, so callers should
                // tolerate repeated identical values.
                onToolbarHeightMeasured(toolbarHeightPx)
            }
            .testTag("TEST_TAG_TOOLBAR"),
        navigationIcon = {
            ToolbarIcon(
                event = backButton(state, isSpokeOpen),
                toolbarContentColor = toolbarContentColor(),
                eventHandler = eventHandler,
                toolbarHeightPx = toolbarHeightPx,
                toolbarItems = toolbarItems,
                modifier = Modifier
                    .clip(CircleShape)
                    .toolbarContentColor(toolbarContentColor())
            )
        },
        actions = {
            if (inRowOverflow) {
                // A supplied override replaces InRowActions entirely, including its tooltip
                // wiring.
                if (inRowActionsContent != null) {
                    inRowActionsContent.invoke()
                } else {
                    // Only this path is given the persisted-tooltip permission and callback. The
                    // tooltip is shown while allowed and not yet dismissed.
                    InRowActions(
                        toolbarState = state,
                        toolbarContentColor = toolbarContentColor,
                        eventHandler = eventHandler,
                        toolbarHeightPx = toolbarHeightPx,
                        showPersistedTooltip = canShowPersistedTooltips && !persistedTooltipWasDismissed,
                        persistedTooltipStateChange = persistedTooltipStateChangeHandler,
                        toolbarItems = toolbarItems
                    )
                }
            } else {
                // A supplied override replaces OutOfRowActions entirely.
                if (outOfRowActionsContent != null) {
                    outOfRowActionsContent.invoke()
                } else {
                    OutOfRowActions(
                        toolbarState = state,
                        toolbarContentColor = toolbarContentColor,
                        eventHandler = eventHandler,
                        toolbarHeightPx = toolbarHeightPx,
                        toolbarItems = toolbarItems
                    )
                }
            }
        },
        backgroundColor = Color.Transparent,
        elevation = ConstellationTheme.dimen.elevationZero
    )
}

@Composable
fun OverflowMenu(
    menuItems: List<HdpToolbarEvent>,
    toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
    overflowMenuExpanded: Boolean,
    overflowMenuExpansionStateChange : (Boolean) -> Unit,
    eventHandler: (event: HdpUserEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // OnMenuOpened is sent only on the closed-to-open transition. Closing via the button sends no
    // event.
    OverflowMenuIconButton (
        onClick = {
            if (!overflowMenuExpanded) {
                eventHandler(OnMenuOpened)
            }
            overflowMenuExpansionStateChange(!overflowMenuExpanded)
        }){
        content()
    }
    // Tapping outside the dropdown closes it through the same state callback, without sending any
    // event.
    OverflowDropdownMenu(
        expanded = overflowMenuExpanded,
        onDismissRequest = { overflowMenuExpansionStateChange(false) }
    ) {
        menuItems.forEach {
            val toolbarItem = toolbarItems[it]
            // A supplied string wins over the resource. If both are missing, the entry is silently
            // skipped rather than shown blank.
            val textStringOverride : String? = toolbarItem?.textStringOverride ?: toolbarItem?.textResId?.let { stringResource(it) }
            if (textStringOverride  != null) {
                // The menu is closed before the event is dispatched, as OverflowDropdownMenuItem
                // calls onClick first.
                OverflowDropdownMenuItem(
                    text = textStringOverride,
                    event = it,
                    eventHandler = eventHandler,
                    onClick = {
                        overflowMenuExpansionStateChange(false)
                    }
                )
            }
        }
    }
}

@Composable
private fun ToolbarIconPopup(offset: IntOffset, text: String, onDismissRequest: () -> Unit) {
    // The offset is relative to the popup's parent layout, here the icon's placement. Tapping
    // outside the popup calls onDismissRequest.
    Popup(offset = offset, onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier.padding(dimensionResource(id = ConstellationLibR.dimen.spacing_xx_small)),
            content = { Text(text = text) }
        )
    }
}

@Composable
fun OverflowMenuIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    // The test tag marks the overflow button for UI tests, whatever icon content is passed in.
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("TEST_TAG_TOOLBAR_OVERFLOW_ITEM")
    ) { content() }
}
@Composable
fun OverflowDropdownMenuItem(
        text: String,
        event: HdpToolbarEvent,
        eventHandler: (event: HdpUserEvent) -> Unit,
        onClick: () -> Unit
){
    val context = LocalContext.current
    // Runs the local onClick before dispatching, so state changes such as closing the menu happen
    // ahead of the event handler.
    DropdownMenuItem(
        onClick = {
            onClick()
            eventHandler(OnToolbarEvent(event, context.toFragmentActivity()))
        }
    ) {
        // Long labels are cut to one line with an ellipsis, so the menu width does not grow with
        // the text.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
@Composable
fun OverflowDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
){
        // Thin pass-through to DropdownMenu, so callers depend only on this wrapper's signature.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            content = content
        )
}

/*
 * Implements the toolbar provider by passing each build call straight through to the shared
 * toolbar framework composables. The one toolbar state held by the instance is injected into the
 * three calls that take state: the full toolbar, the in-row actions and the out-of-row actions.
 * The icon button, dropdown menu and menu item calls are passed through unchanged, so any caller
 * gets the same state-backed toolbar without handling the state itself.
 */
package com.galvedex.android.re.ui.compose.hdp.community.toolbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProvider
import com.galvedex.android.hdp.framework.ui.toolbar.InRowActions
import com.galvedex.android.hdp.framework.ui.toolbar.OutOfRowActions
import com.galvedex.android.hdp.framework.ui.toolbar.OverflowDropdownMenu
import com.galvedex.android.hdp.framework.ui.toolbar.OverflowDropdownMenuItem
import com.galvedex.android.hdp.framework.ui.toolbar.OverflowMenuIconButton
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

/**
 * As a data class, two providers built from equal states compare equal, since equality and hashing
 * use only the state.
 */
internal data class HdpToolbarProviderImpl(
    private val state: HdpToolbarState,
) : HdpToolbarProvider {

    @Composable
    override fun BuildHdpToolbar(
        modifier: Modifier,
        isSpokeOpen: Boolean,
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        onToolbarHeightMeasured: (Int) -> Unit,
        outOfRowActions: @Composable () -> Unit,
        inRowActions: @Composable () -> Unit
    ) {
        // Passes this instance's state along with every caller argument; the two action slots are
        // given to the toolbar under its content parameter names, so the caller's out-of-row and
        // in-row composables render inside it.
        HdpToolbar(
            state = state,
            modifier = modifier,
            isSpokeOpen = isSpokeOpen,
            toolbarItems = toolbarItems,
            toolbarContentColor = toolbarContentColor,
            onToolbarHeightMeasured = onToolbarHeightMeasured,
            outOfRowActionsContent = outOfRowActions,
            inRowActionsContent = inRowActions,
            eventHandler = eventHandler
        )
    }

    @Composable
    override fun BuildInRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarHeightPx: Int,
        showPersistedTooltip: Boolean,
        persistedTooltipStateChange: (Boolean) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        content: @Composable () -> Unit
    ) {
        // Uses the held state as the toolbar state, so the in-row actions read the same state as
        // the toolbar built above; the tooltip flag and its change callback are passed on
        // unchanged.
        InRowActions(
            toolbarState = state,
            toolbarContentColor = toolbarContentColor,
            eventHandler = eventHandler,
            toolbarHeightPx = toolbarHeightPx,
            showPersistedTooltip = showPersistedTooltip,
            persistedTooltipStateChange = persistedTooltipStateChange,
            toolbarItems = toolbarItems,
            content = content
        )
    }

    @Composable
    override fun BuildOutOfRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        toolbarHeightPx: Int,
        onOverflowMenuExpansionChanged: (Boolean) -> Unit,
        content: @Composable () -> Unit
    ) {
        // Named arguments keep each value matched to its parameter even though the order differs
        // from this method's parameter list.
        OutOfRowActions(
            toolbarState = state,
            toolbarContentColor = toolbarContentColor,
            eventHandler = eventHandler,
            toolbarHeightPx = toolbarHeightPx,
            toolbarItems = toolbarItems,
            onOverflowMenuExpansionChanged = onOverflowMenuExpansionChanged,
            content = content
        )
    }

    @Composable
    override fun BuildIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
        // Arguments are passed by position, so they rely on the framework function declaring the
        // click callback before the content.
        OverflowMenuIconButton(onClick, content)
    }

    @Composable
    override fun BuildDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // Passes the arguments by position with no toolbar state, so whether the menu is open is
        // decided only by the caller's expanded flag.
        OverflowDropdownMenu(expanded, onDismissRequest, content)
    }

    @Composable
    override fun BuildDropdownMenuItem(text: String, event: HdpToolbarEvent, eventHandler: (HdpUserEvent) -> Unit, onClick: () -> Unit) {
        // The item gets both the event handler and the click callback, so selecting it can report
        // the toolbar event and also run the caller's own action.
        OverflowDropdownMenuItem(text, event, eventHandler, onClick)
    }
}

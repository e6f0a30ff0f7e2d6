/*
 * Declares the composable parts of a toolbar: the bar itself, actions in the row, actions outside
 * the row, icon buttons and a dropdown menu with its items. Menu items arrive keyed by the
 * HdpToolbarEvent they stand for, and user actions are reported through the shared eventHandler.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem

/**
 * Instances come from HdpToolbarProviderFactory, which builds one for a given HdpToolbarState.
 */
interface HdpToolbarProvider {
    /**
     * toolbarContentColor is a function, so the color is read each time it is invoked rather than
     * passed as a fixed value.
     */
    @Composable
    fun BuildHdpToolbar(
        modifier: Modifier,
        isToolbarVisible: Boolean,
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        toolbarMenuItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        onIconHeightChange: (Int) -> Unit,
        leadingContent: @Composable () -> Unit,
        trailingContent: @Composable () -> Unit,
    )

    /**
     * The expansion callback takes true or false; OverflowMenuCollapseAction calls it with false.
     */
    @Composable
    fun BuildOutOfRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        menuItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        inRowActionCount: Int,
        overflowMenuExpansionStateChange: (Boolean) -> Unit,
        overflowIcon: @Composable (() -> Unit),
    )

    @Composable
    fun BuildIconButton(
        onClick: () -> Unit,
        icon: @Composable (() -> Unit),
    )

    /**
     * Takes the same item map and count as BuildOutOfRowActions, plus usesOverflow and the
     * overflow icon.
     */
    @Composable
    fun BuildInRowActions(
        toolbarContentColor: () -> ToolBarContentColor,
        eventHandler: (HdpUserEvent) -> Unit,
        inRowActionCount: Int,
        usesOverflow: Boolean,
        persistedOverflowMenuExpansionStateChange: (Boolean) -> Unit,
        menuItems: Map<HdpToolbarEvent, ToolbarMenuItem>,
        overflowIcon: @Composable (() -> Unit),
    )

    /**
     * content runs in a ColumnScope, so items stack vertically.
     */
    @Composable
    fun BuildDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
    )

    /**
     * onItemClick is separate from eventHandler, so an item can also run, for example, an
     * OverflowMenuCollapseAction.
     */
    @Composable
    fun BuildDropdownMenuItem(
        label: String,
        returnEvent: HdpToolbarEvent,
        eventHandler: (HdpUserEvent) -> Unit,
        onItemClick: () -> Unit,
    )
}

/*
 * Runs when a toolbar icon is clicked. It may first report the persisted tooltip state as false,
 * then either calls the overflow callback or sends an OnToolbarEvent built from the stored event
 * and the context's fragment activity.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

import android.content.Context
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.toolbar.state.ToolbarMenuItem
import com.galvedex.android.ui.base.extensions.toFragmentActivity

// Handles a click on a toolbar icon
internal class ToolbarIconItemClickAction(
    private val item: ToolbarMenuItem?,
    private val persistedTooltipStateChange: (Boolean) -> Unit,
    private val onOverflowMenuItemClick: () -> Unit,
    private val eventHandler: (HdpUserEvent) -> Unit,
    private val event: HdpToolbarEvent,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A null item skips the tooltip reset, because the safe call yields null rather than true.
        if (item?.dismissInformationalPopupOnClick == true) {
            persistedTooltipStateChange.invoke(false)
        }
        // A null item counts as a regular item, so its event is still sent.
        if (item?.isOverflowMenuItem == true) {
            onOverflowMenuItemClick.invoke()
        } else {
            // Send the event only if the item is not an overflow menu item
            eventHandler.invoke(
                OnToolbarEvent(
                    event,
                    context.toFragmentActivity()
                )
            )
        }
    }
}

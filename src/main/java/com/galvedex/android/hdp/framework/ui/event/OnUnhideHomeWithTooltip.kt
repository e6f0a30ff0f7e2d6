package com.galvedex.android.hdp.framework.ui.event

/**
 * Shows the hidden home again; its icon explains the hidden state in a tooltip.
 */
object OnUnhideHomeWithTooltip : HdpToolbarEvent

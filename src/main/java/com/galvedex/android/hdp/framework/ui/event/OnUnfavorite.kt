package com.galvedex.android.hdp.framework.ui.event

/**
 * Removes the shown home from the saved homes.
 */
object OnUnfavorite : HdpToolbarEvent

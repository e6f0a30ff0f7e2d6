package com.galvedex.android.hdp.framework.ui.event

/**
 * Saves the shown home.
 */
object OnFavorite : HdpToolbarEvent

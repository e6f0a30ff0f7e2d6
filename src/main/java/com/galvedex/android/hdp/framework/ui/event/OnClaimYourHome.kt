package com.galvedex.android.hdp.framework.ui.event

/**
 * Starts claiming the shown home.
 */
object OnClaimYourHome : HdpToolbarEvent

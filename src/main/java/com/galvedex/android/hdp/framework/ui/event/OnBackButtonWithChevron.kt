package com.galvedex.android.hdp.framework.ui.event

/**
 * Leaves the home details page; shown with a chevron icon.
 */
object OnBackButtonWithChevron : HdpToolbarEvent

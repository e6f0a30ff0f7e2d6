package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Opens the home tracker of the page's home (the toolbar's home tracker and tags entries).
 */
data class LaunchHomeTracker(val homeMapItem: HomeMapItem) : HdpNavigationState()

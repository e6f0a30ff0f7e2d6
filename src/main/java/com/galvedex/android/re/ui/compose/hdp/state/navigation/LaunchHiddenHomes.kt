package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

// This event object is used to launch Hidden Homes.
object LaunchHiddenHomes : HdpNavigationState()

package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

// This event class is used to launch Login Screen.
data class LaunchLogin(val reason: String?) : HdpNavigationState()

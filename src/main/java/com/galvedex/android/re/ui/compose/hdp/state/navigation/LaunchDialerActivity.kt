package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens the phone dialer with [phone].
 */
data class LaunchDialerActivity(val phone: String?) : HdpNavigationState()

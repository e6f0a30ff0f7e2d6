package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens an email composer addressed to [email].
 */
data class LaunchEmailActivity(val email: String?) : HdpNavigationState()

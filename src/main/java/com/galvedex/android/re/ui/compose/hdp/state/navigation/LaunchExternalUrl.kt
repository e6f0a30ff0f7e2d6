package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens [url] outside the app (the device's browser).
 */
data class LaunchExternalUrl(val url: String?) : HdpNavigationState()

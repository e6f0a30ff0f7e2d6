package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens [url] in the app's own web view screen.
 */
data class LaunchInternalUrl(val url: String?) : HdpNavigationState()

package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Close the Spoke screen.
 */
@StabilityInferred(parameters = 1)
public data object CloseSpoke : HdpNavigationState()

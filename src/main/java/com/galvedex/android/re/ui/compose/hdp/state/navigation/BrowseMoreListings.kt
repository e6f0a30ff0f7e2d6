/*
 * A navigation event that carries no data, exposed as a single shared object subtype of
 * HdpNavigationState.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

@StabilityInferred(parameters = 1)
public object BrowseMoreListings : HdpNavigationState()

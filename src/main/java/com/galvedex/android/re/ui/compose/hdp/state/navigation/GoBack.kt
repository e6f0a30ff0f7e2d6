/*
 * A navigation event with no data. Because it is a plain object rather than a data object, it
 * compares by identity.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

@StabilityInferred(parameters = 1)
public object GoBack : HdpNavigationState()

package com.galvedex.android.re.ui.compose.hdp.state.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The navigation item to open the Ask A Rental Question experience.
 */
@StabilityInferred(parameters = 0)
public data class LaunchAskARentalQuestion(
  val mappableItem: MappableItem,
) : HdpNavigationState()

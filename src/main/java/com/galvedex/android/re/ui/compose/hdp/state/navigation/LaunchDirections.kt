package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

// This event class is used to launch directions.
data class LaunchDirections(val mappableItem: MappableItem)
    :
    HdpNavigationState()

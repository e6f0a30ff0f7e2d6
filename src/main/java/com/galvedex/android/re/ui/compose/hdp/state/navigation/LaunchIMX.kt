package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.homedetailsscreen.RichMediaTab
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

// This event class is used to launch IMX view of the Home.
data class LaunchIMX(
    val homeItem: HomeMapItem?,
    val viewType: RichMediaTab,
    val photoKeys: List<String>? = null,
    private val isHomeSaved: Boolean,
) : HdpNavigationState()

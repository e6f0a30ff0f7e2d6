package com.galvedex.android.imx.launcher

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/** Launches the IMX view of the home at the given [viewType], with the UFO view shown or not. */
data class LaunchIMXByImxViewType(
    val homeItem: HomeMapItem?,
    val viewType: ImxViewType,
    val photoKeys: List<String>? = null,
    val showUfo: Boolean = false,
) : HdpNavigationState()

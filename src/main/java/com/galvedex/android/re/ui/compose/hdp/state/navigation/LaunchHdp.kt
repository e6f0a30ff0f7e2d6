/*
 * Navigation state opening home details for one mappable item; ssid and webViewUrl default to
 * null.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItemID

data class LaunchHdp(
    val mappableItemId: MappableItemID,
    val ssid: String? = null,
    val webViewUrl: String? = null
) : HdpNavigationState()

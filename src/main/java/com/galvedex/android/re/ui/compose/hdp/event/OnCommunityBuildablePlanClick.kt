/*
 * Same shape as OnCommunityAvailHomeClick: an HdpUserEvent holding one Int zpid.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnCommunityBuildablePlanClick(
    val zpid: Int
) : HdpUserEvent

/*
 * HdpUserEvent that carries a single Int zpid for this click.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnCommunityAvailHomeClick(
    val zpid: Int
) : HdpUserEvent

/*
 * Bundles showcase agent and media data for a home. Every field defaults to an empty list, a
 * default AgentInfo or null, so ShowCaseDomain() builds with no arguments and consumers can read
 * its lists without null checks.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain

import com.galvedex.android.showcase.domain.AgentInfo
import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.RoomInfo

data class ShowCaseDomain(
    val agentInfo: AgentInfo = AgentInfo(),
    val heroPhotos: List<PhotoInfo> = emptyList(),
    val photos: List<PhotoInfo> = emptyList(),
    val floors: List<FloorInfo> = emptyList(),
    val rooms: List<RoomInfo> = emptyList(),
    val imx: IMXInfo? = null,
)

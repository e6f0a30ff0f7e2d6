package com.galvedex.android.re.ui.homedetailsscreen.domain

/**
 * Every field defaults to empty or null, so a bare ShowCaseDomain() is valid.
 */
data class ShowCaseDomain(
    val agentInfo: AgentInfo = AgentInfo(),
    val heroPhotos: List<PhotoInfo> = emptyList(),
    val photos: List<PhotoInfo> = emptyList(),
    val floors: List<FloorInfo> = emptyList(),
    val rooms: List<RoomInfo> = emptyList(),
    val imx: IMXInfo? = null,
)

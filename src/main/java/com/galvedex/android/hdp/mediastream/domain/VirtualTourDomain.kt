package com.galvedex.android.hdp.mediastream.domain

/**
 * The home's virtual tour in the photo stream: its page, whether the listing's MLS hosts it, and an
 * approved third-party tour's page.
 */
data class VirtualTourDomain(
    val virtualTourUrl: String? = null,
    val virtualTourIsLms: Boolean = false,
    val hasApprovedThirdPartyVirtualTour: Boolean = false,
    val approvedThirdPartyTourUrl: String? = null,
)

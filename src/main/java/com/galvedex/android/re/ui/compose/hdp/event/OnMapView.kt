/*
 * User event whose four fields all have defaults, so OnMapView() means no referral URL, climate
 * off, and no launch tab or risk type.
 */
package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.hdp.HdpMapType

/**
 * referralUrl is private, yet it still takes part in equals, hashCode and toString.
 */
internal data class OnMapView(
    private val referralUrl: String? = null,
    val isClimateEnabled: Boolean = false,
    val launchTab: HdpMapType? = null,
    val launchClimateRiskType: ClimateRiskType? = null
) : HdpUserEvent

package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The Zestimate's learn more link was tapped.
 */
data class OnZestimateLearnModeClicked(val url: String) : HdpUserEvent

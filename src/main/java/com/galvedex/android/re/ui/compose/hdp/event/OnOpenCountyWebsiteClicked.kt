package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The county website link of the home's public records was tapped.
 */
data class OnOpenCountyWebsiteClicked(val url: String) : HdpUserEvent

package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** A link of the housing connector's screening criteria was clicked. */
data class OnHousingConnectorUrlClicked(val url: String) : HdpUserEvent

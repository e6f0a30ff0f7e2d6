package com.galvedex.android.hdp.mediastream.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Opens the satellite view of the home.
 */
data object OnSatelliteViewClicked : HdpUserEvent

package com.galvedex.android.bdp.udp.ui.state

/** The amenities of a unit: its floor plan's, then those common to the building's units. */
data class UdpAmenitiesState(
    val amenities: List<UdpTagState>,
)

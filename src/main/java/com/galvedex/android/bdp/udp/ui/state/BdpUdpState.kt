package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider

/**
 * The unit details page (UDP) of a building: its unit picker, and each section's state keyed by
 * the zpid of the unit or floor plan it describes. A section with no entry for a zpid isn't shown.
 */
data class BdpUdpState(
    val unitPickerProvider: BdpUnitPickerProvider? = null,
    val udpHeaderStateMap: Map<String, UdpHeaderState> = emptyMap(),
    val udpAvailabilityStateMap: Map<String, UdpAvailabilityState> = emptyMap(),
    val udpAmenitiesStateMap: Map<String, UdpAmenitiesState> = emptyMap(),
    val udpDescriptionStateMap: Map<String, UdpBodyState> = emptyMap(),
    val udpLeaseTermStateMap: Map<String, UdpBodyState> = emptyMap(),
    val udpContactStateMap: Map<String, UdpContactState> = emptyMap(),
    val udpMediaStateMap: Map<String, UdpMediaState> = emptyMap(),
    val udpCostsAndFeesStateMap: Map<String, UdpCostsAndFeesState> = emptyMap(),
    val isHubAndSpoke: Boolean = false,
)

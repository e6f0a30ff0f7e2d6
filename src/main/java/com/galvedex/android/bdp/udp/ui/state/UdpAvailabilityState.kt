package com.galvedex.android.bdp.udp.ui.state

/**
 * Container for information relative to the Available Units section of the UDP. This object
 * holds both the string resource representing the title of this section as well as the class
 * representing the state of the table itself.
 */
data class UdpAvailabilityState(
    val titleStringRes: Int,
    val udpTableState: UdpTableState
)

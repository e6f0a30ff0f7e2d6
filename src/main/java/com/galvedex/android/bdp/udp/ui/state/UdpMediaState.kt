package com.galvedex.android.bdp.udp.ui.state

/** The pictures of one floor plan on the unit details page. */
data class UdpMediaState(val mediaImageStateList: List<UdpMediaImageState>)

/** One picture: a photo, a floor plan or a virtual tour. */
data class UdpMediaImageState(val mediaType: UdpMediaType, val url: String)

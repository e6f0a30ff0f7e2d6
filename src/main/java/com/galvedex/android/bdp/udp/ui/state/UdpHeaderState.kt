package com.galvedex.android.bdp.udp.ui.state

/**
 * Class that holds properties used to display information in the UDP header section.
 * This consists of a list of tags, a title, price / price disclaimer and a highlight section.
 */
data class UdpHeaderState(
    val tagStateList: List<UdpTagState>,
    val title: String?,
    val priceText: String?,
    val priceDisclaimer: String?,
    val udpHighlightList: List<UdpHighlightIconText>?
)

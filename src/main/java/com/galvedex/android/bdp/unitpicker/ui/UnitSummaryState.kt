package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.bdp.udp.ui.state.UdpTagState

/**
 * One unit or floor plan as a row of the unit picker's cards.
 */
interface UnitSummaryState {
    val zpid: String
    val photoUrl: String
    val title: String?
    val mediaTagStateList: List<UdpTagState>
    val isRoom: Boolean

    /** A rental: its rent, size and availability; a click opens its unit details. */
    data class UnitRentalSummaryState(
        override val zpid: String,
        override val photoUrl: String,
        override val title: String?,
        val priceText: String?,
        val sqftText: String?,
        val availabilityText: String? = null,
        override val mediaTagStateList: List<UdpTagState> = emptyList(),
        override val isRoom: Boolean = false,
    ) : UnitSummaryState

    /** A unit for sale or sold in a mixed building: a click opens its home details. */
    data class UnitMixedSummaryState(
        override val zpid: String,
        override val photoUrl: String,
        override val title: String?,
        val summaryText: String?,
        val listingStatusText: String?,
        override val mediaTagStateList: List<UdpTagState> = emptyList(),
        override val isRoom: Boolean = false,
    ) : UnitSummaryState
}

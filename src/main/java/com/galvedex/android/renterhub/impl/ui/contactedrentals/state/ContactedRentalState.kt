package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.renterhub.impl.domain.AddressDomain
import com.galvedex.android.renterhub.impl.domain.CardDetailsModalDomain
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.RenterHubHomeStatus
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.webservices.core.RentalUrlUtil

/**
 * One card of the contacted rentals list: the home or building it stands for ([id], a
 * [BuildingMapItemId] for a building), its property card and the actions it offers.
 */
data class ContactedRentalState(
    val zpid: Int,
    val photoUrl: String?,
    val isOffMarket: Boolean,
    val address: AddressDomain?,
    val instantTourId: String?,
    val propertyCardState: PropertyCardState,
    val cardDetailsModalDomain: CardDetailsModalDomain?,
    val primaryAction: ContactedRentalAction?,
    val secondaryAction: ContactedRentalAction?,
    val menuActions: List<ContactedRentalAction>,
    val id: MappableItemID,
    val payPerClickLinkState: PayPerClickLinkState,
) {
    /** The zpid and, for a building, its lot id, as the rental page urls take them. */
    val ids: Pair<Int, Long?>
        get() = zpid to (id as? BuildingMapItemId)?.lotId

    val propertyPageType: RentalUrlUtil.PropertyPageType
        get() = if (id is BuildingMapItemId) RentalUrlUtil.PropertyPageType.BDP else RentalUrlUtil.PropertyPageType.HDP
}

/** The building's website link of a card; shown when [isMobile] and a [url] is given. */
data class PayPerClickLinkState(
    val isMobile: Boolean,
    val url: String?,
    val text: String?,
)

/** A home no longer for rent, or a building without an available unit. */
fun ContactedRental.isOffMarket(): Boolean = when (idType) {
    IdType.LOT_ID -> building?.unitSummary?.availableCount == 0
    IdType.ZPID -> property?.status.let { it != null && it != RenterHubHomeStatus.FOR_RENT }
    else -> false
}

/** The building's address, else the home's. */
val ContactedRental.address: AddressDomain?
    get() = building?.address ?: property?.address

/*
 * Turns one ContactedRental into a ContactedRentalState, or null when no numeric zpid and map item
 * id can be found for it. The id type picks whether both values come from the building or from the
 * property. Only when both parse does build fill the state, passing the rental to the two injected
 * builders for the card and pay-per-click parts.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard.RenterHubPropertyCardStateBuilder
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.address
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.isOffMarket
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

class ContactedRentalStateBuilder @Inject constructor(
    private val renterHubPropertyCardStateBuilder: RenterHubPropertyCardStateBuilder,
    private val payPerClickLinkStateBuilder: PayPerClickLinkStateBuilder
) {
    @Suppress("ComplexMethod", "NestedBlockDepth")
    fun build(
        contactedRental: ContactedRental,
        bathroomCountUpdateEnabled: Boolean
    ): ContactedRentalState? {
        // Each branch of the when below assigns both vals exactly once.
        val zpid: Int?
        val itemId: MappableItemID?

        when (contactedRental.idType) {
            // A lot id is parsed as a Long and placed at 0.0, 0.0. For lotId "123" the item id is
            // BuildingMapItemId(123, 0.0, 0.0), while "abc" gives null and build returns null even
            // with a valid zpid.
            IdType.LOT_ID -> {
                zpid = contactedRental.building?.zpid?.toIntOrNull()
                itemId = contactedRental.building?.lotId
                    ?.toLongOrNull()
                    ?.let { lotId ->
                        BuildingMapItemId(lotId, 0.0, 0.0)
                    }
            }
            IdType.ZPID -> {
                zpid = contactedRental.property?.zpid?.toIntOrNull()
                // Both values parse the same property zpid string, so they are null together; "42"
                // gives zpid 42 and HomeMapItemId(42).
                itemId = contactedRental.property?.zpid
                    ?.toIntOrNull()
                    ?.let { zpid ->
                        HomeMapItemId(zpid)
                    }
            }
            else -> { // null or any other id type
                zpid = null
                itemId = null
            }
        }

        // Only valid if we have a zpid + mapItemId
        if (zpid == null) {
            return null
        }

        itemId?.let {
            // The photo URL prefers the building's first photo and falls back to the property's
            // first photo.
            return ContactedRentalState(
                zpid = zpid,
                photoUrl = contactedRental.building?.photos
                    ?.firstOrNull()
                    ?.url ?: contactedRental.property?.photos?.firstOrNull()?.url,
                isOffMarket = contactedRental.isOffMarket(),
                address = contactedRental.address,
                instantTourId = contactedRental.scheduledTourId,
                propertyCardState = renterHubPropertyCardStateBuilder.build(
                    contactedRental,
                    bathroomCountUpdateEnabled
                ),
                cardDetailsModalDomain = contactedRental.cardDetailsModalDomain,
                primaryAction = contactedRental.primaryAction,
                secondaryAction = contactedRental.secondaryAction,
                menuActions = contactedRental.menuActions,
                id = it,
                payPerClickLinkState = payPerClickLinkStateBuilder.build(contactedRental)
            )
        }

        // Reached only for LOT_ID rentals whose zpid parsed but whose lot id is missing or not a
        // Long.
        return null
    }
}

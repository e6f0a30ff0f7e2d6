/*
 * Builds the property part of the renter hub's clickstream events. createPropertyDetails picks an
 * id and its type from a contacted rental's card state. createNewLaneEventWithPropertyDetails
 * turns that pair into either a building block or a property information block on a new-lane
 * event.
 */
package com.galvedex.android.renterhub.impl.analytics

import com.galvedex.android.renterhub.impl.model.PropertyDetails
import com.galvedex.android.renterhub.impl.model.PropertyIdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic

/**
 * A contacted rental's property for the renter hub's clickstream events: a building by its lot id,
 * a home by its zpid.
 */
class PropertyDetailsClickstreamHelper {

    fun createPropertyDetails(state: ContactedRentalState): PropertyDetails {
        // ids holds the zpid and, for a building only, the lot id.
        val (zpid, lotId) = state.ids
        // A lot id takes precedence over the zpid: ids (123, 456) give "456" as LOT_ID, and ids
        // (123, null) give "123" as ZP_ID.
        return if (lotId != null) {
            PropertyDetails(lotId.toString(), PropertyIdType.LOT_ID)
        } else {
            PropertyDetails(zpid.toString(), PropertyIdType.ZP_ID)
        }
    }

    /** A new-lane event with the building block for a lot, else the property information block. */
    fun createNewLaneEventWithPropertyDetails(
        envelope: Envelope,
        trigger: ClickstreamTrigger,
        semantic: Semantic,
        propertyDetails: PropertyDetails?,
    ): Clickstream = if (propertyDetails?.propertyIdType == PropertyIdType.LOT_ID) {
        // propertyDetails is non-null here, because the safe call matched LOT_ID; a lot id that
        // does not parse as a Long is sent as null.
        ClickstreamUtil.getNewLane(
            envelope, trigger, semantic,
            building = BuildingClickstreamInfo.getBlock(supermanLotID = propertyDetails.propertyId?.toLongOrNull()),
        )
    } else {
        ClickstreamUtil.getNewLane(
            envelope, trigger, semantic,
            propertyInfo = PropertyInformation.Builder().apply {
                // A zpid that is not numeric or does not fit an Int becomes null.
                if (propertyDetails?.propertyIdType == PropertyIdType.ZP_ID) {
                    zpid(propertyDetails.propertyId?.toIntOrNull())
                } else {
                    // Every other case, including null details or a null type, sends the raw id
                    // (or null) as the provider listing id.
                    providerListingId(propertyDetails?.propertyId)
                }
            }.build(),
        )
    }
}

/*
 * Turns the property cards of a saved search or a home-recommendation collection into the card
 * states shown on the updates tab. Each overload passes every card, in its original order, through
 * the shared PropertyCardStateBuilder with forceMlsAttributionRow unchanged. It then wraps the
 * result with the collection's id and type so a tapped card can be traced back to its collection.
 * Saved-search cards keep each card's own property type. Home-recommendation cards always report
 * HOME and also carry an override image and a badge type. Both overloads cap the list length as
 * their last step.
 */
package com.galvedex.android.re.ui.updates.viewmodel.statebuilder.propertyCard

import android.app.Application

import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.updatestab.HomeRecCollectionDomain
import com.galvedex.android.updatestab.SavedSearchDomain
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState

class UpdatesTabPropertyCardListStateBuilder(
    private val application: Application,
    private val propertyCardStateBuilder: PropertyCardStateBuilder
) {
    fun build(savedSearchDomain: SavedSearchDomain, forceMlsAttributionRow: Boolean): List<UpdatesTabPropertyCardState> {
        // Every card is built before the size cap is applied, so the cap never reduces the number
        // of builder calls.
        return savedSearchDomain.propertyCards.map { propertyCardDomain ->
            val propertyCardState = propertyCardStateBuilder.build(propertyCardDomain, forceMlsAttributionRow)
            UpdatesTabPropertyCardState(
                propertyCardState = propertyCardState,
                collectionId = savedSearchDomain.savedSearchId,
                collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
                propertyType = propertyCardDomain.propertyType,
                zpid = propertyCardDomain.zpid,
                imageUrls = propertyCardDomain.imageUrls,
                mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl,
                isSaved = propertyCardDomain.isTracked
            )
        }.let { if (it.size > 10) it.take(8) else it } // lists over 10 cards are cut to the first 8
    }

    /**
     * The flag is passed straight to PropertyCardStateBuilder for every card, just as in the
     * saved-search overload.
     */
    fun build(homeRecCollection: HomeRecCollectionDomain, forceMlsAttributionRow: Boolean): List<UpdatesTabPropertyCardState> {
        return homeRecCollection.propertyCards.map { propertyCardDomain ->
            val propertyCardState = propertyCardStateBuilder.build(propertyCardDomain, forceMlsAttributionRow)
            UpdatesTabPropertyCardState(
                propertyCardState = propertyCardState,
                collectionId = homeRecCollection.collectionId,
                collectionType = UpdatesTabCollectionType.HOME_REC,
                propertyType = PropertyCardPropertyType.HOME,
                zpid = propertyCardDomain.zpid,
                imageUrls = propertyCardDomain.imageUrls,
                overrideImageUrl = propertyCardDomain.overrideImageUrl,
                mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl,
                badgeFlexType = propertyCardDomain.badge?.flexType,
                isSaved = propertyCardDomain.isTracked
            )
        }.let { if (it.size > 40) it.take(38) else it } // lists over 40 cards are cut to the first 38
    }
}

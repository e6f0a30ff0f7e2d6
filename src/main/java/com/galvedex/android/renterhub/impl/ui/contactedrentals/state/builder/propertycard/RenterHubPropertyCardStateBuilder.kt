/*
 * Turns one ContactedRental into the PropertyCardState shown for it. The card gets an optional top
 * badge based on the rental's status text, primary action and card type, plus four data areas.
 * Each data area is filled by its own injected builder. The class keeps no state between calls,
 * and the bathroom-count flag goes only to the second area's builder.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.domain.RenterHubCardType

class RenterHubPropertyCardStateBuilder(
    private val dataAreaOneBuilder: RenterHubDataAreaOneBuilder,
    private val dataAreaTwoBuilder: RenterHubDataAreaTwoBuilder,
    private val dataAreaThreeBuilder: RenterHubDataAreaThreeBuilder,
    private val dataAreaFourBuilder: RenterHubDataAreaFourBuilder
) {

    /**
     * A null statusText gives no top badge at all, whatever the actions or card type.
     * shouldShowPrimaryContent is always true.
     */
    fun build(
        rental: ContactedRental,
        bathroomCountUpdateEnabled: Boolean
    ): PropertyCardState =
        PropertyCardState(
            topBadgeState = rental.statusText?.let { status ->
                PropertyCardBadgeState(
                    text = status,
                    styleType =
                        when {
                            // This case is checked first, so a RESCHEDULE_TOUR primary action sets
                            // this badge style even when the card type is NEXT_STEP. A null
                            // primaryAction fails this test and falls through.
                            rental.primaryAction?.action == HubCardAction.RESCHEDULE_TOUR -> PropertyCardBadgeType.ZILLOW_BRAND
                            // NEXT_STEP cards without a reschedule action get the notification
                            // style. Every other rental with status text gets STANDARD.
                            rental.cardType == RenterHubCardType.NEXT_STEP -> PropertyCardBadgeType.NOTIFICATION
                            else -> PropertyCardBadgeType.STANDARD
                        }
                )
            },
            dataAreaOne = dataAreaOneBuilder.build(rental),
            dataAreaTwo = dataAreaTwoBuilder.build(rental, bathroomCountUpdateEnabled),
            dataAreaThree = dataAreaThreeBuilder.build(rental),
            dataAreaFour = dataAreaFourBuilder.build(rental),
            shouldShowPrimaryContent = true
        )

    companion object
}

/*
 * Turns a tapped renter hub card action into an analytics clickstream new-lane event, or null when
 * the action has no matching branch. For each action, the public method picks matching envelope,
 * trigger and semantic blocks. Some actions go straight to ClickstreamUtil with no property data.
 * Others go through PropertyDetailsClickstreamHelper, with property details built from the
 * contacted rental state. Contact form actions are handed to a private helper that adds a question
 * tag and a form type, and see-full-listing goes to one that chooses between off-market and
 * full-listing blocks.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.analytics.PropertyDetailsClickstreamHelper
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsClickstreamTrigger
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsEnvelopeInfo
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsSemanticInfo
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.model.PropertyDetails
import com.galvedex.android.renterhub.impl.model.PropertyIdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ContactRequestFormInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

class HubActionClickstreamBuilder(
    private val propertyDetailsClickstreamHelper: PropertyDetailsClickstreamHelper,
) {
    /**
     * The return type is inferred from the branches, and the else branch makes it nullable, so
     * callers must handle null for any action not listed here. When buttonType is non-null, its
     * triggerObject is passed to the trigger block, and a null buttonType passes null.
     */
    fun createNewLaneEventFromHubAction(
        action: HubCardAction,
        state: ContactedRentalState,
        buttonType: AnalyticsButtonType?,
    ) = when (action) {
        // This event carries no property details, so the state argument is not read on this path.
        HubCardAction.SEARCH_LISTINGS -> {
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTINUE_SEARCH.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTINUE_SEARCH
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTINUE_SEARCH.getBlock(),
            )
        }

        // Apply, view, edit and messages events all attach property details built from the same
        // state that the helper reads.
        HubCardAction.APPLY_NOW -> {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_APPLY_NOW_FORM.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_APPLY_NOW
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_APPLY_NOW.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        }

        HubCardAction.VIEW_APPLICATION -> {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_VIEW_APPLICATION.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_VIEW_APPLICATION
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_VIEW_APPLICATION.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        }

        HubCardAction.EDIT_APPLICATION -> {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_EDIT_APPLICATIONS.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_EDIT_APPLICATIONS
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_EDIT_APPLICATIONS.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        }

        HubCardAction.SEE_MESSAGES -> {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_SEE_MESSAGES.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_SEE_MESSAGES
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_SEE_MESSAGES.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        }

        // Like continue-search, archive sends no property data.
        HubCardAction.ARCHIVE_CONVERSATION -> {
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION.getBlock(),
            )
        }

        // Unlike the branches above, this path ignores buttonType, and its trigger blocks use no
        // custom trigger object.
        HubCardAction.SEE_FULL_LISTING -> {
            getSeeFullListingNewLaneEvent(state)
        }

        // These four form actions share one event shape and differ only in the question tag and
        // form type that the helper picks.
        HubCardAction.ASK_A_QUESTION,
        HubCardAction.REQUEST_A_TOUR,
        HubCardAction.REQUEST_TO_APPLY,
        HubCardAction.RESCHEDULE_TOUR,
        -> {
            createRenterHubFormNewLaneEvent(action, propertyDetailsClickstreamHelper.createPropertyDetails(state))
        }

        // Withdraw sends only the three blocks, with no property data.
        HubCardAction.WITHDRAW_APPLICATION -> {
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION
                    .getBlockWithCustomTriggerObject(buttonType?.triggerObject),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION.getBlock(),
            )
        }

        else -> null
    }

    /**
     * Builds the form interaction event. For a lot, property identity goes into a building block,
     * and otherwise into a PropertyInformation block. Example: REQUEST_A_TOUR with a LOT_ID of
     * "123" gives questions ["tour_request"], the request-tour form type, and a building block
     * with lot id 123L.
     */
    private fun createRenterHubFormNewLaneEvent(
        action: HubCardAction,
        propertyDetails: PropertyDetails?,
    ): Clickstream {
        // For the four handled actions, the list holds exactly one tag, which is passed to the
        // semantic block.
        val questions = mutableListOf<String>()

        // For any other action, formType is null and questions stays empty, so contactRequestForm
        // becomes null.
        val formType = when (action) {
            HubCardAction.ASK_A_QUESTION -> {
                questions.add("ask_question")

                ContactRequestFormInfo.RENTAL_ASK_QUESTION_FORM
            }

            HubCardAction.REQUEST_A_TOUR -> {
                questions.add("tour_request")

                ContactRequestFormInfo.RENTAL_REQUEST_TOUR_FORM
            }

            HubCardAction.REQUEST_TO_APPLY -> {
                questions.add("apply_now")

                ContactRequestFormInfo.RENTAL_REQUEST_TO_APPLY_FORM
            }

            HubCardAction.RESCHEDULE_TOUR -> {
                questions.add("book_tour_now")

                ContactRequestFormInfo.RENTAL_INSTANT_TOUR_FORM
            }

            else -> null
        }

        // For a lot, pass building info keyed by the lot id instead of listing property info.
        return if (propertyDetails?.propertyIdType == PropertyIdType.LOT_ID) {
            // toLongOrNull yields null for a non-numeric id such as "abc", so the building block
            // then gets a null lot id.
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(questions),
                building = BuildingClickstreamInfo.getBlock(
                    supermanLotID = propertyDetails.propertyId?.toLongOrNull(),
                ),
                contactRequestForm = formType?.getBlock(),
            )
        } else {
            // Otherwise pass listing property info, keyed by zpid or provider listing id.
            ClickstreamUtil.getNewLane(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(questions),
                contactRequestForm = formType?.getBlock(),
                propertyInfo = PropertyInformation.Builder()
                    .apply {
                        // The equality check also proves that propertyDetails is non-null, which
                        // allows the plain access on the next line.
                        if (propertyDetails?.propertyIdType == PropertyIdType.ZP_ID) {
                            // toIntOrNull returns null when the id overflows Int, so for example
                            // "3000000000" gives a null zpid.
                            zpid(propertyDetails.propertyId?.toIntOrNull())
                        } else {
                            // This branch is also reached when propertyDetails itself is null, and
                            // then providerListingId receives null.
                            providerListingId(propertyDetails?.propertyId)
                        }
                    }
                    .build(),
            )
        }
    }

    /**
     * The off-market flag on the state selects which of two block sets to use. Both sets attach
     * the same property details built from the state.
     */
    private fun getSeeFullListingNewLaneEvent(state: ContactedRentalState) =
        if (state.isOffMarket) {
            // Off-market listings use the off-market envelope, trigger and semantic blocks.
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_OFF_MARKET_LISTING.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD.getBlock(),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_OFF_MARKET_LISTING.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        } else {
            // Listings that are still on the market use the full-listing blocks.
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_FULL_LISTING.getBlock(),
                ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_FULL_LISTING_PROPERTY_CARD.getBlock(),
                ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_FULL_LISTING.getBlock(),
                propertyDetailsClickstreamHelper.createPropertyDetails(state),
            )
        }
}

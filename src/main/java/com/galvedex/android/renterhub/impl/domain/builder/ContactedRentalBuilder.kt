/*
 * Assembles a ContactedRental domain object from one contacted-rental query result. Action mapping
 * goes to HubCardActionMapper, and card type, id type, details modal, property and building go to
 * their own builders. Every nested part is optional in the payload, and a missing part becomes
 * null. The exceptions are menu actions, which become an empty list, and shouldAllowArchive, which
 * defaults to true.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
class ContactedRentalBuilder(
    private val hubCardActionMapper: HubCardActionMapper,
    private val contactedRentalCardTypeBuilder: ContactedRentalCardTypeBuilder,
    private val contactedRentalIdTypeBuilder: ContactedRentalIdTypeBuilder,
    private val cardDetailsModalDomainBuilder: CardDetailsModalDomainBuilder,
    private val propertyBuilder: RenterHubPropertyBuilder,
    private val buildingBuilder: RenterHubBuildingBuilder
) {
    fun build(contactedRental: ContactedRentalsQuery.ContactedRental): ContactedRental {
        // scheduledTourId is null both when instantTourData is missing and when it has no tourId.
        return ContactedRental(
            statusText = contactedRental.cardStatusTag?.tagText,
            cardClickAction = contactedRental.cardClickAction?.let {
                // The click action carries no data or payload, unlike the other card actions built
                // here.
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url
                )
            },
            primaryAction = contactedRental.cardPrimaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data
                )
            },
            secondaryAction = contactedRental.cardSecondaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data
                )
            },
            menuActions = contactedRental.menuActions?.mapNotNull {
                // Null entries are skipped and a missing list becomes empty. Only menu actions
                // also carry the request payload.
                it?.let { menuAction ->
                    ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(menuAction.action),
                        text = menuAction.text,
                        url = menuAction.url,
                        data = menuAction.data,
                        payload = menuAction.requestPayload
                    )
                }
            } ?: emptyList(),
            cardType = contactedRental.cardType?.let {
                // Conversion runs only when the card type is present, and the id type below
                // follows the same rule.
                contactedRentalCardTypeBuilder.convertToCardType(it)
            },
            id = contactedRental.propertyId,
            idType = contactedRental.propertyIdType?.let {
                contactedRentalIdTypeBuilder.convertToIdType(it)
            },
            cardDetailsModalDomain = contactedRental.cardDetailsModalData?.let {
                // Reuses CardDetailsModalDomainBuilder, so the modal's actions go through the same
                // HubCardActionMapper as the card actions.
                cardDetailsModalDomainBuilder.build(it)
            },
            shouldAllowArchive = contactedRental.shouldAllowArchive ?: true,
            property = contactedRental.gdpProperty?.let { propertyBuilder.build(it) },
            building = contactedRental.building?.let { buildingBuilder.build(it) },
            scheduledTourId = contactedRental.instantTourData?.tourId
        )
    }
}

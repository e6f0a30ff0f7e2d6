/*
 * Converts the query's card-details modal payload into a CardDetailsModalDomain. Each action's raw
 * action value goes through HubCardActionMapper, while its text, url and data are copied
 * unchanged. Menu actions, primary and secondary actions and additional content are each optional
 * and handled separately. Timestamp, content, message, title and available date pass through as
 * they are.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.renterhub.impl.domain.AdditionalContentDomain
import com.galvedex.android.renterhub.impl.domain.CardDetailsModalDomain
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

@StabilityInferred(parameters = 0)
class CardDetailsModalDomainBuilder(
    private val hubCardActionMapper: HubCardActionMapper
) {
    fun build(data: ContactedRentalsQuery.CardDetailsModalData): CardDetailsModalDomain {
        return CardDetailsModalDomain(
            lastUpdatedTimestamp = data.lastUpdatedTimestamp,
            menuActions = data.menuActions?.mapNotNull {
                // Null entries are dropped and a missing list becomes an empty list, so
                // menuActions is never null. For example, [a, null, b] yields two actions.
                it?.let { menuAction ->
                    ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(menuAction.action),
                        text = menuAction.text,
                        url = menuAction.url,
                        data = menuAction.data
                    )
                }
            } ?: emptyList(),
            modalContent = data.modalContent,
            modalMessage = data.modalMessageContent,
            primaryAction = data.modalPrimaryAction?.let {
                // Built only when the payload has a primary action; otherwise primaryAction stays
                // null, unlike menuActions. The secondary action below follows the same rule.
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data
                )
            },
            secondaryAction = data.modalSecondaryAction?.let {
                ContactedRentalAction(
                    action = hubCardActionMapper.mapToAction(it.action),
                    text = it.text,
                    url = it.url,
                    data = it.data
                )
            },
            title = data.modalTitle,
            availableDate = data.availableDateString,
            additionalContent = data.modalAdditionalContent?.let {
                // Whenever additional content exists, a textLink action is built even if textLink
                // itself is null. In that case text, url and data are null, and null is what gets
                // passed to mapToAction.
                AdditionalContentDomain(
                    textLink = ContactedRentalAction(
                        action = hubCardActionMapper.mapToAction(it.textLink?.action),
                        text = it.textLink?.text,
                        url = it.textLink?.url,
                        data = it.textLink?.data
                    ),
                    description = it.description
                )
            }
        )
    }
}

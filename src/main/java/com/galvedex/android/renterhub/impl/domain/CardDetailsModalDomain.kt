/*
 * Holds a card's details-modal content: title, messages, dates, extra content, and primary,
 * secondary and menu actions.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * Only menuActions is non-nullable, so an empty list stands for no menu actions.
 */
data class CardDetailsModalDomain(
    val lastUpdatedTimestamp: String?,
    val menuActions: List<ContactedRentalAction>,
    val modalContent: String?,
    val modalMessage: String?,
    val primaryAction: ContactedRentalAction?,
    val secondaryAction: ContactedRentalAction?,
    val title: String?,
    val availableDate: String?,
    val additionalContent: AdditionalContentDomain?
)

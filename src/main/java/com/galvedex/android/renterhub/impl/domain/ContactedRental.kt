/*
 * Describes one contacted-rental card as a value: status text, click, primary, secondary and menu
 * actions, plus ids and listing data; every field has a default, so ContactedRental() needs no
 * arguments.
 */
package com.galvedex.android.renterhub.impl.domain

data class ContactedRental(
    val statusText: String? = null,
    private val cardClickAction: ContactedRentalAction? = null,
    val primaryAction: ContactedRentalAction? = null,
    val secondaryAction: ContactedRentalAction? = null,
    val menuActions: List<ContactedRentalAction> = emptyList(),
    val cardType: RenterHubCardType? = null,
    private val id: String? = null,
    val cardDetailsModalDomain: CardDetailsModalDomain? = null,
    val idType: IdType? = null,
    private val shouldAllowArchive: Boolean = false,
    val property: Property? = null,
    val building: Building? = null,
    val scheduledTourId: String? = null,
)

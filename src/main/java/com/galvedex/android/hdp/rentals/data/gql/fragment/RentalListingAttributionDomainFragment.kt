/*
 * Each field maps to one key read by RentalListingAttributionDomainFragmentImpl_ResponseAdapter.
 * All fields are nullable, so an absent key leaves its field null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Who lists a rental: its owner contact, marketing treatments, posting link and housing connector
 * flags.
 */
data class RentalListingAttributionDomainFragment(
  val rentalMarketingTreatments: List<String?>?,
  val rentalListingOwnerContact: RentalListingOwnerContact?,
  val postingUrl: String?,
  val isListedByOwner: Boolean?,
  val isHousingConnector: Boolean?,
  val isHousingConnectorExclusive: Boolean?,
) : Fragment.Data {
  /**
   * Holds the owner's contact details; ratingAverage and reviewsReceivedCount are its only
   * non-text fields.
   */
  data class RentalListingOwnerContact(
    val displayName: String?,
    val businessName: String?,
    val phoneNumber: String?,
    val photoUrl: String?,
    val agentBadgeType: String?,
    val ratingAverage: Double?,
    val reviewsReceivedCount: Int?,
    val reviewsUrl: String?,
  )
}

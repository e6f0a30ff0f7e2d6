/*
 * Converts a listing attribution GraphQL fragment, together with room-for-rent and viewer-role
 * data, into a RentalListingAttributionDomain. Marketing treatment strings are lowercased into a
 * set once. That set decides the listed-by type, whether the posting URL is exposed and whether
 * the source counts as verified. The listed-by type comes from a fixed priority chain, and any
 * posted-by value passes through a second mapping for room-for-rent roles.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.domain.listingattribution.ListedBy
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import javax.inject.Inject

/**
 * Implementation of [RentalListingAttributionDomainBuilder] that converts
 * GraphQL fragments to domain models.
 */
@ContributesBinding(AppScope::class)
class RentalListingAttributionDomainBuilderImpl @Inject constructor() :
    RentalListingAttributionDomainBuilder {
    /**
     * Converts a RentalListingAttributionDomainFragment to RentalListingAttributionDomain.
     *
     * @param data The listing attribution data fragment containing GraphQL data
     * @param roomForRentFragment Optional room for rent data for room-specific attribution
     * @param viewerInfoFragment Optional viewer info for role-based display logic
     * @return RentalListingAttributionDomain configured based on available data
     */
    override fun convertToDomain(
        data: RentalListingAttributionDomainFragment,
        roomForRentFragment: NewRoomForRentFragment,
        viewerInfoFragment: RentalViewerInfoFragment
    ): RentalListingAttributionDomain {
        // Null entries are dropped and the rest are lowercased, so the lowercase literals below
        // match regardless of case; a null list becomes an empty set. Example: ["Paid", null,
        // "TrustedListing"] gives {"paid", "trustedlisting"}.
        val marketingTreatments = data.rentalMarketingTreatments?.mapNotNull {
            it?.lowercase()
        }?.toSet() ?: emptySet()
        // This is the raw posted-by string from the room-for-rent post and may be null; it drives
        // the owner and room-specific branches of the listed-by decision.
        val postedBy = roomForRentFragment?.roomForRent?.postedBy
        val listedByType = determineListedByType(data, postedBy, marketingTreatments)

        return RentalListingAttributionDomain(
            listedByType = listedByType,
            contactName = data.rentalListingOwnerContact?.displayName,
            contactPhone = data.rentalListingOwnerContact?.phoneNumber,
            contactImageUrl = data.rentalListingOwnerContact?.photoUrl,
            businessName = data.rentalListingOwnerContact?.businessName,
            isFromVerifiedSource = marketingTreatments.contains("trustedlisting"),
            ratingAverage = data.rentalListingOwnerContact?.ratingAverage,
            reviewCount = data.rentalListingOwnerContact?.reviewsReceivedCount,
            reviewUrl = data.rentalListingOwnerContact?.reviewsUrl,
            postingUrl = if (isPaidOrMultiFamily(marketingTreatments)) {
                // The posting URL is kept only when the treatments include "paid" or
                // "multifamilysaleslisting", and is null otherwise.
                data.postingUrl
            } else {
                null
            },
            isHousingConnector = data.isHousingConnector == true &&
                viewerInfoFragment?.roles?.isLlpRenter == true,
            isLandlordLiaisonMember = viewerInfoFragment?.roles?.isLandlordLiaisonMember == true,
            isHousingConnectorExclusive = data.isHousingConnectorExclusive == true
        )
    }

    /**
     * Determines the listed by type based on available data
     */
    private fun determineListedByType(
        data: RentalListingAttributionDomainFragment,
        postedBy: String?,
        marketingTreatments: Set<String>
    ): ListedBy {
        val postedByLower = postedBy?.lowercase()
        // Either the owner flag or a posted-by of "owner" in any case marks an owner, which
        // outranks every other branch below.
        val isOwner = data.isListedByOwner == true || postedByLower == "owner"
        // A blank or "unknown" posted-by counts as absent, so the decision falls through to the
        // treatment, badge and business-name checks.
        val hasPostedBy = !postedBy.isNullOrBlank() && postedByLower != "unknown"
        val isPaidOrMultiFamily = isPaidOrMultiFamily(marketingTreatments)
        // A null badge type yields null, which is not in the set, so the result is false.
        val isAgentBadge = data.rentalListingOwnerContact?.agentBadgeType
            ?.lowercase() in agentBadgeTypes
        val hasBusinessName = !data.rentalListingOwnerContact?.businessName.isNullOrBlank()

        // The first true condition wins. Example: posted-by "Agent" with a "paid" treatment hits
        // hasPostedBy before isPaidOrMultiFamily and gives LISTING_AGENT, not MANAGEMENT_COMPANY.
        // Posted-by "roommate" maps to TENANT.
        return when {
            isOwner -> ListedBy.OWNER
            // The lowercased value is passed so that "Owner Resident" matches "owner resident".
            hasPostedBy -> determineRoomForRentListedBy(postedByLower)
            isPaidOrMultiFamily -> ListedBy.MANAGEMENT_COMPANY
            isAgentBadge -> ListedBy.LISTING_AGENT
            hasBusinessName -> ListedBy.BROKERAGE
            else -> ListedBy.DEFAULT
        }
    }

    /**
     * Determines the listed by type when room for rent post data is available
     */
    private fun determineRoomForRentListedBy(postedBy: String?): ListedBy = when (postedBy) {
        "owner resident" -> ListedBy.OWNER_RESIDENT
        "agent" -> ListedBy.LISTING_AGENT
        else -> ListedBy.TENANT
    }

    /**
     * Checks if the listing has paid or multi-family marketing treatments
     */
    private fun isPaidOrMultiFamily(marketingTreatments: Set<String>): Boolean =
        marketingTreatments.contains("multifamilysaleslisting") ||
            marketingTreatments.contains("paid")

    private companion object {
        // Entries are lowercase because they are compared against the lowercased agentBadgeType.
        private val agentBadgeTypes: Set<String> = setOf("agent", "premier agent")
    }
}

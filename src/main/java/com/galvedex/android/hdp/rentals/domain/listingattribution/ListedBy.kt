/*
 * Labels who posted a rental listing, each constant carrying a human-readable display phrase.
 */
package com.galvedex.android.hdp.rentals.domain.listingattribution

enum class ListedBy(
    val stringValue: String
) {
    TENANT(stringValue = "current tenant"),
    OWNER_RESIDENT(stringValue = "owner-tenant"),
    OWNER(stringValue = "property owner"),
    /**
     * DEFAULT shares MANAGEMENT_COMPANY's phrase, so reverse lookup by string is ambiguous.
     */
    DEFAULT(stringValue = "management company"),
    MANAGEMENT_COMPANY(stringValue = "management company"),
    LISTING_AGENT(stringValue = "listing agent"),
    BROKERAGE(stringValue = "brokerage"),
}

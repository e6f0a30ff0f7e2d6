package com.galvedex.android.hdp.listingattribution.domain

/**
 * The url is the destination opened on click, and the variant selects which contact form applies.
 */
data class ListedByElementActionDomain(val url: String, val variant: ForSaleContactFormVariant) {
    enum class ForSaleContactFormVariant {
        /**
         * Used by the backend when the owner holds the contact form
         */
        OWNER_CONTACT,

        /**
         * Undocumented backend value for a contact form held by the seller's agent.
         */
        SELLER_AGENT,

        /**
         * Used by us when we don't know the backend value
         */
        UNKNOWN
    }
}

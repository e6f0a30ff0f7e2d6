package com.galvedex.android.re.ui.homedetailsscreen.usecase

/**
 * Interface for building listing attribution action URLs.
 */
interface ListingAttributionActionUseCase {
    /**
     * Builds the appropriate action URL based on the input URL type.
     * - Returns phone URLs unchanged
     * - Returns web URLs whose host is not a Zillow host unchanged
     * - Builds CTA Provider URL for all other URLs, also requesting the contact form render data
     *   for URLs containing "nativeappcontactform"
     */
    fun buildActionUrl(url: String): String
}

package com.galvedex.android.touring.myagent.usecase

/**
 * Implementations may return null when the listing offers no usable tour or contact link.
 */
interface MyAgentTourCtaUseCase {

    /**
     * Fetches the scheduling url for Zillow Tours
     *
     * @return Cta url to direct user to scheduling of a Zillow Tour
     */
    suspend fun getTourCtaUrl(zpid: Int): String?
}

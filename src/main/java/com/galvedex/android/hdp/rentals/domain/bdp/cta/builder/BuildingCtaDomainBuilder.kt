/*
 * Maps a building's CTA fragment to the contact-button domain part in a single call that keeps no
 * state between calls.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.cta.builder

import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCtaFragment

/** The building's contact buttons from its CTA fragment. */
class BuildingCtaDomainBuilder {
    /**
     * The nullable fragment flags are compared with == true, so null and false both give false.
     * contactType stays null when contactInfo or its type is missing, and isLowTierMarket is
     * passed through unchanged.
     */
    fun convertToDomain(
        data: BuildingCtaFragment,
        viewerInfoFragment: BdpViewerInfoFragment?,
        isLowTierMarket: Boolean,
    ): BuildingCtaDomain =
        BuildingCtaDomain(
            isWaitlisted = data.isWaitlisted == true,
            isInstantTourEnabled = data.isInstantTourEnabled == true,
            contactType = data.contactInfo?.contactType,
            isLowTierMarket = isLowTierMarket,
        )
}

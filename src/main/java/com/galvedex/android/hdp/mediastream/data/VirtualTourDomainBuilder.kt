/*
 * Builds a VirtualTourDomain from the fragment's first rich media tour and its third-party tour
 * fields.
 */
package com.galvedex.android.hdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment

/** The home's virtual tour (and approved third-party tour) from the virtual tour fragment. */
interface VirtualTourDomainBuilder {
    fun convertToDomain(virtualTourFragment: VirtualTourFragment): VirtualTourDomain
}

class VirtualTourDomainBuilderImpl : VirtualTourDomainBuilder {
    override fun convertToDomain(virtualTourFragment: VirtualTourFragment): VirtualTourDomain {
        // Only the first tour is used. Missing rich media or an empty list leaves tour null, which
        // gives a null URL and false for virtualTourIsLms.
        val tour = virtualTourFragment.richMedia?.virtualTour?.firstOrNull()
        return VirtualTourDomain(
            virtualTourUrl = tour?.viewerUrl,
            virtualTourIsLms = tour?.isLmsTour == true,
            hasApprovedThirdPartyVirtualTour = virtualTourFragment.hasApprovedThirdPartyVirtualTourUrl == true,
            approvedThirdPartyTourUrl = virtualTourFragment.virtualTourUrl,
        )
    }
}

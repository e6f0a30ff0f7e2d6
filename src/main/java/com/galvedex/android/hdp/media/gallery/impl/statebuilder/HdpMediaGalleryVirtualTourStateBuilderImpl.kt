package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaVirtualTourState
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import javax.inject.Inject

/**
 * The virtual tour tab's page: the home's tour viewer page, else its approved third-party tour;
 * none when it has neither.
 */
class HdpMediaGalleryVirtualTourStateBuilderImpl @Inject constructor() {
    fun build(virtualTourDomain: VirtualTourDomain): HdpMediaVirtualTourState? =
        (virtualTourDomain.virtualTourUrl
            ?: virtualTourDomain.approvedThirdPartyTourUrl?.takeIf { virtualTourDomain.hasApprovedThirdPartyVirtualTour })
            ?.let { HdpMediaVirtualTourState(url = it) }
}

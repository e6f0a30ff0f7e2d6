/*
 * Converts the attribution domain object into UI state.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui

import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain

public interface BdpPinnacleListingAttributionStateBuilder {
    /**
     * Requires a non-null domain, so a null result from convertToDomain must be handled before
     * this call.
     */
    public fun build(domain: BdpPinnacleListingAttributionDomain): BdpPinnacleListingAttributionState
}

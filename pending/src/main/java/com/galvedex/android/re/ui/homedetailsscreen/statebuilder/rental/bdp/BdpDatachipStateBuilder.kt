/*
 * Builds the building chip state from the property's building domain, taking its name as the title
 * and its full address as the address.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rental.bdp

import com.galvedex.android.re.ui.compose.hdp.rental.state.BdpChipState
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain

class BdpDatachipStateBuilder {
    /**
     * When buildingDomain is null, both fields come out null.
     */
    fun build(domain: PropertyDomain): BdpChipState {
        return BdpChipState(title = domain.buildingDomain?.buildingName,
            address = domain.buildingDomain?.fullAddress)
    }
}

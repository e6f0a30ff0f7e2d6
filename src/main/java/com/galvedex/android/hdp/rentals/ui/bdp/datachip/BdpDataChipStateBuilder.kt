package com.galvedex.android.hdp.rentals.ui.bdp.datachip

import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.re.ui.compose.hdp.rental.state.BdpChipState

/** The building's data chip: its name and address. */
class BdpDataChipStateBuilder {
    fun build(domain: BuildingDataChipDomain): BdpChipState = BdpChipState(title = domain.buildingName, address = domain.fullAddress)
}

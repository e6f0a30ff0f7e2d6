/*
 * Turns a building's data chip fragment into the chip domain part in one mapping that keeps no
 * state.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder

import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDataChipModuleFragment

/** The building's data chip from its chip fragment. */
class BuildingDataChipDomainBuilder {
    /**
     * The street address is used only when fullAddress is null, so an empty full address is kept.
     * Each housing flag is false unless the fragment says true.
     */
    fun convertToDomain(data: BuildingDataChipModuleFragment): BuildingDataChipDomain =
        BuildingDataChipDomain(
            buildingName = data.buildingName,
            fullAddress = data.fullAddress ?: data.streetAddress,
            phoneNumber = data.buildingPhoneNumber,
            isLowIncome = data.isLowIncome == true,
            isSeniorHousing = data.isSeniorHousing == true,
            isStudentHousing = data.isStudentHousing == true,
        )
}

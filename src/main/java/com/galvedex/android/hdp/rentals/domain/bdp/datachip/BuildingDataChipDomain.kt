package com.galvedex.android.hdp.rentals.domain.bdp.datachip

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The building page's data chip: name, address, phone and the housing kinds it is marked as. */
data class BuildingDataChipDomain(
    val buildingName: String?,
    val fullAddress: String?,
    val phoneNumber: String?,
    val isLowIncome: Boolean,
    val isSeniorHousing: Boolean,
    val isStudentHousing: Boolean,
) : DomainPart

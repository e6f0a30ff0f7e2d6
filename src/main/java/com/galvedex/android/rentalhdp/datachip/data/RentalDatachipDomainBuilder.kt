package com.galvedex.android.rentalhdp.datachip.data

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment

/** A rental's data chip and its rental part (room for rent or not). */
interface RentalDatachipDomainBuilder {
    fun convertToDomain(dataChipModuleFragment: HdpDataChipModuleFragment, isRoomForRent: Boolean): List<DomainPart>
}

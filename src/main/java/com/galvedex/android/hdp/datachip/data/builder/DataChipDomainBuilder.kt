/*
 * Contract that turns the details page's data chip module fragment into the chip's domain part.
 */
package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDataChipModuleFragment

interface DataChipDomainBuilder {
    fun convertToDomain(dataChipModuleFragment: HdpDataChipModuleFragment): DataChipDomain
}

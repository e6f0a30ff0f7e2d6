package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDescriptionModuleFragment

/** A building's description; a blank one gives no part. */
class BdpDescriptionDomainBuilder {
    fun convertToDomain(data: BuildingDescriptionModuleFragment): DescriptionDomain? =
        data.description?.takeIf { it.isNotBlank() }?.let { DescriptionDomain(it) }
}

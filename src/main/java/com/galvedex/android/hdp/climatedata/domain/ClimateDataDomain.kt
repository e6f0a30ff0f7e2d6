package com.galvedex.android.hdp.climatedata.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The climate risks of a home, one per risk the data source scores (flood, fire, wind, air, heat),
 * in that order.
 */
data class ClimateDataDomain(
    val zpid: Int?,
    val risks: List<ClimateRisk>,
) : DomainPart

package com.galvedex.android.hdp.factsandfeatures.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The facts and features of a home or building, group by group in the order shown.
 */
data class FactsAndFeaturesDomain(
    val groups: List<FafGroupDomain>,
) : DomainPart

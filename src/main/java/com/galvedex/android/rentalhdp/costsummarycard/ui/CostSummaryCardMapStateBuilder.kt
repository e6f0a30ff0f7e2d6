package com.galvedex.android.rentalhdp.costsummarycard.ui

import com.galvedex.android.bdp.costsAndFees.domain.CostDomain

/** The cost summary card's lines, amount by cost name, in the order given. */
class CostSummaryCardMapStateBuilder {
    fun build(domain: List<CostDomain>): Map<String, String> = domain.associate { it.name to it.amount }
}

/*
 * Turns a loaded costs and fees part into the hub card state. Each floor plan gives one summary
 * with a bed title and a base rent range in whole US dollars. Every summary carries the same full
 * list of building fees.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpUnitCostSummaryState
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.re.ui.R
import com.galvedex.android.resource.provider.StringProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * The building's costs and fees hub card: one cost summary per floor plan (its beds, base rent and
 * the building's fees); none until the costs are loaded, or when no floor plan has them.
 */
class BdpCostsAndFeesStateBuilder(private val stringProvider: StringProvider) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): BdpCostsAndFeesState? {
        // Anything other than a successful result holding this domain type gives null, so no card
        // is built while the part is loading or after it fails.
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? BdpCostsAndFeesDomain ?: return null
        val fees = domain.costSummaryCardDomain.map { it.name to it.amount }
        // A plan without a zpid uses its list position as its id; for example, the third plan gets
        // "2".
        val summaries = domain.floorPlanCostList.mapIndexed { index, plan ->
            val beds = plan.beds
            BdpUnitCostSummaryState(
                id = plan.zpid ?: index.toString(),
                title = if (beds == null || beds == 0) stringProvider.getString(R.string.bdp_caf_studio) else stringProvider.getString(R.string.bdp_caf_beds, beds),
                baseRent = stringProvider.getString(R.string.bdp_caf_base_rent, listOfNotNull(plan.minPrice, plan.maxPrice).distinct().joinToString(" - ") { price(it) }),
                fees = fees,
            )
        }
        if (summaries.isEmpty()) return null
        return BdpCostsAndFeesState(stringProvider.getString(R.string.bdp_costs_and_fees), summaries)
    }

    /**
     * Formats as US currency with no fraction digits, so 1499 shows as "$1,499".
     */
    private fun price(amount: Int) = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(amount)
}

/*
 * Turns the costs and fees fragment into the costs domain. The fragment's floor plans are grouped
 * into bed selectors and also listed one per plan for base rents. The monthly fee section, then
 * the move-in section, is flattened into the cost summary lines. Without rentalCostsAndFees the
 * result is null, even when floor plans exist.
 */
package com.galvedex.android.bdp.costsAndFees.domain

import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCostsAndFeesFragment

/** A building's costs and fees; a building without them gives no part. */
class BdpCostsAndFeesDomainBuilder {
    fun convertToDomain(data: BuildingCostsAndFeesFragment): BdpCostsAndFeesDomain? =
        data.rentalCostsAndFees?.let {
            // isWaitlisted is true only when the flag is exactly true; null counts as false.
            // groupBy keeps bed counts in first-seen order, and a null bed count forms its own
            // group.
            BdpCostsAndFeesDomain(
                disclaimer = it.bdpCostsAndFees?.disclaimer,
                isWaitlisted = data.isWaitlisted == true,
                bedSelectorDomainList = data.floorPlans.orEmpty().groupBy { plan -> plan.beds }.map { (beds, plans) ->
                    BedSelectorDomain(beds, plans.flatMap { plan ->
                        plan.units.orEmpty().map { unit ->
                            val summary = unit.costsAndFeesUnitSummaryFragment
                            // Each unit carries its own plan's zpid, so a picked unit can lead
                            // back to its floor plan.
                            UnitSelectorDomain(summary.zpid, plan.zpid, summary.unitNumber)
                        }
                    })
                },
                costSummaryCardDomain = it.bdpCostsAndFees?.fees?.allFeesFragment?.let { fees ->
                    listOf(fees.monthly.feeSectionFragment, fees.moveIn.feeSectionFragment).flatMap { section ->
                        section.feeGroup.flatMap { group -> group.fees }.map { fee ->
                            CostDomain(fee.feeFragment.displayName, fee.feeFragment.amount.displayText.orEmpty())
                        }
                    }
                }.orEmpty(),
                floorPlanCostList = data.floorPlans.orEmpty().map { plan -> FloorPlanCostDomain(plan.zpid, plan.beds, plan.minPrice, plan.maxPrice) },
            )
        }
}

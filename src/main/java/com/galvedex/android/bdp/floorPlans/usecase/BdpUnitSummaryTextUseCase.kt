package com.galvedex.android.bdp.floorPlans.usecase

import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import javax.inject.Inject

/**
 * Texts of a floor plan's summary: its price (a range when its units differ), its size, and
 * whether it lists one unit, many units or stands for all of them.
 */
class BdpUnitSummaryTextUseCase @Inject constructor(
    private val conversionUseCase: BdpUnitNumberConversionUseCase,
) {

    /** "$1,200/mo", "$1,200 - $1,450/mo" ([suffix] after the price), or null without a price. */
    fun getFloorPriceText(floorPlan: BdpFloorPlanDomain, suffix: String): String? {
        val prices = floorPlan.units.mapNotNull { it.price }
        val min = prices.minOrNull() ?: floorPlan.minPrice ?: return null
        val max = prices.maxOrNull() ?: floorPlan.maxPrice ?: min
        val price = conversionUseCase.convertNumberToPriceText(min)
        return if (max > min) "$price - ${conversionUseCase.convertNumberToPriceText(max)}$suffix" else "$price$suffix"
    }

    /** The plan's size in square feet ("750", or "700 - 800" over its units); "--" when unknown. */
    fun getFloorSqftText(floorPlan: BdpFloorPlanDomain): String {
        val sizes = floorPlan.units.mapNotNull { it.sqft }.ifEmpty { listOfNotNull(floorPlan.sqft) }
        val min = sizes.minOrNull() ?: return "--"
        val max = sizes.max()
        return if (max > min) "$min - $max" else "$min"
    }

    fun getUnitType(floorPlan: BdpFloorPlanDomain): UnitType = when (floorPlan.units.size) {
        0 -> UnitType.REPRESENTATIVE_UNIT
        1 -> UnitType.SINGLE_UNIT
        else -> UnitType.MULTIPLE_UNITS
    }
}

/*
 * Builds the availability table state from a floor plan. Rent is formatted by
 * BdpUnitNumberConversionUseCase, dates and the available-now check come from BdpUnitUseCase, and
 * labels come from StringProvider.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpAvailabilityState
import com.galvedex.android.bdp.udp.ui.state.UdpTableCellState
import com.galvedex.android.bdp.udp.ui.state.UdpTableState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.resource.provider.StringProvider

/**
 * The available units table of a floor plan: one row per unit (unit, rent, availability). A plan
 * without units has no table.
 */
class UdpAvailabilityStateBuilder(
    private val stringProvider: StringProvider,
    private val unitUseCase: BdpUnitUseCase,
    private val unitNumberConversionUseCase: BdpUnitNumberConversionUseCase,
) {
    fun build(floorPlan: BdpFloorPlanDomain, isCostsAndFeesAvailable: Boolean): UdpAvailabilityState? {
        if (floorPlan.units.isEmpty()) return null
        // Three header cells with equal weight 1, in bold small text on a transparent background,
        // line up with the three body columns.
        val header = listOf(R.string.bdp_udp_unit, R.string.bdp_udp_price, R.string.bdp_udp_available).map {
            UdpTableCellState(stringProvider.getString(it), 1f, { Constellation.textStyle.bodySmallBold }, android.R.color.transparent)
        }
        // One row per unit, in unit order: its number (or its zpid without one), then its rent
        // such as "$1,250" (or "-" without a price).
        val rows = floorPlan.units.map { unit ->
            listOf(
                unit.unitNumber ?: unit.zpid,
                unit.price?.let { unitNumberConversionUseCase.convertNumberToPriceText(it) } ?: "-",
                if (unitUseCase.isUnitAvailable(unit.availableFrom)) {
                    stringProvider.getString(R.string.bdp_unit_picker_available_now)
                } else {
                    // A future day shows month and day under US rules, like "Mar 5". A null date
                    // is never available and has no text, so it gives "-".
                    unitUseCase.getUnitAvailableDate(unit.availableFrom, "MMM d") ?: "-"
                },
            ).map { UdpTableCellState(it, 1f, { Constellation.textStyle.bodySmall }, android.R.color.transparent) }
        }
        // The table is titled by the available units string.
        return UdpAvailabilityState(R.string.bdp_udp_available_units, UdpTableState(header, rows))
    }
}

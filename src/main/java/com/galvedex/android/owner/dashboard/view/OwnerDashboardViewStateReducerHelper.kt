/*
 * Formats a Success property result into the strings, counts and string resources shown on the
 * property card. Each public method takes a nullable Success. Each returns null when it is null,
 * except showBedsAndBaths, which returns true. Lot properties, detected through isLot, get lot
 * area and units and no bed or bath counts. The Application is used only to resolve string
 * resources for units and the rent suffix.
 */
package com.galvedex.android.owner.dashboard.view

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.formatters.CurrencyFormatter
import java.util.Locale

@StabilityInferred(parameters = 0)
class OwnerDashboardViewStateReducerHelper(
    private val application: Application
) {
    /**
     * Listing statuses show the price, rentals show the price plus a per-month suffix, and sold or
     * off-market statuses show the zestimate instead. A missing price or zestimate yields null.
     * Values are truncated to Int before formatting, so 1234.99 is formatted from 1234.
     */
    fun getDisplayPrice(successResult: GetODashPropertyDataUseCase.Result.Success?): String? {
        return successResult
            ?.let {
                with(successResult) {
                    when (it.ownerDashboardPropertyType) {
                        OwnerDashboardPropertyType.UNDER_CONTRACT,
                        OwnerDashboardPropertyType.PENDING,
                        OwnerDashboardPropertyType.CONTINGENT,
                        OwnerDashboardPropertyType.FOR_SALE,
                        OwnerDashboardPropertyType.AUCTION,
                        OwnerDashboardPropertyType.LOT_LAND_FOR_SALE,
                        OwnerDashboardPropertyType.FSBO,
                        OwnerDashboardPropertyType.FORECLOSURE,
                        OwnerDashboardPropertyType.NEW_CONSTRUCTION,
                        OwnerDashboardPropertyType.ACCEPTING_BACKUPS -> price?.let { price ->
                            CurrencyFormatter().getFormattedValue(price.toInt())
                        }
                        OwnerDashboardPropertyType.FOR_RENT -> price?.let { price ->
                            "${CurrencyFormatter().getFormattedValue(price.toInt())}${
                                application.getString(R.string.suffix_per_month)
                            }"
                        }
                        OwnerDashboardPropertyType.COMING_SOON,
                        OwnerDashboardPropertyType.SOLD,
                        OwnerDashboardPropertyType.LOT_LAND_SOLD,
                        OwnerDashboardPropertyType.OFF_MARKET,
                        OwnerDashboardPropertyType.FORECLOSED,
                        OwnerDashboardPropertyType.PRE_FORECLOSURE,
                        OwnerDashboardPropertyType.VACANT_LAND_OFF_MARKET -> {
                            zestimate?.let { zestimate ->
                                CurrencyFormatter()
                                    .getFormattedValue(zestimate.toInt())
                            }
                        }
                        null -> null
                    }
                }
            }
    }

    fun getBedroomCount(successResult: GetODashPropertyDataUseCase.Result.Success?): String? {
        return successResult?.let {
            val bedroomCount = it.bedroomCount
            formatBedOrBath(successResult.isLot(), bedroomCount)
        }
    }

    fun getBedroomUnitsRes(successResult: GetODashPropertyDataUseCase.Result.Success?): Int? {
        return successResult?.let {
            // Compares the formatted count, so only "1" picks the singular resource. A lot, a
            // missing count or "1.5" all pick the plural.
            if (getBedroomCount(successResult) != "1") {
                com.galvedex.android.owner.dashboard.impl.R.string.odash_property_bedrooms
            } else {
                com.galvedex.android.owner.dashboard.impl.R.string.odash_property_bedroom
            }
        }
    }

    fun getBathroomCount(successResult: GetODashPropertyDataUseCase.Result.Success?): String? {
        return successResult?.let {
            val bathroomCount = it.bathroomCount
            formatBedOrBath(successResult.isLot(), bathroomCount)
        }
    }

    // Whole numbers are shown without a decimal part; lots have no beds or baths
    private fun formatBedOrBath(isLot: Boolean, bathrooms: Double?): String? {
        if (isLot) {
            return null
        }

        return bathrooms?.let {
            // Example: 3.0 gives "3", while 2.5 gives "2.5".
            if (it % 1 == 0.0) {
                it.toInt().toString()
            } else {
                it.toString()
            }
        }
    }

    fun getAreaValue(successResult: GetODashPropertyDataUseCase.Result.Success?): String? {
        return successResult?.let {
            if (successResult.isLot()) {
                // Lot area keeps two decimals with the default locale's separator, e.g. 2.5 gives
                // "2.50" in an English locale.
                String.format(Locale.getDefault(), "%.2f", it.lotAreaValue)
            } else {
                // Living area is truncated, not rounded: 1500.7 gives "1500".
                it.livingAreaValue?.toInt()?.toString()
            }
        }
    }

    fun getAreaUnitsShort(successResult: GetODashPropertyDataUseCase.Result.Success?): String? {
        return successResult?.let {
            // Acre or acres is picked from lotAreaValue, with only exactly 1.0 taking the
            // singular. That choice survives only for a lot whose lotAreaUnits is null. A lot with
            // units uses them, and a non-lot always takes livingAreaUnitsShort.
            var units: String? =
                if (it.lotAreaValue == 1.0) application.getString(com.galvedex.android.owner.dashboard.impl.R.string.odash_acre) else application.getString(
                    com.galvedex.android.owner.dashboard.impl.R.string.odash_acres
                )
            if (successResult.isLot()) it.lotAreaUnits?.let { units = it }
            else units = it.livingAreaUnitsShort
            units
        }
    }

    fun showBedsAndBaths(successResult: GetODashPropertyDataUseCase.Result.Success?): Boolean {
        return !(successResult?.isLot() ?: false)
    }
}

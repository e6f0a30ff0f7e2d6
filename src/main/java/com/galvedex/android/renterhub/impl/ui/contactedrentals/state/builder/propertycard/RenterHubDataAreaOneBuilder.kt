/*
 * Builds the first text line of a contacted-rental card, which is either the price or an
 * off-market label. The off-market check runs before idType is read, so an off-market rental shows
 * that label even when it has a price. Otherwise LOT_ID rentals show a building price range, ZPID
 * rentals show the property's price, and other id types get null.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.isOffMarket
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class RenterHubDataAreaOneBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {

    fun build(rental: ContactedRental): String? {
        when {
            rental.isOffMarket() -> return stringProvider.getString(R.string.rh_off_market)
            else -> return when (rental.idType) {
                IdType.LOT_ID -> {
                    getDataAreaOneFromBuildingProperty(rental)
                }

                IdType.ZPID -> {
                    // The price goes through toInt before the dollar sign is added, which drops
                    // any fractional part.
                    rental.property?.price?.let { price ->
                        "\$" + price.toInt()
                    }
                }

                else -> null
            }
        }
    }

    private fun getDataAreaOneFromBuildingProperty(rental: ContactedRental): String? {
        return rental.building?.let { building ->
            building.unitSummary?.let { unitSummary ->
                val min = unitSummary.minPrice
                val max = unitSummary.maxPrice
                // Min 1200 and max 1500 give "$1200 - $1500". Equal bounds or a missing max give
                // "$1200". A missing min gives null even when max is set.
                when {
                    min != null && max != null && min != max -> "\$$min - \$$max"
                    min != null -> "\$$min"
                    else -> null
                }
            }
        }
    }
}

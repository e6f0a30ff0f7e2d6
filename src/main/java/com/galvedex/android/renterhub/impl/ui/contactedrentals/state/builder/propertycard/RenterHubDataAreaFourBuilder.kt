/*
 * Builds the fourth text line of a contacted-rental card, which says what kind of place is for
 * rent. build picks a path from idType: LOT_ID reads the building's best matched unit type, ZPID
 * reads the property's room flag or home type, and any other id type yields null. Both paths put
 * the localized for-rent string from stringProvider after the type text.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.RenterHubHomeType
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class RenterHubDataAreaFourBuilder @Inject constructor(
    private val stringProvider: StringProvider
) {

    fun build(rental: ContactedRental): String? {
        return when (rental.idType) {
            IdType.LOT_ID -> getBuildingDataAreaFour(rental)
            IdType.ZPID -> getPropertyDataAreaFour(rental)
            else -> null
        }
    }

    private fun getBuildingDataAreaFour(rental: ContactedRental): String? {
        return rental.building?.let { building ->
            val sb = StringBuilder()
            val availableCount = building.unitSummary?.availableCount
            val unitType: String? = building.bestMatchedUnitType
            if (!unitType.isNullOrBlank()) {
                sb.append(unitType)
                // A positive available count makes the unit type plural, so "Apartment" with 3
                // available gives "Apartments" before the for-rent text; a null or zero count
                // leaves it singular.
                if (availableCount != null && availableCount > 0) {
                    sb.append("s")
                }
                sb.append(" ")
                sb.append(stringProvider.getString(R.string.rh_for_rent))
            }
            // The builder is empty only when the unit type was null or blank, and that gives null.
            sb.takeIf { it.isNotEmpty() }?.toString()
        }
    }

    private fun getPropertyDataAreaFour(rental: ContactedRental): String? {
        return rental.property?.let {
            val homeType: RenterHubHomeType? = it.homeType
            when {
                // The room-for-rent flag wins over any home type.
                it.isRoomForRent -> stringProvider.getString(R.string.rh_room_for_rent)
                homeType != null -> {
                    val sb = StringBuilder()
                    sb.append(homeType.value)
                    sb.append(" ")
                    sb.append(stringProvider.getString(R.string.rh_for_rent))
                    sb.takeIf { s -> s.isNotEmpty() }?.toString()
                }
                else -> null
            }
        }
    }
}

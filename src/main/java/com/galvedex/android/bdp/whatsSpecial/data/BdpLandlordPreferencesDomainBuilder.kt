/*
 * Maps a building's listing criteria onto landlord preferences. The pet rules, credit score and
 * income-to-rent values are each copied across without conversion.
 */
package com.galvedex.android.bdp.whatsSpecial.data

import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment

/** A building's landlord preferences; a building without listing criteria gives no part. */
class BdpLandlordPreferencesDomainBuilder {
    fun convertToDomain(data: BuildingLandlordPreferencesModuleFragment): LandlordPreferencesDomain? =
        data.listingCriteria?.let {
            LandlordPreferencesDomain(
                areCatsAllowed = it.areCatsAllowed,
                areDogsAllowed = it.areDogsAllowed,
                creditScore = it.creditScore,
                incomeToRent = it.incomeToRent,
            )
        }
}

/*
 * Declares the conversion of a landlord preferences fragment into its domain part, which may be
 * null.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data

import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

interface LandlordPreferencesDomainBuilder {
    fun convertToDomain(landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment): LandlordPreferencesDomain?
}

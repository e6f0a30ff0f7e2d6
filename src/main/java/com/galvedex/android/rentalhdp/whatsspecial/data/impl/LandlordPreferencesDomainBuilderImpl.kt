/*
 * Copies the listing criteria's pet, credit score and income-to-rent fields into a landlord
 * preferences domain.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

/** A rental's landlord preferences; a listing without criteria gives no part. */
class LandlordPreferencesDomainBuilderImpl : LandlordPreferencesDomainBuilder {
    /**
     * Null listing criteria give null. Criteria that are present always give a domain, whatever
     * their field values.
     */
    override fun convertToDomain(landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment): LandlordPreferencesDomain? =
        landlordPreferencesModuleFragment.listingCriteria?.let {
            LandlordPreferencesDomain(
                areCatsAllowed = it.areCatsAllowed,
                areDogsAllowed = it.areDogsAllowed,
                creditScore = it.creditScore,
                incomeToRent = it.incomeToRent,
            )
        }
}

/*
 * Turns raw RcfsData into a RentalContactFormDomain by copying the prefilled user fields and the
 * property fields. The whole input also goes to IncomeRestrictedDomainBuilder, which builds the
 * income-restricted part. The class is bound under AppScope, so callers ask for
 * RentalContactFormDomainBuilder.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RentalContactFormDomainBuilderImpl @Inject constructor(
    private val incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder
): RentalContactFormDomainBuilder {

    /**
     * Name, email and phone number are copied from userData unchanged. Only the listing id and the
     * time zone get fallbacks: a null listing id becomes an empty string.
     */
    override fun convertToDomain(data: RcfsData): RentalContactFormDomain {
        val prefilledName = data.userData.name
        val prefilledEmail = data.userData.email
        val prefilledPhoneNumber = data.userData.phoneNumber
        val incomeRestrictedDomain = incomeRestrictedDomainBuilder.convertToDomain(data)

        // The nested builder has already run by this point, so any exception it throws stops the
        // conversion before this object is built.
        return RentalContactFormDomain(
            zpid = data.propertyData.zpid,
            name = prefilledName,
            email = prefilledEmail,
            phoneNumber = prefilledPhoneNumber,
            tourAvailabilities = data.propertyData.specificAvailability,
            providerListingId = data.propertyData.providerListingId ?: "",
            timeZone = data.propertyData.bestGuessTimeZone ?: TIME_ZONE_PLACEHOLDER,
            incomeRestrictedDomain = incomeRestrictedDomain
        )
    }

    private companion object {
        // Fallback when the listing has no known time zone
        private const val TIME_ZONE_PLACEHOLDER = "America/New_York"
    }

}

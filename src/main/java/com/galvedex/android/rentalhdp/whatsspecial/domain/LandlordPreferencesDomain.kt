package com.galvedex.android.rentalhdp.whatsspecial.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** What the landlord asks of a renter: pets, credit score, income to rent. */
data class LandlordPreferencesDomain(
    val areCatsAllowed: Boolean?,
    val areDogsAllowed: Boolean?,
    val creditScore: String?,
    val incomeToRent: String?,
) : DomainPart

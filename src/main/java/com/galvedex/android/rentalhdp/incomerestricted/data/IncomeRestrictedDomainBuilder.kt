/*
 * Turns the contact form's fetched property data into the income-restricted domain by copying the
 * flag and household limits and matching the disclaimer type against enum names.
 */
package com.galvedex.android.rentalhdp.incomerestricted.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDisclaimerType
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import javax.inject.Inject

/**
 * Reads the income limits and disclaimer of the contact form's property data; an unknown
 * disclaimer type shows none.
 */
class IncomeRestrictedDomainBuilder @Inject constructor() {

    fun convertToDomain(data: RcfsData): IncomeRestrictedDomain {
        val property = data.propertyData
        val disclaimer = property.incomeRestrictedDisclaimer
        // Type matching ignores case, so "hud" selects HUD. A null disclaimer, or an unmatched
        // type, leaves disclaimerType null, and the custom text passes through unchanged.
        return IncomeRestrictedDomain(
            isIncomeRestricted = property.isIncomeRestricted,
            maxIncomes = property.maxLowIncomeList.map { it.peopleInHousehold to it.maxIncome },
            disclaimerType = IncomeRestrictedDisclaimerType.entries.firstOrNull { it.name.equals(disclaimer?.disclaimerType, ignoreCase = true) },
            disclaimerText = disclaimer?.customText,
        )
    }
}

/*
 * Holds rental contact form state as a DomainPart; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain

data class RentalContactFormDomain(
    val zpid: Int? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val tourAvailabilities: List<String> = emptyList(),
    val providerListingId: String = "",
    val timeZone: String = "",
    val incomeRestrictedDomain: IncomeRestrictedDomain? = null,

    ) : DomainPart {

    /**
     * Delegates to the DomainPart default identifier, so this override adds no behaviour of its
     * own.
     */
    override fun getIdentifier(): String {
        return super.getIdentifier()
    }

}

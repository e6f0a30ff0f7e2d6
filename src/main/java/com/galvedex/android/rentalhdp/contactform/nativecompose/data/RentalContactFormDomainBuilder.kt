/*
 * The contract for turning RcfsData into a RentalContactFormDomain. Implementations decide how the
 * fields map across.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain

interface RentalContactFormDomainBuilder {
    fun convertToDomain(data: RcfsData): RentalContactFormDomain
}

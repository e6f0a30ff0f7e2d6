/*
 * Gives an empty instant tour domain only when the flag is exactly true; false or null gives null.
 */
package com.galvedex.android.rentalhdp.instanttour.data.impl

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.rentalhdp.instanttour.data.RentalHdpInstantTourDomainBuilder
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

class RentalHdpInstantTourDomainBuilderImpl(
    private val errorReporter: ErrorReporter,
) : RentalHdpInstantTourDomainBuilder {
    /**
     * Confirmation type and requested tour keep their null defaults.
     */
    override fun convertToDomain(isInstantTourEnabled: Boolean?) =
        RentalHdpInstantTourDomain().takeIf { isInstantTourEnabled == true }
}

package com.galvedex.android.rentalhdp.instanttour.data

import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

/** A rental's instant tour part: present only when the home offers instant tours. */
interface RentalHdpInstantTourDomainBuilder {
    fun convertToDomain(isInstantTourEnabled: Boolean?): RentalHdpInstantTourDomain?
}

package com.galvedex.android.rentalhdp.datachip.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The rental data chip's part of the property domain. */
data class RentalDatachipDomain(
    private val roomForRent: Boolean = false,
) : DomainPart {
    fun isRoomForRent(): Boolean = roomForRent
}

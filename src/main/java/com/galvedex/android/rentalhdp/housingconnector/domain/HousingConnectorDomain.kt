/*
 * Holds six optional screening-criteria strings as a DomainPart; every field defaults to null, so
 * an empty instance is valid.
 */
package com.galvedex.android.rentalhdp.housingconnector.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class HousingConnectorDomain(
    val evictionHistory: String? = null,
    val creditScore: String? = null,
    val incomeToRent: String? = null,
    val pastDebt: String? = null,
    val rentalHistory: String? = null,
    val additional: String? = null,
) : DomainPart

package com.galvedex.android.hdp.ataglance.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The facts of a home's "at a glance" tiles: Zestimate, home type and sub types, price per square
 * foot, year built, monthly HOA fee and lot size.
 */
data class AtAGlanceDomain(
    val zestimate: Int?,
    val homeType: String?,
    val propertySubType: List<String>?,
    val pricePerSquareFoot: Int?,
    val yearBuilt: Int?,
    val monthlyHoaFee: Int?,
    val lotAreaValue: Double?,
    val lotAreaUnits: String?,
) : DomainPart

/*
 * Holds the off-market home value data used for zestimate details and the home value chart, and is
 * merged into the property domain as a DomainPart.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The private fields are not readable outside this class except through equals, hashCode, toString
 * and copy.
 */
data class OffMarketHomeValueDomain(
    private val zpid: Int? = null,
    private val homeType: HomeInfo.HomeType = HomeInfo.HomeType.OTHER,
    val zestimate: Int? = null,
    val zestimateLowPercent: String? = null,
    val zestimateHighPercent: String? = null,
    val zestimateMinus30: String? = null,
    val livingAreaValue: Double? = null,
    val listingDataSource: String? = null,
    private val bedrooms: Double? = null,
    private val bathrooms: Double? = null,
    private val yearBuilt: Int? = null,
) : DomainPart

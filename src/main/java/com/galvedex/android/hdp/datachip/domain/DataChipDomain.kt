package com.galvedex.android.hdp.datachip.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.hdp.responsive.domain.FormattedData

/**
 * The data chip of a details page: the main price, the quick facts (beds, baths, size), the
 * additional facts, the price change, the address and the home's type.
 */
data class DataChipDomain(
    val priceData: FormattedData?,
    val quickFacts: List<FormattedData>,
    val additionalFacts: List<FormattedData>,
    val priceChangeInfo: PriceChangeInfo?,
    val addressInfo: AddressInfo?,
    val formattedAddress: List<String>,
    val bathroomInfo: BathroomInfo?,
    val homeType: HomeInfo.HomeType?,
    val newConstructionType: NewConstructionTypeDomain?,
    val lotAreaValue: Double?,
    val lotAreaUnits: String?,
    val isZillowOwned: Boolean,
) : DomainPart

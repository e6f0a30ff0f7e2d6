package com.galvedex.android.hdp.datachip.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo

/**
 * The data chip of a details page: the main price, the quick facts (beds, baths, size) and the
 * address.
 */
data class DataChipDomain(
    val mainPrice: String?,
    val quickFacts: List<String>,
    val addressInfo: AddressInfo?,
) : DomainPart

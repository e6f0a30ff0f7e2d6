package com.galvedex.android.hdp.pricehistory.data.builder

import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment

/** Builds a home's price and tax history hub part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface PriceAndTaxHistoryHubDomainBuilder {
    fun convertToDomain(fragment: HdpPriceAndTaxHistoryHubModuleFragment?): PriceAndTaxHistoryHubDomain?
}

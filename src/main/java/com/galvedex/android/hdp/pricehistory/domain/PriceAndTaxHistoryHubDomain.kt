package com.galvedex.android.hdp.pricehistory.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/** The home's price history events (date, event, price) for the price and tax history hub. */
data class PriceAndTaxHistoryHubDomain(val priceHistory: List<PriceHistoryEvent>) : DomainPart {
    data class PriceHistoryEvent(val date: String?, val event: String?, val price: String?)
}

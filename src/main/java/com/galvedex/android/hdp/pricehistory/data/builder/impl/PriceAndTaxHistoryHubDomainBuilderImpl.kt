/*
 * Turns the price and tax history fragment into its domain part, one event per price history
 * entry, keeping the date and the event text and formatting the price as US dollars with no cents.
 */
package com.galvedex.android.hdp.pricehistory.data.builder.impl

import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import java.text.NumberFormat
import java.util.Locale

/** The price history hub part: each price event with its date, its name and its price in whole dollars. */
class PriceAndTaxHistoryHubDomainBuilderImpl : PriceAndTaxHistoryHubDomainBuilder {
    /**
     * A null fragment gives null, while a null price history gives a part with an empty list; a
     * null price stays null.
     */
    override fun convertToDomain(fragment: HdpPriceAndTaxHistoryHubModuleFragment?): PriceAndTaxHistoryHubDomain? =
        fragment?.let {
            // A new formatter is made on each call; with no fraction digits and the default
            // half-even rounding, 350000.0 becomes $350,000 and 1234.5 becomes $1,234.
            val currency = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
            PriceAndTaxHistoryHubDomain(
                it.priceHistory.orEmpty().map { event ->
                    PriceAndTaxHistoryHubDomain.PriceHistoryEvent(event.date, event.event, event.price?.let(currency::format))
                }
            )
        }
}

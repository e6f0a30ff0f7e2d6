package com.galvedex.android.hdp.pricehistory.ui.builder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import javax.inject.Inject

/** The price and tax history hub: one line per price history event. */
data class PriceAndTaxHistoryHubState(val rows: List<String>)

/** Builds the price and tax history hub from a loaded history with at least one event. */
class PriceAndTaxHistoryStateBuilder @Inject constructor() {
    fun build(result: DomainPartResult<out DomainPart>): PriceAndTaxHistoryHubState? =
        ((result as? DomainPartResult.Success)?.domainPart as? PriceAndTaxHistoryHubDomain)
            ?.priceHistory
            ?.map { listOfNotNull(it.date, it.event, it.price).joinToString("  ") }
            ?.takeIf { it.isNotEmpty() }
            ?.let { PriceAndTaxHistoryHubState(it) }
}

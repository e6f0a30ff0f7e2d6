package com.galvedex.android.hdp.marketvalue.ui

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.impl.ZestimateStateBuilder
import javax.inject.Inject

/**
 * The market value hub's state from the page's [MarketValueDomain] part: the Zestimate with its
 * range, Rent Zestimate and the last two years of its chart and price history, or the message that
 * the home has none. Null when the part is not loaded or is of another type.
 */
class MarketValueStateBuilder @Inject internal constructor(
    private val zestimateStateBuilder: ZestimateStateBuilder,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): ZestimateState? {
        val domain = (domainPartResult as? DomainPartResult.Success)?.domainPart as? MarketValueDomain ?: return null
        return zestimateStateBuilder.build(domain, shouldTrimHistory = true)
    }
}

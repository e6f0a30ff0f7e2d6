/*
 * Declares the one conversion the market value data layer needs, from a Zestimate module fragment
 * to MarketValueDomain.
 */
package com.galvedex.android.hdp.marketvalue.data

import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment

interface MarketValueDomainBuilder {
    fun convertToDomain(zestimateModuleFragment: ZestimateModuleFragment): MarketValueDomain
}

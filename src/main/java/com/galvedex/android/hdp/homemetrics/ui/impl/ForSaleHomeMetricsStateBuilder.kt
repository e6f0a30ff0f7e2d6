/*
 * Turns either a property domain or a home-metrics domain into a list of metric states. It pulls
 * the time value, view count and save count from the domain and passes them to
 * CreateHomeMetricsUseCase.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState
import com.galvedex.android.hdp.homemetrics.ui.usecase.CreateHomeMetricsUseCase
import javax.inject.Inject

public class ForSaleHomeMetricsStateBuilder @Inject constructor(
    private val createHomeMetricsUseCase: CreateHomeMetricsUseCase,
) {
    fun create(domain: PropertyDomain): List<HomeMetricState> {
        // Looks up the home part under its default identifier. A missing entry, a Loading or Error
        // result, or a Success part that is not a HomeDomain all end in an empty list.
        val homeDomain = when (val homeDomainResult = domain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> {
                homeDomainResult.domainPart as? HomeDomain
            }

            is DomainPartResult.Loading -> {
                null
            }

            is DomainPartResult.Error -> {
                null
            }

            null -> null
        } ?: return emptyList()

        // A null for-sale info, listing info or listing status also yields an empty list, and the
        // use case is never called.
        return homeDomain.forSaleInfo?.listingInfo?.listingStatus?.let {
            createHomeMetricsUseCase.createHomeMetrics(it.timeOnZillow, it.numViews, it.numSaves)
        } ?: emptyList()
    }

    fun create(domain: HomeMetricsDomain): List<HomeMetricState> {
        return createHomeMetricsUseCase.createHomeMetrics(domain.timeOnZillow, domain.viewCount, domain.saveCount)
    }
}

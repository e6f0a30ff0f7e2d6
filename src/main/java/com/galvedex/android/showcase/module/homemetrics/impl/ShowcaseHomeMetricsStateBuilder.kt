/*
 * Extracts home metrics from a PropertyDomain. It looks up the entry keyed by
 * defaultIdentifier(HomeDomain::class), follows forSaleInfo, listingInfo and listingStatus, and
 * passes that status's time, view and save values to CreateHomeMetricsUseCase. Any missing step
 * yields an empty list rather than null, and the module factory treats an empty list as no module.
 */
package com.galvedex.android.showcase.module.homemetrics.impl

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState
import com.galvedex.android.hdp.homemetrics.ui.usecase.CreateHomeMetricsUseCase
import javax.inject.Inject

class ShowcaseHomeMetricsStateBuilder @Inject constructor(
    private val createHomeMetricsUseCase: CreateHomeMetricsUseCase,
) {

    fun create(propertyDomain: PropertyDomain): List<HomeMetricState> {
        // Only a Success whose part is a HomeDomain continues. Loading, Error, a missing key, or a
        // Success holding another DomainPart type all become null. Because the when is used as a
        // value, it must cover every case.
        return when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> {
                result.domainPart as? HomeDomain
            }

            is DomainPartResult.Loading -> {
                null
            }

            is DomainPartResult.Error -> {
                null
            }
            null -> {
                null
            }
        }
            ?.forSaleInfo
            ?.listingInfo
            ?.listingStatus
            ?.let {
                createHomeMetricsUseCase.createHomeMetrics(
                    it.timeOnZillow,
                    it.numViews,
                    it.numSaves
                )
            } ?: emptyList()
    }
}

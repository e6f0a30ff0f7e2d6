package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import javax.inject.Inject

/**
 * "At a glance" state of a for-sale home: home type, year built, lot size, price per square foot,
 * monthly HOA fee and Zestimate, a tile for each fact the home has. A part of another kind is an
 * error.
 */
class ForSaleAtAGlanceStateBuilder @Inject constructor(
    private val atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder,
) {
    fun build(domainPartResult: DomainPartResult<DomainPart>): HdpUiStateResult<AtAGlanceState> =
        when (val result = domainPartResult.toHdpUiStateResult { it as? AtAGlanceDomain }) {
            is HdpUiStateResult.Success -> result.uiState?.let { HdpUiStateResult.Success(build(it)) } ?: HdpUiStateResult.Error()
            is HdpUiStateResult.Loading -> HdpUiStateResult.Loading
            is HdpUiStateResult.Error -> result
        }

    private fun build(domain: AtAGlanceDomain): AtAGlanceState =
        AtAGlanceState(
            listOf(
                AtAGlanceTileType.HomeType(domain.homeType, domain.propertySubType),
                AtAGlanceTileType.YearBuilt(domain.yearBuilt),
                AtAGlanceTileType.LotSize(domain.lotAreaValue, domain.lotAreaUnits),
                AtAGlanceTileType.PricePerFootage(domain.pricePerSquareFoot),
                AtAGlanceTileType.MonthlyHOAFee(domain.monthlyHoaFee),
                AtAGlanceTileType.Zestimate(domain.zestimate),
            ).mapNotNull { atAGlanceTileStateBuilder.build(it) },
        )
}

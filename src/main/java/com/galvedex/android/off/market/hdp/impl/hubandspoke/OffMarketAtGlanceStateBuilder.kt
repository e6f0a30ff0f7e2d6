/*
 * Turns an off-market property's "At a Glance" domain data into UI state by asking the injected
 * tile builder for one tile per fact and keeping the tiles that come back. The class holds no
 * state besides that builder, so each call to build works independently of earlier calls.
 */
package com.galvedex.android.off.market.hdp.impl.hubandspoke

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult

/**
 * "At a Glance" state builder for off market properties.
 *
 * @property atGlanceTileStateBuilder Builds the "At a Glance" tile properties.
 */
class OffMarketAtGlanceStateBuilder(
    private val atGlanceTileStateBuilder: AtAGlanceTileStateBuilder
) {
    /**
     * Maps the domain result through toHdpUiStateResult, whose lambda receives the domain data and
     * requests six tiles in a fixed order: Zestimate, home type, price per square foot, year
     * built, monthly HOA fee, lot size. listOfNotNull drops any tile the builder returns as null,
     * so if only the year-built tile comes back null the state holds the other five in the same
     * order, and every state built here is marked off market.
     */
    fun build(
        domainPartResult: DomainPartResult<AtAGlanceDomain>
    ): HdpUiStateResult<AtAGlanceState> =
        domainPartResult.toHdpUiStateResult { data ->
            AtAGlanceState(
                listOfNotNull(
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.Zestimate(data.zestimate)
                    ),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.HomeType(
                            data.homeType,
                            data.propertySubType
                        )
                    ),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.PricePerFootage(data.pricePerSquareFoot)
                    ),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.YearBuilt(data.yearBuilt)
                    ),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.MonthlyHOAFee(data.monthlyHoaFee)
                    ),
                    atGlanceTileStateBuilder.build(
                        AtAGlanceTileType.LotSize(
                            data.lotAreaValue,
                            data.lotAreaUnits
                        )
                    )
                ),
                isOffMarket = true
            )
        }
}

/*
 * Builds the at-a-glance state by taking the default HomeDomain part out of the PropertyDomain and
 * asking the tile builder for six tiles in a fixed order. Any tile that the builder returns as
 * null is dropped. Anvil binds this class to ShowcaseAtAGlanceStateBuilder in AppScope.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.getDefaultPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.module.ataglance.ShowcaseAtAGlanceStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseAtAGlanceStateBuilderImpl @Inject constructor(
    private val atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder
) : ShowcaseAtAGlanceStateBuilder {
    override fun build(propertyDomain: PropertyDomain?): HdpUiStateResult<AtAGlanceState> {
        // Because the plain call follows ?., a null property passes a null part to
        // toHdpUiStateResult, and that function decides the result. The lambda turns a HomeDomain
        // into the state.
        return propertyDomain?.getDefaultPartResult<HomeDomain>().toHdpUiStateResult { homeDomain ->
            val reso = homeDomain.resoFacts
            AtAGlanceState(
                listOfNotNull(
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.HomeType(reso?.homeType, reso?.propertySubTypeList)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.YearBuilt(homeDomain.yearBuilt)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.Parking(reso)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.LotSize(homeDomain.lotAreaValue, homeDomain.lotAreaUnits)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.MonthlyHOAFee(homeDomain.monthlyHoaFee)),
                    atAGlanceTileStateBuilder.build(AtAGlanceTileType.PricePerFootage(homeDomain.pricePerSquareFoot))
                )
            )
        }
    }
}

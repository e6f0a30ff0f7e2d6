/*
 * Gathers fields from a possibly null PropertyDomain and hands each to its own tile builder, then
 * wraps the six results in an AtAGlanceState. A null property, home or resoFacts never throws
 * here: the safe calls turn every affected argument into null, and each builder decides what a
 * missing value yields. The builders run in the order listed, and that order is the order of the
 * tiles.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceHoaStateBuilder
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceHomeTypeStateBuilder
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceLotSizeStateBuilder
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceParkingStateBuilder
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceState
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceTileState
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceYearBuiltStateBuilder
import com.galvedex.android.re.ui.compose.hdp.glance.state.AtAGlanceZestimateStateBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain

class DefaultAtAGlanceStateBuilder(
    private val zestimateStateBuilder: AtAGlanceZestimateStateBuilder,
    private val homeTypeStateBuilder: AtAGlanceHomeTypeStateBuilder,
    private val yearBuiltStateBuilder: AtAGlanceYearBuiltStateBuilder,
    private val parkingStateBuilder: AtAGlanceParkingStateBuilder,
    private val lotSizeStateBuilder: AtAGlanceLotSizeStateBuilder,
    private val hoaStateBuilder: AtAGlanceHoaStateBuilder,
) {

    fun build(propertyDomain: PropertyDomain?): AtAGlanceState {
        // With a null propertyDomain, homeDomain and resoFacts are also null, so a state is still
        // built with every builder input null.
        val homeDomain = propertyDomain?.homeDomain
        val resoFacts = homeDomain?.resoFacts
        // The element type is nullable, so entries may be null. Nothing is filtered here; the list
        // always has six slots, in this order: zestimate, home type, year built, parking, lot
        // size, HOA.
        val list = listOf<AtAGlanceTileState?>(
            zestimateStateBuilder.buildState(
                zestimateFormatted = propertyDomain?.zestimateInfo?.zestimate,
            ),
            homeTypeStateBuilder.buildState(
                homeTypeFormatted = resoFacts?.homeType,
                homeSubTypes = resoFacts?.propertySubTypeList,
            ),
            yearBuiltStateBuilder.buildState(
                yearBuilt = homeDomain?.yearBuilt,
            ),
            parkingStateBuilder.buildState(
                resoFacts = resoFacts,
            ),
            lotSizeStateBuilder.buildState(
                lotSize = homeDomain?.lotAreaValue,
                lotAreaUnits = homeDomain?.lotAreaUnits,
            ),
            hoaStateBuilder.buildState(
                hoaMonthlyFee = homeDomain?.monthlyHoaFee,
            ),
        )
        return AtAGlanceState(
            cellStates = list
        )
    }
}

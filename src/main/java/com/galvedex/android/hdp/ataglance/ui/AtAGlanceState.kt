package com.galvedex.android.hdp.ataglance.ui

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.data.HomeResoFacts

/**
 * The "At a glance" tiles of a home. [showHideContractedRowsToShow] is the number of rows shown
 * while the section is contracted; null shows every row with no show more/less control.
 */
data class AtAGlanceState(
    val tiles: List<AtAGlanceTileState>,
    val isOffMarket: Boolean = false,
    val canShowTooltipOnClick: Boolean = false,
    val showHideContractedRowsToShow: Int? = null,
    val expansionIconType: ExpansionIconType = ExpansionIconType.Trailing,
)

/**
 * One tile: its icon, its text, and what its tooltip (overflow) sheet shows.
 */
data class AtAGlanceTileState(
    @DrawableRes val iconId: Int,
    val text: String,
    val tileType: AtAGlanceTileType,
    val overflowTitle: String? = null,
    val overflowDescription: String? = null,
    val tooltipText: String? = null,
    val tooltipBulletPoints: List<String>? = null,
)

/**
 * The kinds of tile, each with the data its text is built from.
 */
sealed class AtAGlanceTileType {
    data class Parking(
        val homeResoFacts: HomeResoFacts?,
        val parkingString: String? = null,
    ) : AtAGlanceTileType()

    data class DepositAndFees(
        val depositAndFeesInt: Int?,
        val depositAndFeesString: String?,
    ) : AtAGlanceTileType()

    data class Zestimate(val zestimate: Int?) : AtAGlanceTileType()

    data class HomeType(val homeType: String?, val propertySubType: List<String>?) : AtAGlanceTileType()

    data class PricePerFootage(val pricePerSquareFoot: Int?) : AtAGlanceTileType()

    data class YearBuilt(val yearBuilt: Int?) : AtAGlanceTileType()

    data class MonthlyHOAFee(val monthlyHoaFee: Int?) : AtAGlanceTileType()

    data class LotSize(val lotAreaValue: Double?, val lotAreaUnits: String?) : AtAGlanceTileType()
}

/**
 * Builds the tile of one tile type; returns null for the types it doesn't build.
 */
interface AtAGlanceTileTypeStateBuilder {
    fun build(tileType: AtAGlanceTileType): AtAGlanceTileState?
}

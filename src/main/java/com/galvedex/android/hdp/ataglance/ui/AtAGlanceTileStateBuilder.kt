/*
 * Turns a tile type into a tile state. Six types get their text here and all share the house-heart
 * icon. Any other type is offered to each injected builder in the set's iteration order, and the
 * first non-null result wins. Numbers always use US formats, whatever the device locale.
 */
package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.constellation.lib.R as ConstellationR
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the tile of any tile type: the off-market facts (Zestimate, home type, price per sqft,
 * year built, HOA fee, lot size) here, the other types through [tileTypeStateBuilders]. A fact
 * without a value gives no tile.
 */
class AtAGlanceTileStateBuilder @Inject constructor(
    private val tileTypeStateBuilders: Set<@JvmSuppressWildcards AtAGlanceTileTypeStateBuilder>
) {
    fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        // A null text from any branch becomes no tile; the else branch returns the injected
        // builder's tile directly, with its own icon. Lot example: 5000.0 with null units gives
        // "5,000 lot", because the double space is collapsed.
        val text = when (tileType) {
            is AtAGlanceTileType.Zestimate -> tileType.zestimate?.let { "${it.dollars()} Zestimate" }
            is AtAGlanceTileType.HomeType -> tileType.homeType?.let { type ->
                (listOf(type.readable()) + tileType.propertySubType.orEmpty().map { it.readable() }).distinct().joinToString(", ")
            }
            is AtAGlanceTileType.PricePerFootage -> tileType.pricePerSquareFoot?.let { "${it.dollars()}/sqft" }
            is AtAGlanceTileType.YearBuilt -> tileType.yearBuilt?.let { "Built in $it" }
            is AtAGlanceTileType.MonthlyHOAFee -> tileType.monthlyHoaFee?.let { "${it.dollars()}/mo HOA" }
            is AtAGlanceTileType.LotSize -> tileType.lotAreaValue?.let {
                "${NumberFormat.getNumberInstance(Locale.US).format(it)} ${tileType.lotAreaUnits.orEmpty()} lot".replace("  ", " ")
            }
            else -> return tileTypeStateBuilders.firstNotNullOfOrNull { it.build(tileType) }
        } ?: return null
        return AtAGlanceTileState(iconId = ConstellationR.drawable.ic_cn_house_heart_outline, text = text, tileType = tileType)
    }

    /**
     * Formats as US currency with no cents, so 350000 gives "$350,000"; a new formatter is created
     * on each call.
     */
    private fun Int.dollars(): String = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }.format(this)

    /**
     * "SINGLE_FAMILY" becomes "Single family", so a sub type equal to the home type collapses
     * under distinct.
     */
    private fun String.readable(): String = lowercase().split('_').joinToString(" ").replaceFirstChar { it.uppercase() }
}

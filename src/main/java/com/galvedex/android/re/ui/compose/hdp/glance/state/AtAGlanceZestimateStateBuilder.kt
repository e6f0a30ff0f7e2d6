/*
 * Builds the Zestimate at-a-glance tile state: a fixed icon plus a content description that embeds
 * the currency-formatted value.
 */
package com.galvedex.android.re.ui.compose.hdp.glance.state

import android.content.Context
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.formatters.CurrencyFormatter

class AtAGlanceZestimateStateBuilder(private val context: Context, private val currencyFormatter: CurrencyFormatter) {

    fun buildState(zestimate: Int?): AtAGlanceTileState {
        // Only null uses the empty-Zestimate placeholder; 0 is formatted like any other value.
        val formattedZestimate = zestimate?.toDouble()?.let { currencyFormatter.getFormattedValue(it) } ?: context.getString(R.string.at_a_glance_empty_zestimate)
        return AtAGlanceTileState(
            albumArtDrawableId = R.drawable.ic_cn_zillow,
            albumArtContentDescription = context.getString(R.string.at_a_glance_zestimate, formattedZestimate),
        )
    }
}

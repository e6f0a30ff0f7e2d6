/*
 * Lays out the data chip's price and its unit facts in one row, spaced by the theme's tight
 * spacing. The row aligns every text at its bottom edge, so the larger price and the smaller facts
 * sit on the same bottom line. The price and the facts are each optional, and a missing one leaves
 * no slot.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix

/**
 * The price of the data chip (after its estimate label, when it has one) followed by the bedroom,
 * bathroom and area facts, e.g. "$450,000  2 bd  2.5 ba  1,248 sqft".
 */
@Composable
fun PriceAndUnit(
    priceAndUnitState: PriceAndUnitState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Without price info the row starts with the facts. An estimate label is joined to the
        // price by one space, e.g. "Est." and "$450,000" give "Est. $450,000", while no label adds
        // nothing.
        priceAndUnitState.priceInfo?.let { priceInfo ->
            val label = priceInfo.estimatePriceLabel?.let { "$it " } ?: ""
            // The price's content description is set as a semantics property only when it is
            // present.
            Text(
                text = label + priceInfo.price.text,
                modifier = Modifier
                    .semantics { priceInfo.price.contentDescription?.let { contentDescription = it } }
                    .testTag("TEST_TAG_PRICE_TEXT"),
                style = Constellation.textStyle.headingSmall,
            )
        }
        // listOfNotNull keeps the order bedrooms, bathrooms, area and drops absent facts, so two
        // facts give two texts with no gap for the third.
        priceAndUnitState.unitInfo?.let { unitInfo ->
            listOfNotNull(unitInfo.bedrooms, unitInfo.bathrooms, unitInfo.area).forEach { fact ->
                UnitFact(fact)
            }
        }
    }
}

@Composable
private fun UnitFact(fact: TextWithSuffix) {
    // The suffix is appended straight to the value, so it must carry its own leading space, e.g.
    // "2" and " bd" give "2 bd".
    Text(
        text = fact.value.text + fact.suffix,
        modifier = Modifier.semantics { fact.value.contentDescription?.let { contentDescription = it } },
        style = Constellation.textStyle.bodySmall,
        fontWeight = FontWeight.SemiBold,
    )
}

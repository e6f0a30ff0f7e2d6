/*
 * Stacks the data chip's parts in a column: the optional price, a spacer, a row of bedroom,
 * bathroom and area facts, and an optional buy ability label. Parameters choose the text styles,
 * the paddings and gaps, and whether missing facts show a placeholder. The column's vertical
 * arrangement comes from the caller, which places the parts inside a taller box.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceAndUnitState
import com.galvedex.android.hdp.framework.ui.datachip.state.TextWithSuffix

/**
 * The data chip's price (with its estimate label) above the beds, baths and size, then the buy
 * ability label when there is one. [showContentDescription] reads the price's content description
 * to accessibility; [addPlaceHolderIfUnitValueEmpty] shows "--" for a missing unit value;
 * [gridUnitSize] is the space after each unit fact and [unitSpacerWidth] the gap above the units;
 * [addPadding] gives the price its top padding.
 */
@Composable
fun PriceAndUnitVertical(
    priceAndUnit: PriceAndUnitState,
    modifier: Modifier = Modifier,
    showContentDescription: Boolean = false,
    gridUnitSize: Dp = 0.dp,
    priceTextStyle: TextStyle? = null,
    unitTextStyle: TextStyle = Constellation.textStyle.bodySmall,
    unitFontWeight: FontWeight = FontWeight.SemiBold,
    addPadding: Boolean = true,
    unitSpacerWidth: Dp = 0.dp,
    addPlaceHolderIfUnitValueEmpty: Boolean = false,
    showStatusTag: Boolean = true,
    buyAbleLabel: String? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // The estimate label is joined to the price with one space, as in the horizontal layout.
        // The top padding is the default spacing when addPadding is true and zero otherwise.
        priceAndUnit.priceInfo?.let { priceInfo ->
            val label = priceInfo.estimatePriceLabel?.let { "$it " } ?: ""
            // The content description is set only when showContentDescription is true and the
            // price has one. A null priceTextStyle falls back to headingSmall.
            Text(
                text = label + priceInfo.price.text,
                modifier = Modifier
                    .padding(top = if (addPadding) Constellation.size.spacing.default else 0.dp)
                    .semantics { if (showContentDescription) priceInfo.price.contentDescription?.let { contentDescription = it } }
                    .testTag("TEST_TAG_PRICE_TEXT"),
                style = priceTextStyle ?: Constellation.textStyle.headingSmall,
            )
        }
        // The spacer is drawn even without price or units. At the default 0.dp it takes no space.
        Spacer(Modifier.height(unitSpacerWidth))
        priceAndUnit.unitInfo?.let { unitInfo ->
            Row {
                // listOf keeps the null facts, so a placeholder can fill their slots in the fixed
                // order bedrooms, bathrooms, area.
                listOf(unitInfo.bedrooms, unitInfo.bathrooms, unitInfo.area).forEach { fact ->
                    val shown = fact ?: if (addPlaceHolderIfUnitValueEmpty) TextWithSuffix(TextState("--"), "") else null
                    // A missing fact shows "--" with an empty suffix only when
                    // addPlaceHolderIfUnitValueEmpty is true; otherwise it is skipped entirely.
                    shown?.let {
                        Text(text = it.value.text + it.suffix, style = unitTextStyle, fontWeight = unitFontWeight)
                        // The gap follows every shown fact, including the last one. For example,
                        // three facts with gridUnitSize 8.dp add 24.dp, and the row ends with an
                        // 8.dp trailing gap.
                        Spacer(Modifier.width(gridUnitSize))
                    }
                }
            }
        }
        // A null or blank label draws nothing. A shown label uses the unit text style and weight.
        buyAbleLabel?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = unitTextStyle, fontWeight = unitFontWeight) }
    }
}

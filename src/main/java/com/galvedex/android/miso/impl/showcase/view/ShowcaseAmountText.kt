package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Amount text for a seller's Showcase product.
 *
 * @param modifier          Modifier applied to the root layout.
 * @param amountText        Seller's Showcase Price.
 * @param amountColor       Showcase amount text color.
 */
@Composable
fun ShowcaseAmountText(
    modifier: Modifier = Modifier,
    amountText: String? = null,
    amountColor: Color? = null,
) {
    // A null amount renders as empty text, so the padding and row height stay in place. A null
    // color falls back to the theme's primary text color.
    Text(
        modifier = modifier
            .padding(top = ConstellationTheme.dimen.spacingSmall),
        text = amountText ?: "",
        color = amountColor ?: ConstellationTheme.colors.textPrimary,
        style = Constellation.textStyle.headingMedium,
    )
}

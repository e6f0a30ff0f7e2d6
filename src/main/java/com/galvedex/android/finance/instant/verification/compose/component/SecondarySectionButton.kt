/*
 * Renders a full-width selectable card with a centered text label and calls onClick when tapped.
 * Unlike PrimarySectionIconButton it has no icon and uses body text; isSelected again only drives
 * the border, so the caller keeps the selection state.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.utils.toHtmlToAnnotatedString

@Composable
internal fun SecondarySectionButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // This uses the same border rule: 2dp blue400 when selected, 1dp gray300 otherwise.
    val stroke = if (isSelected) BorderStroke(2.dp, ConstellationTheme.colors.blue400)
    else BorderStroke(1.dp, ConstellationTheme.colors.gray300)
    // Top padding precedes clickable, which keeps that spacing out of the tap target.
    NeutralCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .clickable(onClick = onClick),
        border = stroke
    ) {
        // The text fills the card's width, so TextAlign.Center centers it across the whole card,
        // and its vertical padding sets the card's height.
        Text(
            text = text.toHtmlToAnnotatedString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ConstellationTheme.dimen.spacingSmall),
            style = Constellation.textStyle.body,
            textAlign = TextAlign.Center
        )
    }
}

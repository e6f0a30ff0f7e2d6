/*
 * Renders a selectable card with an icon above a text label and calls onClick when tapped. The
 * border only reflects isSelected, so the caller owns the selection state and must pass the
 * updated flag back after onClick for the highlight to change.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.utils.toHtmlToAnnotatedString

@Composable
internal fun PrimarySectionIconButton(
    text: String,
    icon: Icon,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Selected cards get a 2dp blue400 border and unselected ones a 1dp gray300 border, so both
    // color and width mark the selection.
    val stroke = if (isSelected) BorderStroke(2.dp, ConstellationTheme.colors.blue400)
    else BorderStroke(1.dp, ConstellationTheme.colors.gray300)
    // Padding comes before clickable, so the top spacing lies outside the tappable area and taps
    // there do not fire onClick.
    NeutralCard(
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .clickable(onClick = onClick),
        border = stroke
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(icon.resId),
                contentDescription = icon.name,
                tint = Color.Unspecified
            )
            // The label passes through toHtmlToAnnotatedString before display.
            Text(
                text = text.toHtmlToAnnotatedString(),
                style = Constellation.textStyle.headingXS
            )
        }
    }
}
